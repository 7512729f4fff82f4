/*
 * Immutable record pairing a user id with non-null content and icon strings.
 */
package com.pribevo.room.data

data class RoomTopOneData(
    val userId: Long,
    val content: String,
    val userIcon: String
)
