/*
 * Loads images for the picture selector through Glide, with one method for each kind of view the
 * selector asks for (album covers, grid cells, full images and size-bounded images), plus pausing
 * and resuming loads. Each method first lets ActivityCompatHelper reject the context and then
 * skips the work when the context or view is null, so such calls do nothing. One shared instance
 * is exposed through the companion object.
 */
package com.pribevo.commonsdk.utils.selector

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.pribevo.commonsdk.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * @describe：Glide加载引擎
 */
class GlideImageEngine : ImageEngine {

    /**
     * Decodes as a bitmap so that both transforms apply. The 180x180 target is scaled by 0.5,
     * giving a 90x90 decode, which is then center-cropped and given 8-pixel rounded corners.
     */
    override fun loadAlbumCover(context: Context?, url: String?, imageView: ImageView?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        if (context != null && imageView != null) {
            Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(CenterCrop(), RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder) // 占位图
                .into(imageView)
        }
    }

    override fun loadGridImage(context: Context?, url: String?, imageView: ImageView?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        if (imageView != null && context != null) {
            Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder) // 占位图
                .into(imageView)
        }
    }

    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        if (context != null && imageView != null) {
            Glide.with(context)
                .load(url)
                .into(imageView)
        }
    }

    /**
     * Pauses the unfinished loads of the Glide request manager for this context. They stay paused
     * until resumeRequests is called with the same context.
     */
    override fun pauseRequests(context: Context?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        if (context != null) {
            Glide.with(context).pauseRequests()
        }
    }

    override fun resumeRequests(context: Context?) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        if (context != null) {
            Glide.with(context).resumeRequests()
        }
    }

    /**
     * Glide decodes the image no larger than maxWidth by maxHeight instead of at the view's own
     * size.
     */
    override fun loadImage(context: Context?, imageView: ImageView?, url: String?, maxWidth: Int, maxHeight: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        if (context != null && imageView != null) {
            Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView)
        }
    }

    companion object {
        /**
         * Created on first access. Kotlin's default lazy is synchronized, so concurrent first
         * calls still build only one engine.
         */
        val instance: GlideImageEngine by lazy { GlideImageEngine() }
    }
}
