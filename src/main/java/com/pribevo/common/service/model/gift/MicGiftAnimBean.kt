/*
 * Mutable record holding start and end integers plus the gift id.
 */
package com.pribevo.common.service.model.gift

data class MicGiftAnimBean(
    var start: Int,
    var end: Int,
    // 礼物id
    var giftId: Int
)
