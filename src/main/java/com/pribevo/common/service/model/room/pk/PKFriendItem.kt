/*
 * Parcelable candidate anchor for a PK invite, holding profile fields, the current pkStatus, and
 * success rate and scores as strings, with pkRoomScore defaulting to "0".
 */
package com.pribevo.common.service.model.room.pk

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PKFriendItem(
    val memberId: String?,
    val nick: String?,
    val icon: String?,
    val gender: Int?,
    val anchorLevel: Int?,
    val pkStatus: Int?,//主播状态 0：禁用 1：直播间中 2：PK匹配 3：PK 中
    val successRate: String?,
    val score: String?,
    val pkRoomScore: String? = "0"
) : Parcelable
