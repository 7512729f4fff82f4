/*
 * Lucky-bag kinds, each pairing a numeric code with a display label.
 */
package com.pribevo.common.service.model.room

enum class RoomLuckyBagEnum(var value:Int, var named:String) {
    CHARM(1,"魅力收益"),FILLOW(2, "新增关注"),
    GIFT(3, "打赏房主"),GIFT_SPECIFIED(4,"特定礼物");
}
