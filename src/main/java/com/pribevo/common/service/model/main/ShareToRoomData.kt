/*
 * Room-share payload that Android can pass in a Parcel; @Parcelize generates the parceling code,
 * and every field is nullable.
 */
package com.pribevo.common.service.model.main

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareToRoomData(
    val roomId: String?,
    val roomType: Int?,
    val memberId: String?,
    val nick: String?,
    val icon: String?
) :
    Parcelable
