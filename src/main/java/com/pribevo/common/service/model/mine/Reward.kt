/*
 * Parcelable reward with a name and URL; only its count may be null.
 */
package com.pribevo.common.service.model.mine

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class Reward(
    val rewardName: String,
    val rewardNum: Int?,
    val rewardUrl: String
) : Parcelable
