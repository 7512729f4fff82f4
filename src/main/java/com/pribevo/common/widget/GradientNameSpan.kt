/*
 * A span that does nothing when clicked and only restyles its text. It always sets the public text
 * color and turns off underline. When nobility extra data is given and the span is not the shine
 * variant, it also sets a repeating start/end color gradient as the paint shader.
 */
package com.pribevo.common.widget

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.pribevo.common.R
import com.pribevo.common.service.model.config.NobilityExtra

class GradientNameSpan(private val text: String, private val isShine: Boolean, private val extra: NobilityExtra?) :
    ClickableSpan() {
    private var startColor: Int = Color.parseColor("#FFBA4D")
    private var endColor: Int = Color.parseColor("#CC67FF")
    override fun onClick(widget: View) {
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ColorUtils.getColor(R.color.public_text)
        ds.isUnderlineText = false

        // A missing extra or the shine variant stops here, so the text keeps only the plain color
        // and no shader.
        if (extra == null || isShine) {
            return
        }

        startColor = Color.parseColor(extra.starColor ?: "#FFBA4D")
        endColor = Color.parseColor(extra.endColor ?: "#CC67FF")

        val mShaderPos = floatArrayOf(0f, 0.3f, 0.6f, 1f)
        val mShaderColors: IntArray = intArrayOf(startColor, endColor, startColor, endColor)

        // The gradient width is estimated as text size times character count, e.g. 40 px and 5
        // chars give 200 px. Stops 0, 0.3, 0.6 and 1 alternate the start and end colors, and
        // MIRROR reflects the pattern past that width.
        ds.shader = LinearGradient(
            0f, 0f,  ds.textSize * text.length, 0f,
            mShaderColors, mShaderPos, Shader.TileMode.MIRROR
        )
    }
}
