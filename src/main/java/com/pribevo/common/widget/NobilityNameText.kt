/*
 * Shows a nickname in two stacked text views. A bold plain text is always shown. When nobility
 * extra data is given, the plain text gets a gradient span, and a ShineText with a moving light
 * band is laid on top. showName clears the children on every call and re-adds the same two lazily
 * built views, so they are reused across calls.
 */
package com.pribevo.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.pribevo.common.service.model.config.NobilityExtra

/**
 * @description: 贵族专用昵称，有流光
 */
class NobilityNameText : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Both views are built on first access and then kept. Only the properties that showName sets
     * are refreshed on each call.
     */
    val normalText by lazy { TextView(context) }

    val shineText by lazy { ShineText(context) }


    /**
     * With extra present, this sets the light color (default "#FFEC6F") and wraps the name in a
     * span with isShine true. That span applies no gradient shader of its own.
     */
    private fun applyShine(nickName: String, shineText: ShineText, extra: NobilityExtra?) {
        if (extra != null) {
            shineText.visibility = View.VISIBLE
            shineText.setShineTextColor(extra.shimmeringColor ?: "#FFEC6F")
            val sb = SpannableStringBuilder().apply {
                append(nickName)
                setSpan(
                    GradientNameSpan(nickName, true, extra),
                    0,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            shineText.text = sb
        } else {
            shineText.visibility = View.GONE
        }
    }


    fun showName(text: String, extra: NobilityExtra?, normalTextColor: String, textSize: Float) {
        removeAllViews()
        normalText.text = text
        // Color.parseColor throws IllegalArgumentException if the string is not a color it
        // recognises.
        normalText.setTextColor(Color.parseColor(normalTextColor))
        normalText.textSize = textSize
        normalText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        addView(normalText)

        if (extra != null) {
            // The light moves 1/15 of the view width per step, faster than ShineText's default of
            // 1/20.
            shineText.setTranslateRatio = 15f
            // Replaces the plain text set above with the same name carrying the gradient span.
            normalText.text = SpannableStringBuilder().apply {
                append(text)
                setSpan(
                    GradientNameSpan(text, false, extra),
                    0,
                    text.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            applyShine(text, shineText, extra)
            shineText.textSize = textSize
            shineText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // Added after normalText, so it draws on top of it in the same frame.
            addView(shineText)
        }

    }


}
