/*
 * A repeating 900 ms linear animator moves a phase from 0 to 1, stores it on each frame and
 * redraws, and onDraw turns that phase into three bar heights. Stopping resets the phase to 0,
 * which leaves a fixed pattern; detaching from the window cancels the animator.
 */
package com.pribevo.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.abs

/**
 * The "live now" sound bars: three bars that rise and fall while playing and stand still
 * otherwise.
 */
class AudioAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var phase = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 900
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            phase = it.animatedValue as Float
            invalidate()
        }
    }

    fun setIsPlaying(playing: Boolean) {
        if (playing) {
            // The isStarted check keeps repeated calls with true from restarting the cycle at
            // zero.
            if (!animator.isStarted) animator.start()
        } else {
            animator.cancel()
            phase = 0f
            invalidate()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each bar is a fifth of the width, placed at 0, 2/5 and 4/5, so two gaps of the same
        // width separate them.
        val barWidth = width / 5f
        for (i in 0 until 3) {
            // Each bar runs a third of a cycle behind the previous one; heights go from 30% to 100%.
            val t = (phase + i / 3f) % 1f
            // At phase 0 the three bars get t of 0, 1/3 and 2/3, giving levels 0.3, about 0.77 and
            // about 0.77.
            val level = 0.3f + 0.7f * (1f - abs(2f * t - 1f))
            val left = i * 2 * barWidth
            canvas.drawRect(left, height * (1f - level), left + barWidth, height.toFloat(), paint)
        }
    }
}
