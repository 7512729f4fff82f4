/*
 * Collects the gift dialog's arguments, namely receiver, type list, room state, chat room and
 * anchor ids, bag flag, preselected gift and mic user list, and writes them all into a given
 * Bundle when invoked.
 */
package com.pribevo.common.router

import android.os.Bundle
import com.pribevo.common.service.model.room.RoomMicUserInfo

class RoomGiftDialogBundle(
    private val receiverId: String,
    private val type: ArrayList<Int>,
    private val inRoom: Boolean,
    private val roomType: Int?,
    private val chatRoomId: String,
    private val openBag: Boolean,
    private val anchorId: String,
    private val selectGiftId: Int,
    private val userList: ArrayList<RoomMicUserInfo>
) : (Bundle) -> Unit {
    /** 注入房间礼物弹窗参数 **/
    override operator fun invoke(bundle: Bundle) {
        bundle.putString("receiverId", receiverId) // 礼物接收人
        bundle.putIntegerArrayList("type", type) // 类型列表
        bundle.putBoolean("inRoom", inRoom) // 是否在房间中
        // A null roomType falls back to 1, so a caller with no room type still yields roomType=1
        // in the Bundle.
        bundle.putInt("roomType", roomType ?: 1) // 房间类型，默认1
        bundle.putString("chatRoomId", chatRoomId) // 聊天室id
        bundle.putBoolean("openBag", openBag) // 是否打开背包
        bundle.putString("anchorId", anchorId) // 主播id
        bundle.putInt("selectGiftId", selectGiftId) // 默认选中的礼物id
        bundle.putParcelableArrayList("userList", userList) // 麦位用户列表
    }
}
