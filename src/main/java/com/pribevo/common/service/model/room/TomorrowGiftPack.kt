package com.pribevo.common.service.model.room

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *  TomorrowGiftPack.kt
 *
 *  @describe 明日礼包
 *
 */
@Parcelize
data class TomorrowGiftPack(
	val day: Int,
	val icon: String,
	val name: String,
	val num: Int,
	val receiveStatus: Int
): Parcelable
