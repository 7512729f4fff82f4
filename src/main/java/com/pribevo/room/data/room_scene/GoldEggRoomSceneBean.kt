package com.pribevo.room.data.room_scene

import com.pribevo.common.service.model.gift.GiftScreenBackground

/** 厅场景 - 砸金蛋 - 全服消息的详细击锤数据 */
data class GoldEggRoomSceneBean(
    val guestNick: String,
    val guestIcon: String,
    val hammerName: String,
    val times: Int,
    val giftId: Int,
    val giftPrice: Int,
    val giftName: String,
    val giftIcon: String,
    val giftNum: Int,
    var screenBackground: GiftScreenBackground?
)
