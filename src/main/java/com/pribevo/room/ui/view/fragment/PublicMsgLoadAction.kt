/*
 * Calls recallMsg for the fragment's chat room and its room type, passing a new
 * SendTextMessageAction as the callback.
 */
package com.pribevo.room.ui.view.fragment

class PublicMsgLoadAction(private val fragment: RoomPublicMsgFragment) : () -> Unit {
    override fun invoke() {
        fragment.publicMsgViewModel.recallMsg(
            fragment.chatRoomId,
            fragment.baseRoomVm.roomType,
            SendTextMessageAction(fragment)
        )
    }
}
