package com.pribevo.room.ui.view.fragment.pk

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the owner for the view model lookup.
class ViewModelsFragmentLambda(private val thisViewModels: Fragment) : () -> Fragment {

    /**
     * Returns the same fragment instance on every call; nothing new is created.
     */
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
