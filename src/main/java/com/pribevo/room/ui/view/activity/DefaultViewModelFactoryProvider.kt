/*
 * Wraps a ComponentActivity as a no-argument function that returns the activity's default
 * ViewModelProvider.Factory, read fresh on each call.
 */
package com.pribevo.room.ui.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
