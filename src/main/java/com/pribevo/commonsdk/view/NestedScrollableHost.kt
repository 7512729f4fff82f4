/*
 * Wraps a single scrollable child that sits inside a ViewPager2 and decides, touch by touch,
 * whether the pager may intercept the gesture. On each intercepted event it finds the nearest
 * ViewPager2 ancestor. On ACTION_DOWN it forbids interception by the parents. On ACTION_MOVE, once
 * movement passes the touch slop, it lets the parents intercept again unless the gesture runs
 * along the pager's axis and the child can still scroll that way. Only the first child is
 * consulted.
 */
package com.pribevo.commonsdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private fun getParentViewPager(): ViewPager2? {
        // Walks up the parent chain and stops at the first ViewPager2; returns null when there is
        // none.
        var currentView = parent as? View
        while (currentView !is ViewPager2) {
            currentView = currentView?.parent as? View?: break
        }
        return currentView as? ViewPager2
    }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // The scroll direction is the opposite of the finger's movement: a drag with delta 20
        // gives direction -1, so the child is asked whether it can scroll back, and a delta of 0
        // gives direction 0.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 are the values of ViewPager2's horizontal and vertical orientation
            // constants.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun updateParentIntercept(event: MotionEvent) {
        val parentViewPager = getParentViewPager() ?: return
        val orientation = parentViewPager.orientation

        // Nothing to arbitrate if the child cannot scroll along the pager's axis
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        if (event.action == MotionEvent.ACTION_DOWN) {
            initialX = event.x
            initialY = event.y
            // Forbidding interception at the start keeps the pager from taking the gesture before
            // its direction is known.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            val dx = event.x - initialX
            val dy = event.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // Halve the movement along the pager's axis so the child wins ambiguous gestures
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // True when the scaled movement is mostly across the pager's axis; the parents are
                // then released.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Along the pager's axis the child keeps the gesture only while it can scroll
                    // further that way; at its edge the pager takes over.
                    if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        updateParentIntercept(e)
        // Interception itself is left to FrameLayout's default; this override only adjusts the
        // parents' permission first.
        return super.onInterceptTouchEvent(e)
    }



}
