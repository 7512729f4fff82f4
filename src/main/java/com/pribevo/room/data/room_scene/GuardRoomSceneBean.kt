package com.pribevo.room.data.room_scene

import com.pribevo.common.service.model.gift.GiftScreenBackground

/** 房间送出守护的处理界面的用户信息 */
data class GuardRoomSceneBean(
    val guestNick: String?,
    val anchorNick: String?,
    val anchorGender: Int,
    val guestIcon: String?,
    val anchorIcon: String?,
    val guardType: Int,
    var screenBackground: GiftScreenBackground?
)
