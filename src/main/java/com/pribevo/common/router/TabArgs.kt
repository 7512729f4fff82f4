/*
 * Writes the tab and subTab integers and a country code string into a Bundle under keys with the
 * same names.
 */
package com.pribevo.common.router

import android.os.Bundle

internal class TabArgs(
    private val tab: Int,
    private val subTab: Int,
    private val countryCode: String,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("tab", tab)
        bundle.putInt("subTab", subTab)
        bundle.putString("countryCode", countryCode)
    }
}
