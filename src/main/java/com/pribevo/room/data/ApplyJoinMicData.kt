/*
 * Holds the id, name and icon of a user applying to join the mic.
 */
package com.pribevo.room.data

data class ApplyJoinMicData(
    val userId: Long,
    val userName: String,
    val userIcon: String
)
