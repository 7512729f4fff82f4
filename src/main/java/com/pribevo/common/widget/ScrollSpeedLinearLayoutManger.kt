package com.pribevo.common.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * LinearLayoutManager whose smooth scroll speed can be changed: the time per pixel is
 * millisecondsPerInch / density, so a larger value scrolls more slowly.
 */
class ScrollSpeedLinearLayoutManger(private val context: Context) : LinearLayoutManager(context) {

    private var millisecondsPerInch = 0.03f

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return millisecondsPerInch / displayMetrics.density
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    /**
     * Switches to the slow speed, scaled by the screen density.
     */
    fun updateScrollSpeed() {
        millisecondsPerInch = context.resources.displayMetrics.density * 0.3f
    }
}
