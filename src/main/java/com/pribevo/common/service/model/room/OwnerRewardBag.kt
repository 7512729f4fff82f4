/*
 * Reward item with an icon, a count and a name, parcelable through Parcelize-generated code.
 */
package com.pribevo.common.service.model.room

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerRewardBag(
    val icon: String,
    val num: Int,
    val rewardName: String,
):Parcelable
