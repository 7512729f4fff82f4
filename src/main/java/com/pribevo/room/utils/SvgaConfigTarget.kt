/*
 * Glide target that puts a loaded bitmap into an SVGA dynamic entity, then tells the caller it has
 * finished. The bitmap is stored under the key of the background's first icon entry. onDone is
 * called when the load succeeds and also when it fails, so the caller moves on either way.
 */
package com.pribevo.room.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.pribevo.common.service.model.gift.GiftScreenBackground
import com.pribevo.common.utils.log.AppLogger
import com.opensource.svgaplayer.SVGADynamicEntity
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * <pre>
 *  @desc ： SVGATarget
 * </pre>
 */
class SvgaConfigTarget(
    private val svgaView: SVGADynamicEntity,
    private val background: GiftScreenBackground,
    private val onDone: () -> Unit
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Requires background.icon to be non-null and non-empty; otherwise this line throws before
        // onDone is reached.
        val first = background.icon!!.first()
        svgaView.setDynamicImage(resource, first.key)
        // An exception thrown by the callback is logged here and does not reach Glide.
        try {
            onDone()
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.error("setSVGConfig-onResourceReady崩溃: ${e.message.orEmpty()}")
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        // Called even without an image so the caller is not left waiting.
        onDone()
        AppLogger.error("setSVGConfig-onResourceReady失败")
    }
}
