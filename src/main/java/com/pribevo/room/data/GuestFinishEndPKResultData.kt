/*
 * Holds a user's and a guest's name, icon and id; userId defaults to 0 when omitted.
 */
package com.pribevo.room.data

data class GuestFinishEndPKResultData(
    val userName: String?,
    val userIcon: String?,
    val userId: Long = 0,
    val userGender: Int,
    val guestId: Long,
    val guestName: String,
    val guestIcon: String
)
