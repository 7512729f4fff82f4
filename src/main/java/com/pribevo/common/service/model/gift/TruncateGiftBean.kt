/*
 * Pairs a gift id with an Int level limit; it is not Parcelable.
 */
package com.pribevo.common.service.model.gift

data class TruncateGiftBean(
    val giftId : Int, // id
    val levelLimit : Int // 截断等级
)
