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
        // A null memberId looks up the string "null".
        val rankInRoom =
            RoomPublicMsgFragment.getRoomModel(fragment).findTop3Guest(user.userBaseInfo?.memberId.toString())
        val guardType = RoomPublicMsgFragment.getRoomModel(fragment).getGuardType()
        val isSameMan =
            RoomPublicMsgFragment.getRoomModel(fragment).containsManager(user.userBaseInfo?.memberId.toString())
        val textMsg = TextMsg(
            content = this.content,
            sender = this.user,
            guardType = guardType,
            isGuard = isSameMan,
            rank = rankInRoom?.rank?:0,
            rankType = rankInRoom?.type?:0,
            hostMemberId = RoomPublicMsgFragment.getRoomModel(fragment).getRoomUserInfo().value?.userBaseInfo?.memberId?:0L,
            hostNick = RoomPublicMsgFragment.getRoomModel(fragment).getRoomUserInfo().value?.userBaseInfo?.nick?:"",
            isBarrageChecked =if(isBarrage) 1 else 0,
            RoomPublicMsgFragment.getRoomLabel(fragment)
        )
        // The input is cleared before sending, so it stays empty even if the send fails.
        RoomPublicMsgFragment.setInputText(fragment, "")
        ChatRoomManager.instance.sendChatRoomMsg(
            fragment.roomId,
            ChatMsgParser.buildChatMessage(textMsg),
            onSuccess = SendMsgCallback(fragment, textMsg, isBarrage)
        )
    }

}
