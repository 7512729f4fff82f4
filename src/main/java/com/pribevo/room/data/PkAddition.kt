package com.pribevo.room.data

/**
 * isLocal defaults to true; pk times default to 0 but may be null.
 */
data class PkAddition(
    var type: Int, // PK 类型
    var buffer: String, // buffer 类型
    var remaining: Int, // buffer 剩余次数
    var roomId: String?, // 房间 ID
    var isLocal: Boolean? = true,
    var nick: String?, // 昵称
    var memberId: String, // memberId
    val pkStartTime: Long?=0,//pk开始时间

    val pkEndTime: Long?=0,//pk结束时间
)
