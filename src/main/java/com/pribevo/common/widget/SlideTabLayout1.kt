/*
 * A tab strip that builds equal-width, centered text tabs side by side, plus a small rounded
 * indicator bar along the bottom. Tapping a tab sets the pager's current item. A selection
 * recolors every tab, giving the chosen one the public text color and the rest the tip color. A
 * settled position centers the bar under that tab.
 */
package com.pribevo.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pribevo.commonsdk.R
import com.pribevo.commonsdk.view.BaseSlideTabLayout

class SlideTabLayout1 : BaseSlideTabLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onTabSettled(position: Int) {
        (tagViewList[position] as TextView).apply {
            // Centers the bar under the tab, e.g. tab x 240, tab width 120 and bar width 30 give
            // 240 + 60 - 15 = 285.
            lineView.x = this.x + (this.layoutParams.width / 2) - (lineView.layoutParams.width / 2)
        }
    }

    override fun onTabSelected(position: Int) {
        val size = tagViewList.size
        for (i in 0 until size) {
            if (i == position) {
                (tagViewList[i] as TextView).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.public_text
                    )
                )
            } else {
                (tagViewList[i] as TextView).setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.public_tip_text
                    )
                )
            }
        }
    }

    override fun createTagViews(tabList: List<String>): ArrayList<TextView> {
        val outList = ArrayList<TextView>()
        // Uses the layout's width at call time, e.g. 1080 px and 3 tabs give 360 px tabs at x 0,
        // 360 and 720. An empty list divides by zero.
        val tagWidth = width / tabList.size
        val size = tabList.size
        for (i in 0 until size) {
            val textView = TextView(context).apply {
                val lp = FrameLayout.LayoutParams(tagWidth, ViewGroup.LayoutParams.MATCH_PARENT)
                layoutParams = lp
                text = tabList[i]
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.public_15sp))
                setTextColor(ContextCompat.getColor(context, R.color.public_tip_text))
                gravity = Gravity.CENTER
                // Tabs are placed by x translation rather than margins, so each one is laid out at
                // the left edge and then shifted.
                x = (i * tagWidth).toFloat()
                setOnClickListener {
                    // Each listener keeps its own index i. If the pager is null, the tap does
                    // nothing.
                    viewPager?.currentItem = i
                }
            }
            outList.add(textView)
            // The bar starts centered under the first tab, using the same formula as onTabSettled.
            if (i == 0) {
                lineView.x =
                    textView.x + (textView.layoutParams.width / 2) - (lineView.layoutParams.width / 2)
            }
        }

        return outList
    }

    override fun createLineView(): View {
        val lineView = View(context).apply {
            val lp = FrameLayout.LayoutParams(
                resources.getDimension(R.dimen.public_10dp).toInt(),
                resources.getDimension(R.dimen.public_3dp).toInt()
            )
            layoutParams = lp
            val drawable = GradientDrawable().apply {
                setColor(Color.parseColor("#A58DFF"))
                cornerRadius = resources.getDimension(R.dimen.public_2dp)
            }
            this.background = drawable
            // Places the bar on the bottom edge, using the layout's height at the time the bar is
            // created.
            y = this@SlideTabLayout1.height.toFloat() - this.layoutParams.height
        }
        return lineView
    }


}
