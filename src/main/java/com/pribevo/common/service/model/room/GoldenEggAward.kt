/*
 * Award record tying a gift and count to member, anchor and room; memberIcon and memberNick are
 * typed Any.
 */
package com.pribevo.common.service.model.room

data class GoldenEggAward(
    val anchorMemberId: String,
    val bigGrand: Int,
    val giftIcon: String,
    val giftId: Int,
    val giftName: String,
    val giftPrice: Double,
    val memberIcon: Any,
    val memberId: String,
    val memberNick: Any,
    val num: Int,
    val roomId: String,
    val smashEggId: Int
)
