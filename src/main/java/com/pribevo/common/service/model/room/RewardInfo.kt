/*
 * @Parcelize generates Parcelable code from the two constructor integers, so instances can travel
 * in Android bundles.
 */
package com.pribevo.common.service.model.room

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RewardInfo(
    val giftId:Int,
    val giftCount:Int
):Parcelable
