/*
 * Builds a TextMsg with the request-on-mic string for the current user and posts it through
 * baseRoomVm.postPublicMsg.
 */
package com.pribevo.room.ui.view.fragment

import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.room.R
import com.pribevo.room.ui.view.publicmsg.msg.TextMsg

class SendTextMessageAction(private val fragment: RoomPublicMsgFragment) : () -> Unit {
    override fun invoke() {
        // Nothing is posted when no user info is stored.
        UserPrefs.getUserInfo()?.let { myInfo ->
            val seatInfo = fragment.baseRoomVm.findTop3Guest(myInfo.userBaseInfo?.memberId.toString())
            val msg = TextMsg(
                TextFormatter.getStringRes(R.string.room_req_on_mic),
                myInfo,
                fragment.baseRoomVm.guardType,
                fragment.baseRoomVm.containsManager(myInfo.userBaseInfo?.memberId.toString()),
                seatInfo?.rank ?: 0,
                seatInfo?.type ?: 0,
                fragment.baseRoomVm.roomUserInfo.value?.userBaseInfo?.memberId ?: 0L,
                fragment.baseRoomVm.roomUserInfo.value?.userBaseInfo?.nick ?: ""
            )
            fragment.baseRoomVm.postPublicMsg(msg)
        }
    }
}
