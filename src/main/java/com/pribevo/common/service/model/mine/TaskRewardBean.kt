/*
 * Describes one reward by count, numeric type and optional name and URL, parcelable for Android
 * transfer.
 */
package com.pribevo.common.service.model.mine

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class TaskRewardBean(
    val rewardNum: Int,
    val rewardType: Int,
    val rewardName: String?,
    val rewardUrl: String?
) : Parcelable
