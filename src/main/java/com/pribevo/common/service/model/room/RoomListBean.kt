/*
 * Parcelable room record holding ids, type flags and RTMP play and publish URLs.
 */
package com.pribevo.common.service.model.room

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomListBean(
    var icon: String?,
    var id: Int,
    var memberId: String?,
    var pkFlag: Int,
    var roomType: Int,
    var roomIdStr: String,
    var rtmpPlayUrl: String,
    var rtmpPublishUrl: String
) :Parcelable
