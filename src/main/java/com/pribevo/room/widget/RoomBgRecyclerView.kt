/*
 * Makes a horizontal RecyclerView snap to item edges. When scrolling stops, it measures how far
 * the first visible item sits past the left edge. It then smooth-scrolls back to that item's start
 * or forward to the next item's start, and it needs a LinearLayoutManager passed through
 * setLayoutManager.
 */
package com.pribevo.room.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RoomBgRecyclerView : RecyclerView {
    private var itemWidth = 0
    private var snapEnabled = true
    private var autoScrolling = false
    private var layoutManager: LinearLayoutManager? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, style: Int) : super(context, attributeSet, style)

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) {
            // The !! calls throw unless a layout manager is set and an item is visible.
            val firstPos = layoutManager!!.findFirstVisibleItemPosition()
            val firstVisiable = layoutManager!!.findViewByPosition(firstPos)!!
            val left = firstVisiable.left
            itemWidth = firstVisiable.width
            val xOffset = (-left).toFloat()
            if (xOffset == 0f) {
                return
            }
            var dx: Int = left
            // With itemWidth 200 and left -60, xOffset is 60, which is below 100, so dx is -60 and
            // the view scrolls back. With left -140 it scrolls forward by the next item's left
            // edge, or by left if that item is not laid out.
            if (xOffset < (itemWidth / 2)) {
                dx = left
            } else {
                // 需要滚到下个item位置
                val second = layoutManager!!.findViewByPosition(firstPos + 1)
                if (second != null) {
                    dx = second.left
                }
            }
            autoScrolling = true
            // The smooth scroll ends in idle again, which re-enters this method, and it returns
            // early once xOffset is 0.
            smoothScrollBy(dx, 0)
        }
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
    }

    override fun setLayoutManager(layout: LayoutManager?) {
        super.setLayoutManager(layout)
        // The cast throws for any manager that is not a LinearLayoutManager.
        layoutManager = layout as LinearLayoutManager?
    }
}
