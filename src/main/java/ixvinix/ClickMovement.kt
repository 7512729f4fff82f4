package ixvinix

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.TextView

/**
 * Movement method of the public-screen rows: lets taps reach the clickable spans in the text
 * (user names, ClickableNameSpan); a long press on a user name @-mentions that user
 * (ClickableNameSpan.clickAtUser). One shared instance, as the press time comes with each event.
 */
class ClickMovement private constructor() : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP &&
            event.eventTime - event.downTime >= ViewConfiguration.getLongPressTimeout()
        ) {
            val layout = widget.layout
            if (layout != null) {
                val line = layout.getLineForVertical(event.y.toInt() - widget.totalPaddingTop + widget.scrollY)
                val offset = layout.getOffsetForHorizontal(line, event.x - widget.totalPaddingLeft + widget.scrollX)
                val name = buffer.getSpans(offset, offset, ClickableNameSpan::class.java).firstOrNull()
                if (name != null) {
                    name.clickAtUser(widget)
                    return true
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        private val lazyInstance: ClickMovement by lazy { ClickMovement() }

        @JvmStatic
        fun getInstance(): ClickMovement = lazyInstance
    }
}
