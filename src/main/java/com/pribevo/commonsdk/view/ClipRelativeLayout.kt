/*
 * Rounds the top two corners of the layout by clipping its canvas in onDraw to a path built from
 * the view's measured size and a radius given in dp. setRadius stores a new radius and
 * invalidates, so the next draw rebuilds the path.
 */
package com.pribevo.commonsdk.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RelativeLayout

class ClipRelativeLayout : RelativeLayout {
    private val paint by lazy { Paint() }
    private val clipRect by lazy { RectF() }
    private val path by lazy { Path() }
    /**
     * Radius in dp; onDraw converts it to pixels, so 12 dp at density 3.0 gives 36 px per corner.
     */
    private var radius: Int = 12

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr) {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.color = Color.TRANSPARENT
        // A layout skips onDraw unless drawing is enabled, and onDraw sets the clip.
        setWillNotDraw(false)
    }

    fun setRadius(radius: Int) {
        this.radius = radius
        invalidate()
    }

    private fun dpToPx(dp: Int): Float {
        return dp * resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The clip rectangle covers the whole measured area and is rebuilt on every draw, so size
        // changes are picked up without extra hooks.
        clipRect.set(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
        path.reset()
        val radiusPx = dpToPx(radius)
        // Only the top corners are rounded
        path.addRoundRect(clipRect, floatArrayOf(radiusPx, radiusPx, radiusPx, radiusPx, 0f, 0f, 0f, 0f), Path.Direction.CW)
        // The clip is set on this view's canvas, so whatever is drawn on it later in this pass is
        // cut to the rounded path.
        canvas.clipPath(path)

        canvas.drawRoundRect(clipRect, radiusPx, radiusPx, paint)

    }

}
