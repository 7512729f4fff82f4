/*
 * Pairs a room ID with its non-null PK score, as held in PkPoint.
 */
package com.pribevo.room.data

data class PkPointItem(
    val roomId: String,
    val score: Long
)
