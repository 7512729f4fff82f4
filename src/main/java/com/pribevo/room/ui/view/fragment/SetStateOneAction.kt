/*
 * Sets enableFlag on the fragment's baseRoomVm to true when invoked.
 */
package com.pribevo.room.ui.view.fragment

class SetStateOneAction(private val fragment: RoomPublicMsgFragment) : () -> Unit {
    override fun invoke() {
        fragment.baseRoomVm.enableFlag.value = true
    }
}
