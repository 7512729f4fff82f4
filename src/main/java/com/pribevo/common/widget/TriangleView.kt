/*
 * Draws a filled, anti-aliased triangle spanning the view's bounds, with its tip facing left, up,
 * right or down and its color taken from XML attributes. onLayout turns the current size and
 * direction into three corner points, and onDraw rebuilds a closed path from those points on every
 * draw.
 */
package com.pribevo.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import com.pribevo.commonsdk.R

class TriangleView: View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Only the constructors that receive an AttributeSet read attributes, so a view built from
        // a Context alone stays white and points left.
        readAttributes(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(attrs)
    }

    private val paint = Paint()
    private var direction = 0 // 三角形尖角朝向：0 左、1 上、2 右、3 下
    private val path = Path()
    private val firstPoint = PointF(0f, 0f)
    private val secondPoint = PointF(0f, 0f)
    private val thirdPoint = PointF(0f, 0f)

    init {
        // Property initializers and this block run before any secondary constructor body, so a
        // color read from attributes replaces the white set here.
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.isAntiAlias = true
        paint.color = Color.WHITE
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TriangleView, 0, 0)

        val triangleColor = typedArray.getColor(R.styleable.TriangleView_triangle_color, Color.WHITE)
        // A direction outside 0 to 3 matches no branch in onLayout, so all three points stay at
        // the origin and nothing visible is drawn.
        direction = typedArray.getInt(R.styleable.TriangleView_triangle_direction, 0)
        typedArray.recycle()

        paint.color = triangleColor
    }

    override fun onDraw(canvas: Canvas) {
        // Draw the view.
        path.reset()
        path.moveTo(firstPoint.x, firstPoint.y);
        path.lineTo(secondPoint.x, secondPoint.y);
        path.lineTo(thirdPoint.x, thirdPoint.y);
        path.close();
        canvas.drawPath(path, paint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Points are recomputed only during layout, from the laid-out size. For an upward tip in a
        // 40 by 20 view they are (20, 0), (0, 20) and (40, 20).
        when(this.direction) {
            0 -> {
                firstPoint.x = 0f
                firstPoint.y = this.height.toFloat() / 2

                secondPoint.x = this.width.toFloat()
                secondPoint.y = 0f

                thirdPoint.x = this.width.toFloat()
                thirdPoint.y = this.height.toFloat()
            }
            1 -> {
                firstPoint.x = this.width.toFloat() / 2
                firstPoint.y = 0f

                secondPoint.x = 0f
                secondPoint.y = this.height.toFloat()

                thirdPoint.x = this.width.toFloat()
                thirdPoint.y = this.height.toFloat()
            }
            2 -> {
                firstPoint.x = 0f
                firstPoint.y = 0f

                secondPoint.x = this.width.toFloat()
                secondPoint.y = this.height.toFloat() / 2

                thirdPoint.x = 0f
                thirdPoint.y = this.height.toFloat()
            }
            3 -> {
                firstPoint.x = 0f
                firstPoint.y = 0f

                secondPoint.x = this.width.toFloat()
                secondPoint.y = 0f

                thirdPoint.x = this.width.toFloat() / 2
                thirdPoint.y = this.height.toFloat()
            }
        }
    }
}
