/*
 * Describes one music entry; every field is nullable, and only type can be reassigned after
 * construction.
 */
package com.pribevo.common.service.model.room.voicechat

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MusicRES(
    val id: Int?,
    val musicName: String?,
    val musicIcon: String?,
    val singer: String?,
    val musicUrl: String?,
    val vip: Boolean?,
    val price: Double?,
    val favorite: Int?,
    var type: Int?
) : Parcelable
