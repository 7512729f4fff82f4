/*
 * Holds a room's lucky bag: level, targets, owner and guest rewards, status and timing.
 */
package com.pribevo.common.service.model.room

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every property, so LuckyBagTarget and OwnerRewardBag must also be Parcelable.
 */
@Parcelize
data class LuckyBagRES(
    var luckyBagLevel: Int,
    val luckyBagTargetList: MutableList<LuckyBagTarget>?,
    val ownerRewardBag: OwnerRewardBag,
    val guestRewardBag: OwnerRewardBag,
    val roomId: String,
    var status: Int,
    val startTimestamp: Long?,
    val endTimestamp: Long?
) : Parcelable
