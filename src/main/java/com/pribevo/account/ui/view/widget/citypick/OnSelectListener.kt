package com.pribevo.account.ui.view.widget.citypick

/**
 * Receives the entry the user taps in the indexed list.
 */
interface OnSelectListener {
    fun onCitySelected(city: City)
}
