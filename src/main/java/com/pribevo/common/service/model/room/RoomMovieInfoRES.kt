/*
 * Parcelable movie title and optional album art, both defaulted so no-argument construction works.
 */
package com.pribevo.common.service.model.room

import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class RoomMovieInfoRES(
    val title: String = "",
    val albumArt:String? = null,
) : Parcelable
