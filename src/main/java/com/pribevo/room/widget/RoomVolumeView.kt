/*
 * Draws a horizontal volume slider from three styleable drawables (a background track, a
 * foreground fill and a thumb icon) and maps touches along its width to a progress from 0 to 100.
 * onLayout sizes the drawables from the view's height, and both the progress setter and onLayout
 * turn progress into the icon's x offset, which also becomes the fill's right edge.
 */
package com.pribevo.room.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.IntRange
import com.pribevo.room.R
import app.view.dpToPx

class RoomVolumeView: View {

    private var progressBg: Drawable? = null
    private var progressFg: Drawable? = null
    private var progressIcon: Drawable? = null

    @IntRange(from = 0, to = 100)
    var progress: Int = 0  // 0~100
    set(value) {
        // The listener runs before the field is updated, so reading progress inside it returns the
        // previous value. Nothing clamps here; touch input always yields 0 to 100.
        if (field == value) return
        progressListener?.invoke(value)
        field = value
        // Icon travel is the width minus the icon width. Example: width 200 and height 60 give an
        // icon 34 wide, so progress 50 puts it at 0.5 × 166 = 83.
        val iconX = if (value <= 0) 0f else value / 100f * (measuredWidth - (progressIcon?.bounds?.width() ?: dpToPx(7)))
        setIconX(iconX)
        invalidate()
    }

    private var iconX = 0f
    private var progressListener: ((progress: Int) -> Unit)? = null

    var onProgressChangeListener: ((progress: Int) -> Unit)?
    get() = progressListener
    set(value) {
        progressListener = value
        // Fires at once with the current progress so a new listener starts in sync.
        value?.invoke(progress)
    }

    private fun setIconX(iconX: Float) {
        this.iconX = iconX
        progressFg?.let {
            // Because the fill is drawn shifted right by half the icon width, a right edge of
            // iconX ends it under the icon's centre.
            it.setBounds(it.bounds.left, it.bounds.top, iconX.toInt(), it.bounds.bottom)
        }
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(context,attrs,defStyleAttr,0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        // Without attributes no drawables are read and the view draws nothing.
        if (attrs == null || context == null) return
        val arr = context.obtainStyledAttributes(attrs, R.styleable.RoomVolumeView)
        arr?.apply {
            progressBg = getDrawable(R.styleable.RoomVolumeView_progress_bg)
            progressFg = getDrawable(R.styleable.RoomVolumeView_progress_fg)
            progressIcon = getDrawable(R.styleable.RoomVolumeView_progress_icon)
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val iconOffsetX = progressIcon?.bounds?.width()?.div(2f) ?: 0f
        progressBg?.apply {
            canvas.save()
            canvas.translate(iconOffsetX, (measuredHeight / 2f) - (bounds.height() / 2f))
            draw(canvas)
            canvas.restore()
        }
        progressFg?.apply {
            canvas.save()
            canvas.translate(iconOffsetX, (measuredHeight / 2f) - (bounds.height() / 2f))
            draw(canvas)
            canvas.restore()
        }
        progressIcon?.apply {
            canvas.save()
            canvas.translate(iconX, 0f)
            draw(canvas)
            canvas.restore()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The icon is 58.3% of the height wide and the track 16% of the height tall; the fill
        // starts empty and is widened again by setIconX below.
        progressIcon?.setBounds(0, 0, (measuredHeight * 0.583f).toInt(), measuredHeight)
        progressBg?.setBounds(0, 0, measuredWidth - (progressIcon?.bounds?.width() ?: dpToPx(7)), (measuredHeight * 0.16f).toInt())
        progressFg?.setBounds(0, 0, 0, (measuredHeight * 0.16f).toInt())
        setIconX(if (progress <= 0) 0f else progress / 100f * (measuredWidth - (progressIcon?.bounds?.width() ?: dpToPx(7))))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when(event?.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val iconWidth = progressIcon?.bounds?.width()?.toFloat()
                // Centres the thumb on the finger, then clamps it to the travel range. Example:
                // width 200, icon 34 and a touch at 100 give x = 83 and progress 50.
                var x = event.x - ( (iconWidth ?: 0f) / 2f )
                if (x < 0) x = 0f
                if (x > measuredWidth - (iconWidth ?: 0f)) x = measuredWidth - (iconWidth ?: 0f)
                progress = if (x != 0f) (x / (measuredWidth - (iconWidth ?: 0f)) * 100).toInt() else 0
            }
            else -> {}
        }
        // Returning true for every event keeps the move events of the gesture coming to this view.
        return true
    }
}
