/*
 * Describes a year-monster reward, with a non-null monster icon and name, host nickname and reward
 * list.
 */
package com.pribevo.common.service.model.room

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation, so the whole object can travel in an Intent
 * or Bundle.
 */
@Parcelize
data class YearMonsterRewardRES(
    val yearMonsterIcon: String,  // 年兽icon
    val anchorNick: String,  // 主播昵称
    val yearMonsterName: String,  // 年兽名称
    val reward: ArrayList<MonsterReward>  // 年兽奖励
) : Parcelable
