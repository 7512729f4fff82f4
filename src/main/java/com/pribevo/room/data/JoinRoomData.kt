/*
 * Carries a single value, the remaining PK time, as an Int.
 */
package com.pribevo.room.data

data class JoinRoomData(
    val pkRemainTime: Int
)
