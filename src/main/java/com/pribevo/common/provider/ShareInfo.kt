/*
 * Parcelable share payload whose type picks text, webpage or image content, with defaults giving
 * text, an empty title and content, and no bitmaps, url or extra.
 */
package com.pribevo.common.provider

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 分享内容数据类
 */
@Parcelize
@SuppressLint("ParcelCreator")
data class ShareInfo(
    var type: String = SHARE_TYPE_TEXT,
    var title: String="",
    var content: String="",
    var icon: Bitmap? = null,
    var image: Bitmap? = null,
    var url:String?=null,
    var ext: String? = null,
):Parcelable{
    companion object {
        //分享内容类型
        const val SHARE_TYPE_TEXT = "text"
        const val SHARE_TYPE_WEB = "webpage"
        const val SHARE_TYPE_IMAGE = "image"
    }
}
