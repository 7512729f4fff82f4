/*
 * Holds the year-monster banner data: reward star amounts as strings, an integer status and an
 * icon.
 */
package com.pribevo.common.service.model.room

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties; only totalRewardPoolStar
 * can be reassigned.
 */
@Parcelize
data class YearMonsterLiveBannerResultVO(
    var totalRewardPoolStar: String?,
    val beatRewardStar: String?,
    val yearMonsterStatus: Int,
    val icon: String?,
): Parcelable
