package com.pribevo.room.data

//回复申请连麦请求数据
data class ReplyJoinMicData(
    val isAgree: Int,
    val userName: String,
    val userIcon: String,
    val userId: Long
)
