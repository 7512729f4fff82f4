/*
 * Lets DrawerLayout process every touch, but reports it as handled only near either side edge or
 * while a drawer is open or visible; other touches return false.
 */
package com.pribevo.room.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import androidx.drawerlayout.widget.DrawerLayout

class CustomDrawerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    DrawerLayout(context, attrs, defStyleAttr) {
    /**
     * This is 20 dp in pixels plus 0.5; at density 3.0 it is 60.5 px.
     */
    private val edgeWidth: Float = 20 * context.resources.displayMetrics.density + 0.5f

    private fun isEdgeTouch(event: MotionEvent): Boolean {
        return event.x <= edgeWidth || event.x >= width - edgeWidth
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Super runs first, so the drawer's drag state updates even when false is returned.
        val superResult = super.onTouchEvent(event)
        // 仅处理边缘事件或抽屉已经打开时的事件
        return if (isEdgeTouch(event) || isDrawerOpen(Gravity.START) || isDrawerVisible(Gravity.START) || isDrawerOpen(
                Gravity.END
            ) || isDrawerVisible(Gravity.END)
        ) {
            superResult
        } else {
            false // 非对应方向的滑动交给底层手势处理
        }
    }

    companion object
}
