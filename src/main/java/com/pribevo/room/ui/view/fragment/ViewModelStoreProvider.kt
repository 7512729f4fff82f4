/*
 * Returns the owner's ViewModelStore, resolving the Lazy delegate on first use, so the ViewModels
 * live in that owner's scope.
 */
package com.pribevo.room.ui.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
