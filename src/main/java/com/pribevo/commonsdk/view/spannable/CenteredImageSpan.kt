/*
 * Draws a drawable inline in text, vertically centred on the line's text, and can draw the spanned
 * text itself on top of it. getSize reports the span width from the drawable's bounds plus both
 * margins, and rewrites the line metrics around the drawable's height. draw then places the
 * drawable at the centre of the paint's ascent-to-descent range and, when showText is on, centres
 * the text horizontally over the image. Both methods read drawable.bounds, so the bounds must be
 * set before the span is measured or drawn.
 */
package com.pribevo.commonsdk.view.spannable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import androidx.annotation.ColorInt

class CenteredImageSpan(
    drawable: Drawable,
    private val marginStart: Int,
    private val marginEnd: Int,
    private val verticalOffset: Int = 0,
    private val showText: Boolean = false,
    private val textSize: Float,
    private val textOffsetX: Float = 0f,
    @ColorInt private val textColor: Int = Color.WHITE
) : ImageSpan(drawable) {

    constructor(drawable: Drawable) : this(drawable, 0, 0)

    constructor(drawable: Drawable, marginStart: Int, marginEnd: Int) : this(drawable, marginStart, marginEnd, 0)

    /**
     * This path passes showText false and textSize 0f, so no text is drawn; textPaint is lazy and
     * read only inside the showText branch, so it is never created here.
     */
    constructor(drawable: Drawable, marginStart: Int, marginEnd: Int, verticalOffset: Int) :
        this(drawable, marginStart, marginEnd, verticalOffset, false, 0f)

    private val textPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            textSize = this@CenteredImageSpan.textSize
        }
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = getDrawable()
        val fm = paint.fontMetricsInt
        // Only marginStart shifts the image; marginEnd only adds empty width in getSize.
        val xResult = marginStart + x
        // 下面的y根据文字的测量为例，同时考虑垂直偏移值(verticalOffset)
        val yResult = ((fm.descent + y) + (fm.ascent + y)) / 2 - (drawable.bounds.bottom +  drawable.bounds.top) / 2 - verticalOffset

        canvas.save()
        // canvas的坐标记录点位置会发生变化，这里移动一下坐标记录点，方便于正常绘制
        canvas.translate(xResult, yResult.toFloat())
        drawable.draw(canvas)
        canvas.restore()

        if (showText) {
            canvas.save()
            textPaint.color = textColor
            val fontMetrics = textPaint.fontMetrics
            val intPutSelfCenter = (fontMetrics.bottom - fontMetrics.ascent) / 2
            val imagesFontMetrics = paint.fontMetrics
            val intPutImageCenter = (imagesFontMetrics.bottom - imagesFontMetrics.ascent) / 2

            // dX&dY是真正需要移动的
            val dX = xResult +  drawable.bounds.width() / 2f - textPaint.measureText(text, start, end) / 2f + textOffsetX

            val _intPutSelfCenter = fontMetrics.descent - intPutSelfCenter
            val halfImageHeight = imagesFontMetrics.descent - intPutImageCenter
            val dY = y + halfImageHeight / 2f - _intPutSelfCenter / 2f + 1
            canvas.translate(dX, dY)
            canvas.drawText(text, start, end, 0f, 0f, textPaint)
            canvas.restore()
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val drawable = getDrawable()
        if (null != fm) {
            val fmPaint = paint.fontMetricsInt
            val cHeight = fmPaint.bottom - fmPaint.top
            val drHeight = drawable.bounds.bottom - drawable.bounds.top
            // With a line height (bottom - top) of 40 and a drawable height of 40, ascent becomes
            // -20 - 10 = -30 and descent 20 - 10 = 10. The line is thus as tall as the drawable,
            // shifted up by a quarter of the text height.
            fm.ascent = -drHeight / 2 - cHeight / 4
            fm.top = fm.ascent
            fm.bottom = drHeight / 2 - cHeight / 4
            fm.descent = fm.bottom
        }
        // ImageSpan的实际宽度，包括padding
        return drawable.bounds.right + marginStart + marginEnd
    }
}
