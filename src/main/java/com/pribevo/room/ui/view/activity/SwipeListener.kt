/*
 * Callbacks that SwipeGestureHandler invokes for left and right swipes.
 */
package com.pribevo.room.ui.view.activity

interface SwipeListener {
    fun onSwipeLeft()
    fun onSwipeRight()
}
