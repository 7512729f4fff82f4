/*
 * One user's id, name, icon and VIP level, with nullable points.
 */
package com.pribevo.room.data

data class RoomHotListData (
    val userId: Long,
    val userName: String,
    val userIcon: String,
    val userVip: Int,
    val userPoint: Int?
)
