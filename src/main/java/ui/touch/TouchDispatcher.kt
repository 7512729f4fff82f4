/*
 * No-op defaults for touch hooks; dispatchTouchEvent returns false, leaving events unconsumed.
 */
package ui.touch

import android.view.MotionEvent

interface TouchDispatcher {

    fun onStateChanged(@TouchDispatchView.FullscreenState fsState: Int){

    }

    fun dispatchTouchEvent(ev: MotionEvent):Boolean{
        return false
    }
}
