/*
 * Parcelable task record holding Float target and completion values, integer type and status
 * codes, and its list of Reward items.
 */
package com.pribevo.common.service.model.mine

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class SceneTask(
    val taskId: Int,
    val name: String,
    val icon: String,
    val targetValue: Float,
    val completionValue: Float,
    val taskType: Int,
    val status: Int,
    val rewardList: ArrayList<Reward>
) : Parcelable
