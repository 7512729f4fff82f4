/*
 * Holds a room's name and notice; neither may be null.
 */
package com.pribevo.room.data

data class RoomAttribute(
    val roomName: String,
    val roomNotice: String
)
