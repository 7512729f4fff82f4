// Stand-in for YYEVA (see view/EvaAnimView.kt): the player's own log switch.
package com.yy.yyeva.util

object ELog {
    var enabled = true
        private set

    @JvmStatic
    fun setEnabled(enabled: Boolean) { this.enabled = enabled }
}
