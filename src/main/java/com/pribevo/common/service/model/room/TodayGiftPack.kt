/*
 * Parcelable gift pack for today, with icon, name, count and an integer receive status.
 */
package com.pribevo.common.service.model.room

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TodayGiftPack constructor(
    val icon: String,
    val name: String,
    val num: Int,
    val receiveStatus: Int
) : Parcelable
