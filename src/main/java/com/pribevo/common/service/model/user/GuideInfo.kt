/*
 * Holds two Int counts, both defaulting to 0; @Parcelize generates the code that writes and reads
 * them through a Parcel.
 */
package com.pribevo.common.service.model.user

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GuideInfo(
    /** 注册奖励 */
    val registReward: Int = 0,
    /** 一共匹配次数 */
    val matchCount: Int = 0,
):Parcelable
