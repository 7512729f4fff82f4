/*
 * Wraps an activity as a function that returns its ViewModelStore, read fresh on each call.
 */
package com.pribevo.room.ui.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
