package com.pribevo.common.service.model.room.pk

// 订阅消息返回的嘉宾队列
data class GuestMember(
    val icon: String,
    val memberId: String,
    val nick: String,
    val userNo: Int,
    val score: Long,
    val mvp: Boolean?
)
