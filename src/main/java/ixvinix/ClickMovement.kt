package ixvinix

import android.text.method.LinkMovementMethod

/**
 * Movement method of the public-screen rows: lets taps reach the clickable spans in the text
 * (user names, ClickableNameSpan). One shared instance, as LinkMovementMethod keeps no per-view
 * state.
 */
class ClickMovement private constructor() : LinkMovementMethod() {

    companion object {
        private val lazyInstance: ClickMovement by lazy { ClickMovement() }

        @JvmStatic
        fun getInstance(): ClickMovement = lazyInstance
    }
}
