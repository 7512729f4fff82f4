/*
 * Carries one lucky-gift event for a room: sender, optional receiver list, gift details, reward
 * values and optional background.
 */
package com.pribevo.room.data.room_scene

import com.pribevo.common.service.model.gift.GiftMemberInfo
import com.pribevo.common.service.model.gift.GiftScreenBackground

/**
 * Only isSmall is mutable, and it defaults to true.
 */
data class LuckyGiftRoomSceneBean(
    val sender: GiftMemberInfo?,
    val receiver: ArrayList<GiftMemberInfo>?,
    val luckyTimes: Int?, val luckyReward: String?, val newLuckyReward: String?,
    val giftId: String, val giftName: String, val giftIcon: String, val num: Int, val gold: Double,
    val screenBackground: GiftScreenBackground?,
    val animat: String?,
    var isSmall: Boolean = true
)
