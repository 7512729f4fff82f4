/*
 * Callback that does nothing, for places that require a completion handler.
 */
package com.pribevo.room.ui.view.fragment

object EmptyCompletionAction : () -> Unit {
    override fun invoke() { /* no-op */ }
}
