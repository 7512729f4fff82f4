/*
 * Receives a parsed SVGA animation through the SvgaMemoryGuard callbacks, wraps it with the given
 * dynamic entity in an SVGADrawable, shows it on the SVGAImageView and starts playback. Errors are
 * ignored.
 */
package com.pribevo.room.utils

import app.welvoto.SvgaMemoryGuard
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView

/**
 * SVGA 加载回调，加载完成后以 SVGADrawable 显示在 SVGAImageView 上。
 */
class SvgaCallback(private val view: SVGAImageView, private val options: SVGADynamicEntity) :
    SvgaMemoryGuard() {
    override fun loadVideo(videoItem: SVGAVideoEntity) {
        val svgaDrawable = SVGADrawable(videoItem, options)
        view.setImageDrawable(svgaDrawable)
        view.startAnimation()
    }

    override fun onError() {
    }
}
