// Missing from the tree: the view that TouchDispatcher.onStateChanged names for its FullscreenState annotation.
// It hands each touch event to its TouchDispatcher first; nothing in this version places it.
package ui.touch

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class TouchDispatchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** Marks an Int as one of the view's fullscreen states (this version names no values). */
    @Retention(AnnotationRetention.SOURCE)
    annotation class FullscreenState

    var dispatcher: TouchDispatcher? = null

    // A dispatcher that answers false leaves the event to the view's children.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean =
        dispatcher?.dispatchTouchEvent(ev) == true || super.dispatchTouchEvent(ev)
}
