/*
 * Holds the result of sending a gift, with every field nullable; the lucky multiplier and the
 * intercept flag default to zero when omitted.
 */
package com.pribevo.common.service.model.gift

data class GiftResultBean(
    val giftId: Int?,
    val balance: Double?,
    val bagBalance: Int?,
    val comboGiftNum: Int?,
    // 中奖倍数
    val luckyTimes: Int? = 0,
    // 图标
    val giftIcon: String?,
    val giftName: String?,
    // 拦截数量
    val interceptSendNum: Int?,
    val receiver: ArrayList<GiftMemberInfo>?,
    // 中奖数量
    val luckyReward: Int?,
    // 拦截标记
    val interceptSendFlag :Int? = 0,
)
