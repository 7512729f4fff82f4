/*
 * Describes a PK stage; buffer and fromRoomId are mutable and nullable, other fields fixed.
 */
package com.pribevo.room.data

data class PKStageExtend(
    val winner: String,
    val result: Int,
    var buffer: String?,
    val stageGroup: Int,
    var fromRoomId: String?
)
