/*
 * Gift categories, each pairing an integer value with a Chinese display name.
 */
package com.pribevo.common.service.model.gift

enum class GiftType(val value: Int, val named: String) {

    IM_GIFT (1, "私信礼物"),
    ROOM_HOT(20, "房间热门礼物"),
    ROOM_RECOMMEND (21, "房间高级礼物"),
    ROOM_LUCKY (22, "房间幸运礼物"),
    /**
     * Its value of 4 falls outside the 20 to 22 run used by the other room types.
     */
    ROOM_PRIVILEGE (4, "房间特权礼物"),
}
