/*
 * Draws a rounded track over the whole view, then a white rounded bar from the left edge whose
 * width is that fraction of the view. Setting max or progress redraws it, and custom attributes
 * are not read.
 */
package com.pribevo.mine.ui.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The thin bar of the voice-signature screen: a rounded track filled from the start by
 * progress / max (recorded seconds of 60 while recording, the play position while playing back).
 */
class SoundRecordProgressBar : View {
    /**
     * The track is white at 0x33 alpha, about 20 percent opaque.
     */
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x33FFFFFF }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val rect = RectF()

    var max: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        // With max at or below 0, or no progress, only the track is drawn, which also avoids a
        // division by zero.
        if (max <= 0 || progress <= 0) return
        // Progress above max is clamped: with max 60, progress 90 fills the width and progress 15
        // fills a quarter.
        val fraction = progress.coerceAtMost(max).toFloat() / max
        rect.set(0f, 0f, width * fraction, height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, progressPaint)
    }
}
