package com.pribevo.room.ui.view.activity

import android.view.GestureDetector
import android.view.MotionEvent
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.room.ui.vm.BaseRoomViewModel

class SwipeGestureHandler(
    private val listener: SwipeListener,
    private val viewModel: BaseRoomViewModel
) : GestureDetector.SimpleOnGestureListener() {

    override fun onFling(
        event1: MotionEvent?,
        event2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Without the down event no distance can be measured, so the fling is ignored.
        if (event1 == null) return false

        val startY = event1.y
        val endY = event2.y
        val deltaY = Math.abs(startY - endY)

        // Check if horizontal swipe is significant and vertical movement is not too much
        if (startY > DisplayUtils.dpToPx(50) && endY > DisplayUtils.dpToPx(50) && Math.abs(velocityX) > 40 && deltaY < 150) {
            val deltaX = event1.x - event2.x

            // deltaX is start minus end, so over 70 px means a leftward swipe. Both ends must lie
            // below 50 dp from the top, with under 150 px vertical drift.
            if (deltaX > 70) {
                // Swipe left
                listener.onSwipeLeft()
                // Only send UI message if chat is enabled
                if (viewModel.chatEnabled.value == true) {
                    LiveDataBus.post("LIVE_UI_CHANGE", true)
                }
            } else if (event2.x - event1.x > 70) {
                // Swipe right
                listener.onSwipeRight()
                // Only send UI message if chat is enabled
                if (viewModel.chatEnabled.value == true) {
                    LiveDataBus.post("LIVE_UI_CHANGE", false)
                }
            }
        }
        // The base listener returns false, so the fling is never reported as consumed.
        return super.onFling(event1, event2, velocityX, velocityY)
    }

}
