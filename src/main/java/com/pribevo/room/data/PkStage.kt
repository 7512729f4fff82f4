/*
 * Holds a PK stage number with mutable remaining-time and extension fields; the read-only start
 * and end times default to zero.
 */
package com.pribevo.room.data

data class PkStage(
    var stage: Int, //阶段
    var remaining: Int = 0, //状态剩余时间
    var stageRemaining: Int? = 0, //Stage的剩余时长
    var extend: PKStageExtend? = null, //Stage的扩展
    val pkStartTime: Long? = 0,
    val pkEndTime: Long? = 0,
    val stageStartTime: Long? = 0,
    val stageEndTime: Long? = 0,
)
