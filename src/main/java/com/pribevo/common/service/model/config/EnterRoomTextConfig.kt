package com.pribevo.common.service.model.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 入场-文字样式级明细
 */
@Parcelize
data class EnterRoomTextConfig(
    val type: Int,
    val key: String,
    val content: String?,
    val color: String?,
    val fontSize: Int?,
    val bold: Int?,
    val fullText: String?,
    val nameLength: Int?
) : Parcelable
