/*
 * Parcelable holder for an all-received flag, a gift pack list, and today's and tomorrow's packs;
 * every field is nullable.
 */
package com.pribevo.common.service.model.room

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SevenDayRES constructor(
    val allReceived: Boolean?,
    val giftPackList: List<GiftPack>?,
    val todayGiftPack: TodayGiftPack?,
    val tomorrowGiftPack: TomorrowGiftPack?
) : Parcelable
