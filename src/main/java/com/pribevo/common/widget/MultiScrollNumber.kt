package com.pribevo.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A number that rolls from its old value to its new one: the lucky-box pool counter of the gift
 * panel (updateNumber, digit strings) and the combo count of a gift banner (animateNumber).
 */
class MultiScrollNumber @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val numberText = TextView(context).apply {
        setTextColor(Color.WHITE)
        typeface = Typeface.DEFAULT_BOLD
    }
    private var animator: ValueAnimator? = null

    init {
        gravity = Gravity.CENTER
        addView(numberText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** The number shown now. */
    val text: CharSequence get() = numberText.text

    fun setTextSize(sp: Int) = numberText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.toFloat())

    /** A font from the app's assets; the default bold font stays when there is none. */
    fun setTextFont(assetPath: String) {
        runCatching { Typeface.createFromAsset(context.assets, assetPath) }.getOrNull()?.let { numberText.typeface = it }
    }

    /** Rolls from [from] to [to] (digit strings of the same width, such as "000000120"). */
    fun updateNumber(from: String?, to: String) {
        val start = from?.toLongOrNull()
        val end = to.toLongOrNull()
        if (start == null || end == null || start == end) {
            animator?.cancel()
            numberText.text = to
        } else roll(start, end, to.length)
    }

    /** Rolls the count from [from] to [to], as "x12". */
    fun animateNumber(from: Int, to: Int) = roll(from.toLong(), to.toLong(), 0, "x")

    private fun roll(from: Long, to: Long, width: Int, prefix: String = "") {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300
            addUpdateListener {
                val value = from + ((to - from) * it.animatedFraction).toLong()
                numberText.text = prefix + value.toString().padStart(width, '0')
            }
            start()
        }
        numberText.text = prefix + from.toString().padStart(width, '0')
    }
}
