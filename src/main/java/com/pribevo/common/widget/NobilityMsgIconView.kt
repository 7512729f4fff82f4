/*
 * An image view whose width follows its height. After any layout in which the height changed, the
 * width becomes height / 0.36, e.g. a height of 36 px gives a width of 100 px.
 */
package com.pribevo.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class NobilityMsgIconView : AppCompatImageView {

    private var lastHeight = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )


    override fun onLayout(b: Boolean, l: Int, t: Int, r: Int, b1: Int) {
        super.onLayout(b, l, t, r, b1)
        // Keep the width at a fixed ratio to the height
        if (lastHeight != height) {
            lastHeight = height
            layoutParams.width = (lastHeight / 0.36f).toInt()
            // This starts another layout pass. The lastHeight check stops the loop once the height
            // stops changing.
            requestLayout()
        }
    }
}
