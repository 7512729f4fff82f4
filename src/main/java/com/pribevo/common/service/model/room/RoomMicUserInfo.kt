/*
 * Holds one mic-seat user's display data as a Parcelable; only selected and soundWavesStatus are
 * mutable, so they can be toggled in place.
 */
package com.pribevo.common.service.model.room

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomMicUserInfo(
    val nick: String? = "",
    val icon: String? = "",
    val memberId: Long? = 0L,
    val position: Int? = 0, //下角标
    var selected: Boolean = false, //是否选中
    val gender: Int? = 1,
    val vip: Int? = 0,//vip等级
    var soundWavesStatus: Boolean = false,//声波状态
) : Parcelable
