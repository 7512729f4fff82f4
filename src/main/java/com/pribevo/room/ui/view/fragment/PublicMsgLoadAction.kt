package com.pribevo.room.ui.view.fragment

class PublicMsgLoadAction(private val fragment: RoomPublicMsgFragment) : () -> Unit {
    override fun invoke() {
        // Each call passes a fresh SendTextMessageAction as the recallMsg callback.
        fragment.getPublicMsgViewModel().recallMsg(
            fragment.chatRoomId,
            fragment.getRoomViewModel().getRoomType(),
            SendTextMessageAction(fragment)
        )
    }
}
