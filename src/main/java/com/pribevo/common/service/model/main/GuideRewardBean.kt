/*
 * Parcelable pair of a nullable integer reward and a nullable url.
 */
package com.pribevo.common.service.model.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuideRewardBean(
    val registReward: Int?,
    val url: String?
) : Parcelable
