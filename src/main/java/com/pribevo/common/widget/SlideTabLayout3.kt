/*
 * Builds a scrollable tab strip of fixed 90dp by 40dp label cells, with a translucent rounded pill
 * of the same size sliding behind the current label as the indicator. createTagViews lays the
 * cells side by side and widens this layout to hold them all. onTabSettled moves the pill, and
 * onTabSelected scrolls an enclosing HorizontalScrollView, found two levels up, so the chosen
 * label is fully visible.
 */
package com.pribevo.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.view.dpToPx
import com.pribevo.commonsdk.R
import com.pribevo.commonsdk.view.BaseSlideTabLayout
import com.noober.background.drawable.DrawableCreator

class SlideTabLayout3 : BaseSlideTabLayout {
    private val textColor = ContextCompat.getColor(context, R.color.white)
    private val altTextColor = ContextCompat.getColor(context, R.color.white)
    private val textSize = resources.getDimension(R.dimen.public_14sp)
    private val altTextSize = resources.getDimension(R.dimen.public_14sp)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onTabSettled(position: Int) {
        // Positions out of range are ignored. The pill and each cell share one width, so centering
        // reduces to aligning left edges: a cell at x 360 with 180-pixel widths gives 360 + 90 -
        // 90 = 360.
        if (position in 0 until tagViewList.size) {
            tagViewList[position].let {
                lineView.x = (tagViewList[position].x + tagViewList[position].layoutParams.width / 2 - lineView.layoutParams.width / 2)
            }
        }
    }

    override fun createLineView(): View {
        return View(context).apply {
            layoutParams = FrameLayout.LayoutParams(dpToPx(90), dpToPx(40))
            background = DrawableCreator.Builder().setCornersRadius(dpToPx(20).toFloat()).setSolidColor(Color.parseColor("#44FFFFFF")).build()
        }
    }

    override fun onTabSelected(position: Int) {
        val parent = this.parent
        // Stops when the layout has no parent or no grandparent.
        parent?.parent ?: return
        if (parent.parent is HorizontalScrollView && tagViewList.size > position) {
            val layoutViewGroup = parent.parent as HorizontalScrollView
            val view = tagViewList[position]
            // Posted so the scroll runs after any pending layout, once the label's width and
            // window position are current.
            view.post { scrollTabIntoView(view, layoutViewGroup) }
        }
    }

    override fun createTagViews(tabList: List<String>): ArrayList<TextView> {
        var result = ArrayList<TextView>()
        val tabWidth = dpToPx(90)
        var x = 0f
        for (index in tabList.indices) {
            TextView(context).apply {
                layoutParams = FrameLayout.LayoutParams(tabWidth, dpToPx(40))
                text = tabList[index]
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@SlideTabLayout3.textSize)
                setTextColor(this@SlideTabLayout3.textColor)
                paint.isFakeBoldText = false
                gravity = Gravity.CENTER
                this.x = (index * tabWidth).toFloat()
                setOnClickListener {
                    viewPager?.currentItem = index
                }
                result.add(this)
                if (index == 0) {
                    lineView.let {
                        lineView.x = (this.x + layoutParams.width / 2 - lineView.layoutParams.width / 2)
                    }
                }
            }
            // After the loop, x holds the last cell's left edge, so the width below spans every
            // cell. Four 180-pixel cells give 540 + 180 = 720, and an empty list still gets one
            // cell's width.
            x = (index * tabWidth).toFloat()
        }
        layoutParams.width = x.toInt() + tabWidth
        // The params were changed in place, so a layout pass is needed to apply the new width.
        requestLayout()
        return result
    }

    companion object {
        // 滚动父容器，使 Tab 完整显示在可视区域内
        private fun scrollTabIntoView(textView: TextView, nestedScrollView: HorizontalScrollView) {
            val outRect = intArrayOf(0, 0)
            textView.getLocationInWindow(outRect)
            // A label cut off on the left is scrolled to its own x. A label running past the right
            // edge is scrolled so its right edge meets the view's; for example, x 540, width 180
            // and view width 600 give a target of 120.
            if (outRect[0] < 0) {
                nestedScrollView.smoothScrollTo(textView.x.toInt(), 0)
            } else if (outRect[0] + textView.width > nestedScrollView.width) {
                nestedScrollView.smoothScrollTo(
                    textView.x.toInt() + textView.width - nestedScrollView.width,
                    0
                )
            }
        }
    }
}
