/*
 * Holds a PK countdown's type, remaining count, and start and end timestamps.
 */
package com.pribevo.room.data

data class PkCountDown(
    var remaining: Int,
    val type: Int,
    val start: Long, // pk开始的时间戳
    val end: Long // pk结束的时间戳
)
