package com.pribevo.common.service.model.room

import com.pribevo.common.service.model.gift.GiftScreenBackground

/**
 * 年兽登场通知内容
 */
data class YearMonsterNoticeBean(
    val anchorNick: String?,
    val guestNick: String?,
    val guestIcon: String?,
    val anchorIcon: String?,
    val screenBackground: GiftScreenBackground?
)
