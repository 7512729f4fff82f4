package com.pribevo.common.service.model.room

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 *自定义实体类
 */
@Parcelize
data class MonsterReward(
    val type: Int,          // 类型
    val rank: String,       // 奖励
    val amount: String      // 数量
) : Parcelable
