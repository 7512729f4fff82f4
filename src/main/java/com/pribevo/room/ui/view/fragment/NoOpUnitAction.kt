/*
 * Action that does nothing when invoked, used as an empty callback.
 */
package com.pribevo.room.ui.view.fragment

object NoOpUnitAction : () -> Unit {
    override fun invoke() { /* no-op */ }
}
