/*
 * Parcelable playback state: duration, last start offset and time, and status, all defaulting to
 * zero.
 */
package com.pribevo.common.service.model.room

import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class RoomMoviePlayInfoRES(
    val duration: Long = 0,
    val lastStartDuration: Long = 0,
    val lastStartTime: Long = 0,
    val status: Int = 0,
):Parcelable
