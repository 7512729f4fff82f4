/*
 * Supplies CreationExtras for a ViewModel lookup: an explicit producer wins, otherwise the lazily
 * resolved owner's default extras, otherwise empty extras.
 */
package com.pribevo.room.ui.view.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.let { producer ->
            return producer()
        }
        // The owner is resolved only here, so the Lazy is never touched when a producer was given.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
