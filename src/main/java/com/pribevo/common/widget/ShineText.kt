/*
 * A text view that sweeps a light band across its text by moving a linear gradient shader on its
 * own paint. Once a positive width is known, onSizeChanged builds a gradient that is transparent,
 * then light, then transparent. Each onDraw that finds canDraw set clears it, shifts the gradient
 * by width / setTranslateRatio, and posts shineRunnable 80 ms later. The runnable sets canDraw
 * again and invalidates, which keeps the loop going. Other redraws in between do not move the
 * light.
 */
package com.pribevo.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.TextView
import com.pribevo.common.utils.DisplayUtils

/**
 * 闪光文字
 */
@SuppressLint("AppCompatCustomView")
class ShineText : TextView {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    /**
     * Holds the view's own paint, so the shader replaces the color that all of the text is drawn
     * with.
     */
    private var mPaint: Paint? = null
    //字体宽度
    private var mViewWidth = 0f

    //移动距离
    private var mTranslatex = 0f

    private var mLinearGradient: LinearGradient? = null
    private var mGradientMatrix: Matrix? = null
    /**
     * nColor and sColor are read only when the gradient is built in onSizeChanged. Changing them
     * later has no effect until the size changes again.
     */
    private var nColor = Color.parseColor("#00000000") //文字颜色
    private var sColor = Color.parseColor("#FFEC6F") //光的颜色
    private var mAnim = true //是否自启动动画
    var setTranslateRatio = 20f//移动比例
        set(value) {
            field = value
        }
    var canDraw = true

    private val shineRunnable = Runnable {
        //重新绘制效果
        canDraw = true
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mAnim) {
            if (mGradientMatrix != null && canDraw) {
                canDraw = false
                mTranslatex += mViewWidth / setTranslateRatio
                // With width 200 and ratio 20, each step moves 10 px. Once past 300 (1.5 × width),
                // the band jumps back to -100 and starts again.
                if (mTranslatex > 1.5f * mViewWidth) {
                    //需要绘制新一变此闪光效果时，将MATRIX位置至于屏幕外部。即：-0.5L
                    //最终移动至1.5L
                    mTranslatex = -0.5f * mViewWidth
                }
                mGradientMatrix?.setTranslate(mTranslatex, 0f)
                mLinearGradient?.setLocalMatrix(mGradientMatrix)
                postDelayed(shineRunnable, 80)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // If animation is off when the size is set, no gradient is built, and turning it on later
        // will not start the sweep until the next size change.
        if (mAnim) {
            mViewWidth = measuredWidth.toFloat()
            if (mViewWidth > 0) {
                mPaint = paint
                canDraw = true
                // The gradient runs from -0.5W to 0, so with stops 0, 0.2 and 0.4 the light peaks
                // at -0.4W and fades by -0.3W. CLAMP keeps nColor everywhere past that point.
                mLinearGradient = LinearGradient(
                    -0.5f * mViewWidth, 0f, 0f, 0f,
                    intArrayOf(nColor, sColor, nColor),
                    floatArrayOf(0f, 0.2f, 0.4f), Shader.TileMode.CLAMP
                )
                mPaint?.shader = mLinearGradient
                mGradientMatrix = Matrix()
            }
        }
    }


    /**
     * Turning this off stops the band from moving at the next draw.
     */
    fun setAnimating(isAnimating: Boolean) {
        mAnim = isAnimating
    }

    fun setNormalTextColor(color: String) {
        nColor = DisplayUtils.parseColorSafe(color)
    }

    fun setShineTextColor(color: String) {
        sColor = DisplayUtils.parseColorSafe(color)
    }


}
