/*
 * Holds one Parcelable reward entry; its count arrives as text, not a number.
 */
package com.pribevo.common.service.model.room

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LuckyBagRewardRES(
    val icon: String,
    val num: String,
    val rewardName: String
) : Parcelable
