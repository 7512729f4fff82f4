package com.pribevo.room.ui.view.fragment

class PublicMsgRequestAction(private val fragment: RoomPublicMsgFragment) : () -> Unit {
    /**
     * EmptyCompletionAction ignores completion, so callers are not told when loading finishes.
     */
    override fun invoke() {
        // 第二个参数使用默认值
        fragment.getPublicMsgViewModel().loadPublicMsgs(
            fragment.chatRoomId,
            roomType = fragment.getRoomViewModel().getRoomType(),
            onComplete = EmptyCompletionAction
        )
    }
}
