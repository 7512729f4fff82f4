/*
 * Frame layout that clips its own drawing and its children to a rounded rectangle. The rectangle
 * is rebuilt from four corner radii on each draw.
 */
package com.pribevo.commonsdk.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

class ClipLayout : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    // 为 -1 时按高度的一半取圆角
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomRightRadius = 0f
    private var bottomLeftRadius = 0f

    /**
     * Corner pairs in Path.addRoundRect order: x then y for top-left, top-right, bottom-right and
     * bottom-left. Each corner uses the same value for both.
     */
    private val radii = floatArrayOf(
        0f, 0f,
        0f, 0f,
        0f, 0f,
        0f, 0f
    )


    private fun clipRoundRect(canvas: Canvas) {
        // The resolved half height is written back to the field, so later calls see a number
        // instead of -1 and keep the height from this first draw.
        if (topLeftRadius == -1f) topLeftRadius = height / 2f
        if (topRightRadius == -1f) topRightRadius = height / 2f
        if (bottomRightRadius == -1f) bottomRightRadius = height / 2f
        if (bottomLeftRadius == -1f) bottomLeftRadius = height / 2f

        radii[0] = topLeftRadius
        radii[1] = topLeftRadius

        radii[2] = topRightRadius
        radii[3] = topRightRadius

        radii[4] = bottomRightRadius
        radii[5] = bottomRightRadius

        radii[6] = bottomLeftRadius
        radii[7] = bottomLeftRadius
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat());
        val path = Path();
        path.addRoundRect(rect, radii, Path.Direction.CCW)
        canvas.clipPath(path)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Clipping here covers the children, which are drawn even when onDraw is skipped.
        val saveCount = canvas.save()
        clipRoundRect(canvas)
        super.dispatchDraw(canvas)
        // Restoring to saveCount drops this clip before anything that is drawn after the children.
        canvas.restoreToCount(saveCount)
    }

    override fun onDraw(canvas: Canvas) {
        // There is no save or restore here, so this clip stays on the canvas for the rest of this
        // view's drawing.
        clipRoundRect(canvas)
        super.onDraw(canvas)
    }
}
