/*
 * Carries a lucky box prize notice: anchor and winner names and icons, box name, prize amount and
 * background; every field is nullable, so readers must handle missing values.
 */
package com.pribevo.common.service.model.room

import com.pribevo.common.service.model.gift.GiftScreenBackground

data class LuckyBoxPoolBean(
    val anchorNick: String?,
    val guestNick: String?,//获奖者昵称
    val guestIcon: String?,//获奖者头像
    val amountStar: Int?,//获奖金额
    val anchorIcon: String?,
    val boxName: String?,
    val screenBackground: GiftScreenBackground?,//用户选择的礼物背景
)
