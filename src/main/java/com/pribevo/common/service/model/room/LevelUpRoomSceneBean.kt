/*
 * Level-up payload made Parcelable by @Parcelize, which generates parceling from the constructor
 * properties; level may be null.
 */
package com.pribevo.common.service.model.room

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LevelUpRoomSceneBean(
    val memberId: Long,
    val level: Int?,
    val nextLevelRewardMsg: String,
    val levelUpReward: RewardInfo
) : Parcelable
