/*
 * Describes one user with every field nullable, so readers must null-check each value.
 */
package com.pribevo.room.data

data class RoomUserData(
    val userId: Long?,
    val userName: String?,
    val userIcon: String?,
    val type: Int?,
    val vip: Int?,
    val age: Int?,
    val gender: Int?,
    val groupGuest: Int?,
    val userContactStatus: Int?,
)
