package com.pribevo.common.service.model.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property to the parcel; dayType is the only field allowed to
 * be null.
 */
@Parcelize
data class SignInGetBonusRES(
    val dayType: Int?,// 奖励天数
    val rewardType: Int,// 奖励类型 1.LV币 2.经验 3.徽章 4.头像框
    val rewardName: String,// 奖励名称
    val rewardNum: Int,// 奖励数量
    val rewardId: String,// 奖励ID 奖励头像框返回头像框ID
    val rewardUrl: String,// 图标地址
    val ordered:Int,//是否预约过(1.是，0.否)
) : Parcelable
