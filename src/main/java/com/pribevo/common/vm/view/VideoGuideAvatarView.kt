/*
 * Draws a horizontal carousel of circular avatars that slides one step left on a timed loop.
 * Setting avatarList starts a Glide load for each URL into a slot of avatarBitmaps and restarts
 * the animation. Each cycle waits 1500 ms, then animates animationProgress from 0 to 1 over 700 ms
 * while onDraw shrinks the centre avatar and grows the next one. At the end of a cycle a sound
 * plays and currentIndex advances. Attaching to a window prepares the sound and starts the loop,
 * and detaching stops both.
 */
package com.pribevo.common.vm.view

import com.bumptech.glide.request.target.CustomTarget
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.ImageUtils
import com.pribevo.common.R
import com.pribevo.common.utils.DisplayUtils
import com.bumptech.glide.request.transition.Transition

class VideoGuideAvatarView : View {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Lazy, so it is fixed at the first read of measuredHeight; the first read must come after
     * measurement. A height of 100 gives a radius of 50.
     */
    private val mainAvatarRadius: Float by lazy { measuredHeight / 2f }
    private val subAvatarRadius: Float by lazy { mainAvatarRadius / 1.4f }
    /**
     * Equals mainAvatarRadius × 1.5 / 0.7, the spacing between avatar centres; a height of 100
     * gives about 107.1.
     */
    private val subCenterOffset: Float by lazy { mainAvatarRadius / (0.7f / 1.5f) }
    private val defaultAvatar: Bitmap by lazy { ImageUtils.getBitmap(R.drawable.public_default_avatar) }
    private var animator: ValueAnimator? = null
    private var player: MediaPlayer? = null
    private var currentIndex: Int = 1
    private var animationProgress: Float = 0f

    private val paint: Paint by lazy { Paint().apply { isAntiAlias = true } }

    private val avatarBitmaps = arrayListOf<Bitmap?>()
    var avatarList = arrayListOf<String>()
        set(value) {
            field = value
            avatarBitmaps.clear()
            var i = 0
            for (url in value) {
                // Each callback captures its own slot, so results that arrive out of order still
                // land in the right place.
                val index = i++
                // Placeholder until the bitmap for this slot has loaded
                avatarBitmaps.add(null)
                val loadUrl = DisplayUtils.resolveImageUrl(url)
                Glide.with(context).asBitmap().load(DisplayUtils.resolveImageUrl(loadUrl)).circleCrop()
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Identity check that drops results belonging to a list that has since
                            // been replaced.
                            if (avatarList !== value) return
                            avatarBitmaps[index] = resource
                            postInvalidate()
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            }
            startAnimation()
        }

    // Indices outside the list wrap around; missing bitmaps fall back to the default avatar
    private fun getAvatarBitmap(index: Int): Bitmap {
        // Each call moves the index by one list length. For example, with 3 bitmaps, −1 resolves
        // to 2 and 4 resolves to 1.
        return if (avatarBitmaps.size == 0) defaultAvatar
        else if (index < 0) getAvatarBitmap(avatarBitmaps.size + index)
        else if (index >= avatarBitmaps.size) getAvatarBitmap(index - avatarBitmaps.size)
        else avatarBitmaps[index] ?: defaultAvatar
    }

    fun startAnimation() {
        // Cancels any running cycle so that two loops never drive the same progress.
        animator?.cancel()
        if (avatarList.isEmpty())
            return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 700
            addUpdateListener {
                postInvalidate()
                // The redraw is only posted, so it runs after this progress value has been stored.
                animationProgress = it.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // Plays the sound, advances to the next avatar and restarts with a fresh copy
                override fun onAnimationEnd(animation: Animator) {
                    player?.start()
                    animationProgress = 0f
                    // Wraps around the list; with 3 avatars, 0→1→2→0.
                    currentIndex = (currentIndex + 1) % avatarBitmaps.size
                    // The clone carries the same listeners, duration and 1500 ms delay, so each
                    // full cycle takes 2.2 s.
                    animator = animator?.clone()
                    animator?.start()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            startDelay = 1500
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        player = MediaPlayer().apply {
            // The MediaPlayer is rebuilt on every attach and released on detach, so it exists only
            // while the view is attached.
            val afd = resources.openRawResourceFd(R.raw.new_msg)
            setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            isLooping = false
            afd.close()
            prepare()
        }
        // Restarts the loop after a detach, which nulls the animator, or starts it if no list was
        // set before attaching.
        if (animator == null) startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Listeners are removed first because cancel would otherwise call onAnimationEnd, which
        // would play the sound and start a cloned animator again.
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
        player?.stop()
        player?.release()
        player = null
    }

    // Draws the shrinking current avatar, the previous one, the growing next one and the one after it,
    // all sliding left with the animation progress
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (avatarList.isEmpty())
            return
        with(canvas) {
            // Shrinks from the main radius to the sub radius. At progress 0.5 with a height of
            // 100, the radius is about 42.9.
            var radius = mainAvatarRadius - (mainAvatarRadius - subAvatarRadius) * animationProgress
            drawBitmap(getAvatarBitmap(currentIndex).let { Bitmap.createScaledBitmap(it, (radius * 2).toInt(), (radius * 2).toInt(), true) },
                (measuredWidth / 2f) - animationProgress * subCenterOffset - radius, (measuredHeight / 2f) - radius, paint)
            // Draws the previous avatar, one spacing further left, only while its left edge is
            // greater than −2 × subAvatarRadius.
            if ((measuredWidth / 2f) - animationProgress * subCenterOffset - subCenterOffset - subAvatarRadius > -subAvatarRadius * 2) {
                drawBitmap(getAvatarBitmap(currentIndex - 1).let { Bitmap.createScaledBitmap(it, (subAvatarRadius * 2).toInt(), (subAvatarRadius * 2).toInt(), true) },
                    (measuredWidth / 2f) - animationProgress * subCenterOffset - subCenterOffset - subAvatarRadius, (measuredHeight / 2f) - subAvatarRadius, paint)
            }

            // Grows the next avatar from the sub radius to the main radius as it moves from one
            // spacing right of centre to the centre.
            radius = subAvatarRadius + (mainAvatarRadius - subAvatarRadius) * animationProgress
            drawBitmap(getAvatarBitmap(currentIndex + 1).let { Bitmap.createScaledBitmap(it, (radius * 2).toInt(), (radius * 2).toInt(), true) },
                (measuredWidth / 2f) - animationProgress * subCenterOffset + subCenterOffset - radius, (measuredHeight / 2f) - radius, paint)
            // Draws the avatar two places ahead only while its left edge starts before the view's
            // right edge.
            if ((measuredWidth / 2f) - animationProgress * subCenterOffset + subCenterOffset + subCenterOffset - subAvatarRadius  < measuredWidth) {
                drawBitmap(getAvatarBitmap(currentIndex + 2).let { Bitmap.createScaledBitmap(it, (subAvatarRadius * 2).toInt(), (subAvatarRadius * 2).toInt(), true) },
                    (measuredWidth / 2f) - animationProgress * subCenterOffset + subCenterOffset + subCenterOffset - subAvatarRadius, (measuredHeight / 2f) - subAvatarRadius, paint)
            }
        }
    }
}
