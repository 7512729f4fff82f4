/*
 * Shared no-argument callback that does nothing; used as the gift-send error callback.
 */
package com.pribevo.room.ui.view.fragment

object CutOffNoopAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
