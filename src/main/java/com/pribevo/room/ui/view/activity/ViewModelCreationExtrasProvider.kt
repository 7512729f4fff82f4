/*
 * Supplies CreationExtras from the optional producer, falling back to the activity's defaults when
 * the producer is absent or returns null.
 */
package com.pribevo.room.ui.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return (extrasProducer?.invoke()) ?: activity.defaultViewModelCreationExtras
    }
}
