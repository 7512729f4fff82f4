package com.pribevo.common.service.model.room

import com.pribevo.common.service.model.gift.GiftScreenBackground

/**
 *  年兽流失通知实体
 */
data class YearMonsterNotArriveBean(
    val anchorNick: String?,
    val guestNick: String?,
    val guestIcon: String?,
    val anchorIcon: String?,
    val roomIdList: ArrayList<RoomInfo>,
    val screenBackground: GiftScreenBackground?
)
