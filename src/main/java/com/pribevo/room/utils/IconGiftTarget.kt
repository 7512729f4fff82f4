/*
 * Glide target that places a loaded bitmap into an SVGA dynamic entity under the image key
 * "iconGift".
 */
package com.pribevo.room.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * <pre>
 *  @desc ： IconGiftTarget
 * </pre>
 */
class IconGiftTarget(private val svgaView: SVGADynamicEntity) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        svgaView.setDynamicImage(resource, "iconGift")
    }

    /**
     * Clearing the load does nothing here, so the image set earlier is left in the entity.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
