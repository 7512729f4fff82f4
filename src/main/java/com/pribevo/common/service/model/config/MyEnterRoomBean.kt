package com.pribevo.common.service.model.config

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

//我进入房间时的特效信息
@Parcelize
data class MyEnterRoomBean(
    var memberId: String,
    var effectId: Int,
    var effectExpireTime: Int,
    var effectStartTime: Long, //  开始时间
    var effectEndTime: Long //  结束时间
) : Parcelable
