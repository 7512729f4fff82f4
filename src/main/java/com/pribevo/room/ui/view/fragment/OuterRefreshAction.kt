/*
 * Refresh callback that resets the room data on the fragment's baseRoomVm.
 */
package com.pribevo.room.ui.view.fragment

class OuterRefreshAction(private val fragment: RoomPublicMsgFragment) : () -> Unit {
    override fun invoke() {
        fragment.baseRoomVm.resetRoomData()
    }
}
