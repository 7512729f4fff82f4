/*
 * Bundles who entered a room (id, name, icon, vip) with micName, enterType, remind_user_name,
 * isHost and city.
 */
package com.pribevo.common.bus.busevent.data

class EnterRoomMessageEventData(
    val userId: Long,
    val userName: String,
    val userIcon: String,
    val vip: Int,
    val micName: Int,
    val enterType: Int,
    val remind_user_name: String,
    val isHost: Boolean,
    val city: String
)
