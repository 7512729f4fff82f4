/*
 * Supplies a tab strip's views and how it reacts to paging: text labels placed 50dp apart, a thin
 * colored bar as the indicator, and styling that enlarges and bolds the selected label.
 * createTagViews reads lineView to place the bar at the first label, so the bar must be set before
 * the labels are built.
 */
package com.pribevo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.view.dpToPx
import com.pribevo.commonsdk.R
import com.pribevo.commonsdk.view.BaseSlideTabLayout

class SlideTabLayout2 : BaseSlideTabLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Centers the bar under the label using the label's measured width. For example, a label at x
     * 100 with width 80 and a 30-pixel bar gives 100 + 40 - 15 = 125.
     */
    override fun onTabSettled(position: Int) {
        tagViewList[position].let {
            lineView.let {
                it.x = (tagViewList[position].x + tagViewList[position].width / 2 - lineView.layoutParams.width / 2)
            }
        }
    }

    override fun createLineView(): View {
        return View(context).apply {
            layoutParams = FrameLayout.LayoutParams(dpToPx(10), dpToPx(3))
            setBackgroundColor(ContextCompat.getColor(context, R.color.public_subtitle_text))
            // Uses the layout's height at the moment the bar is created, which leaves the bar's
            // bottom two bar heights above the layout's bottom. For example, a height of 132 and a
            // bar height of 9 give y = 105.
            y = (this@SlideTabLayout2.height - 3 * layoutParams.height).toFloat()
        }
    }

    override fun onTabSelected(position: Int) {
        for (index in tagViewList.indices) {
            val tagView = tagViewList[index]
            // Exactly one label ends up emphasized, no matter which tab was selected before.
            if (index == position) {
                tagView.setTextColor(ContextCompat.getColor(context, R.color.public_text))
                tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.public_16sp))
                tagView.paint.isFakeBoldText = true
            } else {
                tagView.setTextColor(ContextCompat.getColor(context, R.color.public_tip_text))
                tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.public_13sp))
                tagView.paint.isFakeBoldText = false
            }
        }
    }

    override fun createTagViews(tabList: List<String>): ArrayList<TextView> {
        var result = ArrayList<TextView>()
        // Labels are spaced by this fixed step rather than by their own widths, so text wider than
        // 50dp overlaps the next label.
        val tabWidth = dpToPx(50)
        for (index in tabList.indices) {
            var view = TextView(context).apply {
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                text = tabList[index]
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.public_13sp))
                paint.isFakeBoldText = false
                // Labels keep this hint color until onTabSelected runs for the first time.
                setTextColor(ContextCompat.getColor(context, R.color.public_hint_color))
                gravity = Gravity.CENTER
                x = (index * tabWidth).toFloat()
                setOnClickListener {
                    viewPager?.currentItem = index
                }
                result.add(this)
                if (index == 0) {
                    var left = lineView.let {
                        x + layoutParams.width / 2 - lineView.layoutParams.width / 2
                    }
                    lineView.x = left
                }
            }
        }
        return result
    }
}
