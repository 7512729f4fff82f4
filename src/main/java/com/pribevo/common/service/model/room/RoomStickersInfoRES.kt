/*
 * Parcelable sticker record with an id, x/y position, text, name, image URL and a VIP requirement
 * flag.
 */
package com.pribevo.common.service.model.room

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel read/write code from the constructor properties.
 */
@Parcelize
data class RoomStickersInfoRES(
    val id: Int = -1,
    val x: Float = 0f,
    val y: Float = 0f,
    val text: String = "",
    val stickerName:String = "",
    val stickerUrl:String = "",
    val needVip:Boolean = false, // 是否需要vip
) : Parcelable
