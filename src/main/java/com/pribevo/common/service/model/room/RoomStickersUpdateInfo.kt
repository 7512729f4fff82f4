/*
 * Parcelable update for one sticker, giving its id, position, text, image URL and the member who
 * sent it.
 */
package com.pribevo.common.service.model.room

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomStickersUpdateInfo(
    val stickerId: Int = -1, // 贴图id
    val stickerX: Float = 0f, // 贴图x轴位置
    val stickerY: Float = 0f, // 贴图y轴位置
    val stickerTxt: String = "", // 贴图文本
    val memberId: String? = "", // 谁赠送心动贴图
    val stickerUrl: String = "", // 贴图地址
) : Parcelable
