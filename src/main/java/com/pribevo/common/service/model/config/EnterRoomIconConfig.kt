package com.pribevo.common.service.model.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 入场-图标样式级明细
 */
@Parcelize
data class EnterRoomIconConfig(
    val type: Int,
    val key: String
) : Parcelable
