/*
 * Plays a queue of guard-opening celebration animations, one SVGA asset at a time, inside a
 * full-size SVGAImageView. Callers push scenes with addScene, and showScene picks the asset and
 * layer keys for the scene's guardType, fills in the greeting text and two circular avatars, then
 * decodes the asset and starts playback. When a playback finishes or an asset fails to decode, the
 * next queued scene is shown, and the view goes GONE once the queue is empty. The decoding flag
 * and the image view's animating state together decide whether a new scene starts at once or
 * waits.
 */
package com.pribevo.room.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter.getStringRes
import com.pribevo.room.R
import com.pribevo.room.data.room_scene.GuardRoomSceneBean
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pribevo.common.utils.DisplayUtils.dpToPx

/**
 * Each of the three constructors builds the same child view and callback, so any change to setup
 * has to be repeated in all three.
 */
class RoomGuardAnimationView: FrameLayout {

    private lateinit var svgaView: SVGAImageView
    /**
     * FIFO of scenes waiting for the current decode or playback to end; removeFirst always takes
     * the oldest.
     */
    private val pendingScenes = ArrayList<GuardRoomSceneBean>()
    /**
     * True from the start of an asset decode until its completion or error callback, which covers
     * the gap before isAnimating turns true.
     */
    private var decoding = false

    constructor(context: Context): super(context) {
        svgaView = SVGAImageView(context)
        svgaView.layoutParams = FrameLayout.LayoutParams(-1, -1)
        // A single loop makes onFinished fire after one pass, and that callback is what advances
        // the queue.
        svgaView.loops = 1

        addView(svgaView)

        svgaView.callback = object : SVGACallback {
            override fun onRepeat() {

            }
            // Chains queued scenes: finishing one starts the next, otherwise the whole view is
            // hidden.
            override fun onFinished() {
                if (pendingScenes.size > 0) {
                    showScene(pendingScenes.removeFirst())
                } else {
                    visibility = GONE
                }
            }
            override fun onStep(i: Int, v: Double) {

            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        svgaView = SVGAImageView(context)
        svgaView.layoutParams = FrameLayout.LayoutParams(-1, -1)
        svgaView.loops = 1

        addView(svgaView)

        svgaView.callback = object : SVGACallback {
            override fun onRepeat() {

            }
            override fun onFinished() {
                if (pendingScenes.size > 0) {
                    showScene(pendingScenes.removeFirst())
                } else {
                    visibility = GONE
                }
            }
            override fun onStep(i: Int, v: Double) {

            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        svgaView = SVGAImageView(context)
        svgaView.layoutParams = FrameLayout.LayoutParams(-1, -1)
        svgaView.loops = 1

        addView(svgaView)

        svgaView.callback = object : SVGACallback {
            override fun onRepeat() {

            }
            override fun onFinished() {
                if (pendingScenes.size > 0) {
                    showScene(pendingScenes.removeFirst())
                } else {
                    visibility = GONE
                }
            }
            override fun onStep(i: Int, v: Double) {

            }
        }
    }

    /**
     * The scene is enqueued first and started directly only when idle; if a decode or playback is
     * running, the callbacks pick it up later, so scenes play in arrival order.
     */
    fun addScene(guardRoomSceneBean: GuardRoomSceneBean) {
        pendingScenes.add(guardRoomSceneBean)
        if (!decoding && !svgaView.isAnimating()) {
            showScene(pendingScenes.removeFirst())
        }
    }

    private fun showScene(bean: GuardRoomSceneBean) {
        if (visibility == GONE) {
            visibility = VISIBLE
        }
        // Clears any animation still running before the new scene's drawable replaces it.
        svgaView.stopAnimation()
        // Each array holds, in order, the text layer key, the layer to hide, the anchor avatar
        // key, the guest avatar key and the asset file name, matching the indices used below.
        var drawArr = arrayOf("", "", "", "", "")
        //1=月 2= 季 3= 年
        when(bean.guardType) {
            1 -> {
                drawArr = arrayOf( "psd_28", "psd_30", "psd_98", "psd_100", "guard_month.svga")
                getStringRes(R.string.month)
            }
            2 -> {
                drawArr = arrayOf("psd_480", "psd_442", "psd_445", "psd_444", "guard_quarter.svga")
                getStringRes(R.string.quarte)
            }
            3 -> {
                drawArr = arrayOf("psd_649", "psd_611", "psd_614", "psd_613", "guard_year.svga")
                getStringRes(R.string.year)
            }
        }
        val builder = SVGADynamicEntity()
        val paint = TextPaint()
        paint.color = Color.WHITE
        paint.textSize = dpToPx(12).toFloat()
        paint.isFakeBoldText = true
        // The guest nickname is substituted into the formatted tip and drawn on the text layer
        // with the white, bold, 12dp paint.
        val text: String = String.format(getStringRes(R.string.room_open_guard_tip), bean.guestNick)
        builder.setDynamicText(text, paint, drawArr[0])
        builder.setHidden(true, drawArr[1])
        // Avatars load asynchronously as circle-cropped bitmaps, and each is set into the shared
        // dynamic entity only when Glide delivers it; a null icon leaves that layer without a
        // replacement image.
        bean.anchorIcon?.apply {
            try {
                with(Glide.with(context)
                        .asBitmap()
                        .load(DisplayUtils.resolveImageUrl(this))
                        .circleCrop()
                ) {
                    this?.into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            builder.setDynamicImage(resource, drawArr[2])
                        }
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })
                }
            } catch (e: Exception) {
                // A failure while setting up the load is printed and ignored, so the scene still
                // goes on to decode without that avatar.
                e.printStackTrace()
            }
        }
        bean.guestIcon?.apply {
            try {
                with(Glide.with(context)
                        .asBitmap()
                        .load(DisplayUtils.resolveImageUrl(this))
                        .circleCrop()
                ) {
                    this?.into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            builder.setDynamicImage(resource, drawArr[3])
                        }
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Set before decoding starts so an addScene arriving meanwhile queues its scene instead of
        // starting a second parse.
        decoding = true
        SVGAParser(context).decodeFromAssets(drawArr[4], object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                decoding = false
                svgaView.setImageDrawable(SVGADrawable(videoItem, builder))
                svgaView.startAnimation()
            }
            override fun onError() {
                // A failed asset is skipped like a finished one: the next scene is tried, or the
                // view hides.
                decoding = false
                if (pendingScenes.size > 0) {
                    showScene(pendingScenes.removeFirst())
                } else {
                    visibility = GONE
                }
            }
        })
    }

    /**
     * Stops playback when the view leaves the window; scenes still in the queue stay there.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        svgaView.stopAnimation()
    }
}
