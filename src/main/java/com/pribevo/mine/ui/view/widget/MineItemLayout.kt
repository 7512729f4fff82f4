/*
 * Inflates a fixed row layout into this FrameLayout. When created with XML attributes, it sets the
 * row's name text and hides the divider if show_line is false. Inflation must come before
 * attributes are applied, because both steps look up children of the inflated layout.
 */
package com.pribevo.mine.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.pribevo.commonsdk.R.styleable
import com.pribevo.mine.R

class MineItemLayout : FrameLayout {

    /**
     * Code-only construction applies no attributes, so the name text is never set and the divider
     * keeps its layout default.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
        applyAttributes(attrs)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context,attributeSet,defStyleAttr) {
        init(context)
        applyAttributes(attributeSet)
    }

    private fun init(context: Context) {
        inflate(context, R.layout.mine_layout_mine_item, this)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedAttrs = context.theme.obtainStyledAttributes(attrs, styleable.MineItemLayout, 0, 0)
        val name = typedAttrs.getString(styleable.MineItemLayout_name)
        // show_line defaults to true, so the divider is hidden only when the attribute is
        // explicitly false.
        val showLine = typedAttrs.getBoolean(styleable.MineItemLayout_show_line, true)
        typedAttrs.recycle()
        if(!showLine) {
            findViewById<View>(R.id.vLine).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_name).text = name
    }
}
