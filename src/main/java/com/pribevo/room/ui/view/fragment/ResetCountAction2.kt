/*
 * Callback that sets the room view model's enableFlag to false.
 */
package com.pribevo.room.ui.view.fragment

class ResetCountAction2(private val fragment: RoomPublicMsgFragment) : () -> Unit {
    override fun invoke() {
        fragment.baseRoomVm
            .enableFlag.value = false
    }
}
