/*
 * Joins the fragment's chat room through publicMsgViewModel, taking the room type from baseRoomVm
 * and giving an empty success callback.
 */
package com.pribevo.room.ui.view.fragment

class PublicMsgRequestAction(private val fragment: RoomPublicMsgFragment) : () -> Unit {
    override fun invoke() {
        // 第二个参数使用默认值
        fragment.publicMsgViewModel.joinRoom(
            fragment.chatRoomId,
            roomType = fragment.baseRoomVm.roomType,
            success = EmptyCompletionAction
        )
    }
}
