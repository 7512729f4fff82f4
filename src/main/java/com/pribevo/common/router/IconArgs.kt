/*
 * Puts one icon string into a Bundle under the key icon.
 */
package com.pribevo.common.router

import android.os.Bundle

internal class IconArgs(
    private val icon: String,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("icon", icon)
    }
}
