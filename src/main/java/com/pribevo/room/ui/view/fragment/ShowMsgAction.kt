/*
 * Turns a Boolean callback into a no-argument one that always passes true.
 */
package com.pribevo.room.ui.view.fragment

class ShowMsgAction(private val showMsg: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        showMsg.invoke(true)
    }
}
