/*
 * Action that does nothing when invoked, used as an empty callback.
 */
package com.pribevo.room.ui.view.fragment

object NoOpLaunchAction : () -> Unit {
    override fun invoke() {}
}
