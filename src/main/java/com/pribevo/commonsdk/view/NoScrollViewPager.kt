/*
 * ViewPager that, while noScroll is true, neither intercepts nor handles touches, so swipes never
 * change pages, and setCurrentItem switches pages without animation.
 */
package com.pribevo.commonsdk.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager : ViewPager {

    /**
     * Nothing in this class changes it, so swiping stays off.
     */
    private var noScroll = true
    constructor(context: Context):super(context){
    }

    constructor(context: Context, attrs: AttributeSet):super(context,attrs){}

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (noScroll) false else super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (noScroll) false else super.onTouchEvent(ev)
    }

    override fun setCurrentItem(item: Int) {
        // Smooth scrolling is the inverse of noScroll.
        super.setCurrentItem(item, !noScroll)
    }
}
