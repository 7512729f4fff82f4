/*
 * Gift details with a total gold value; only type is non-null.
 */
package com.pribevo.common.service.model.room

data class GiftInterceptVORES(
    val giftIcon: String?,
    val giftId: Int?,
    val giftName: String?,
    val giftNum: Int?,
    val giftAllGold: Double?,
    val type: Int
)
