package com.pribevo.room.data

import com.pribevo.common.service.model.gift.GiftScreenBackground

//红包风云榜-引导弹窗数据
data class RedEnvelopeTransGuideBean(
    val guestNick: String?,
    val anchorNick: String?,
    val anchorId: String?,
    val icon: String?,
    val roomId: String?,
    val roomType: Int?,
    var showTime: Long?,
    var screenBackground: GiftScreenBackground?
)
