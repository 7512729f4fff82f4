@file:JvmName("ImageBindings")

package com.pribevo.common.utils.image

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * dataBinding `app:ninePatchImg`：按 url 加载 NinePatch 图并设为 View 的背景
 */
@BindingAdapter("ninePatchImg")
fun setNinePatchBackground(view: View, url: String?) {
    // A null url leaves the existing background unchanged.
    url?.let { ImageLoader.loadImage(it) { drawable -> view.background = drawable } }
}
