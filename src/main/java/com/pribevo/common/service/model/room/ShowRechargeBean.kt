/*
 * Open class that pairs a member's nick, icon and gender with an integer popup type.
 */
package com.pribevo.common.service.model.room

open class ShowRechargeBean constructor(
    val memberId: Long,
    val nick: String?,
    val icon: String?,
    val gender: Int?, //性别:(0=女 1=男)

    val type: Int //1弹窗余额不足(永动机) 2弹窗有背包礼物可送
)
