/*
 * Resolves CreationExtras for a lazily created view model. The owner delegate is read only when
 * there is no extras producer or the producer returns null.
 */
package com.pribevo.room.ui.view.fragment.pk

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras if present, else the owner's default extras, else empty extras.
class ViewModelExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val function0 = extrasProducer
        val invoke = function0?.invoke()
        if (invoke != null) {
            return invoke
        }
        val value = ownerDelegate.value
        // An owner that does not implement HasDefaultViewModelProviderFactory falls through to
        // CreationExtras.Empty.
        val hasDefaultViewModelProviderFactory = value as? HasDefaultViewModelProviderFactory
        return hasDefaultViewModelProviderFactory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
