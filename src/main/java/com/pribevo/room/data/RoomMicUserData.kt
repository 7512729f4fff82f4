/*
 * Profile fields for one user; every field is nullable and needs checking before use.
 */
package com.pribevo.room.data

data class RoomMicUserData (
    val userId: Long?,
    val userName: String?,
    val userIcon: String?,
    val type: Int?,
    val vip: Int?,
    val age: Int?,
    val gender: Int?,
    val groupGuest: Int?,
    val userContactStatus: Int?
)
