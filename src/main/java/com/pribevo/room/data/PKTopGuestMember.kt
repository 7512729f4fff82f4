package com.pribevo.room.data

/**
 * All fields except mvp are non-null with no defaults; only mvp may be null.
 */
data class PKTopGuestMember(
    val anchor: Int, // 锚点（非空必填，无默认值）
    val anchorStatus: Int, // 锚点状态（非空必填）
    val anchorType: Int, // 锚点类型（非空必填）
    val city: String, // 城市（非空必填）
    val gender: Int, // 性别（非空必填）
    val icon: String, // 图标（非空必填）
    val memberId: String, // 成员ID（非空必填）
    val nick: String, // 昵称（非空必填）
    val official: Int, // 官方认证（非空必填）
    val targetCity: Boolean, // 目标城市（非空必填）
    val userNo: Int, // 用户号（非空必填）
    val vip: Int, // VIP等级（非空必填）
    val mvp: Boolean? // MVP标识（可空）
)
