/*
 * Parcelable text settings for a gift; every field except type and key is nullable, so one class
 * can carry both layouts described below.
 */
package com.pribevo.common.service.model.gift

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextConfig(
    val type:Int,
    val key:String,
    val content:String?,        //type=1文本
    val color:String?,          //type=1颜色
    val fontSize:Int?,          //type=1字号
    val bold:Int?,        //type=1粗体
    val fullText:String?,       //type=2拼接文本
    val nameLength:Int?
): Parcelable
