package com.pribevo.common.service.model.room

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 礼物栏 背包实体类
 */
@Parcelize
data class GiftPack(
    val icon: String,
    val name: String,
    val num: Int,
    val receiveStatus: Int,
) : Parcelable
