/*
 * Builds a TextMsg from the user's rank, guard type and manager status, then sends it to the chat
 * room. The message appears locally only through SendMsgCallback, after the send succeeds.
 */
package com.pribevo.room.ui.view.fragment

import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.room.chatroom.ChatRoomManager
import com.pribevo.room.ui.view.publicmsg.msg.TextMsg
import com.pribevo.room.utils.ChatMsgParser

class SendTextMsgAction(
    private val fragment: RoomPublicMsgFragment,
    private val user: UserInfo,
    private val content: String
) : (Boolean) -> Unit {
    override fun invoke(isBarrage: Boolean) {
        // A user not in the top three gives null, so sos and forbid both become 0.
        val rankInRoom =
            fragment.baseRoomVm.findTop3Guest(user.userBaseInfo?.memberId.toString())
        val guardType = fragment.baseRoomVm.guardType
        val isSameMan =
            fragment.baseRoomVm.containsManager(user.userBaseInfo?.memberId.toString())
        val textMsg = TextMsg(
            content = this.content,
            user = this.user,
            assistant = guardType,
            hasHonor = isSameMan,
            sos = rankInRoom?.rank?:0,
            forbid = rankInRoom?.type?:0,
            anchorMemberId = fragment.baseRoomVm.roomUserInfo.value?.userBaseInfo?.memberId?:0L,
            anchorNick = fragment.baseRoomVm.roomUserInfo.value?.userBaseInfo?.nick?:"",
            isShowBarrage =if(isBarrage) 1 else 0,
            mentionName = fragment.atNickName
        )
        // The input box is cleared when the send starts, before success is known.
        fragment.setInputText("")
        // The barrage choice goes both into the message, as 1 or 0, and into the success callback.
        ChatRoomManager.getInstance().sendChatRoomMsg(
            fragment.chatRoomId,
            ChatMsgParser.buildChatMessage(textMsg),
            onSuccess = SendMsgCallback(fragment, textMsg, isBarrage)
        )
    }

}
