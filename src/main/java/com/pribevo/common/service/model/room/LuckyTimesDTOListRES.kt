/*
 * Holds a gift's id, name and icon with today's and yesterday's counts.
 */
package com.pribevo.common.service.model.room

data class LuckyTimesDTOListRES(
    val giftIcon: String,
    val giftId: String,
    val giftName: String,
    val todayTimesNum: Int,
    val yesterdayTimesNum: Int
)
