/*
 * Lays 27 labels, A to Z then "#", in equal slices of the padded height, and maps a touch's y to
 * the slice under it. currentIndex ties touch and drawing together: entering a new slice updates
 * the overlay, calls the listener once and redraws with that label highlighted, while up or cancel
 * resets it to -1 so no label is highlighted.
 */
package com.pribevo.account.ui.view.widget.citypick

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pribevo.module_account.R

/**
 * The letter column beside the indexed list. Touching or dragging over a letter shows it in the
 * overlay and reports it with its index; lifting the finger hides the overlay again.
 */
class SideIndexBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    interface OnSectionSelectListener {
        fun onSectionSelected(selectedSection: String, position: Int)
    }

    /**
     * The "#" entry matches the section City gives to names that do not start with a Latin letter.
     */
    private val sections = ('A'..'Z').map { it.toString() } + "#"
    private var currentIndex = -1
    private var overlay: TextView? = null
    private var listener: OnSectionSelectListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 11 * resources.displayMetrics.density
        textAlign = Paint.Align.CENTER
    }
    private val normalColor = ContextCompat.getColor(context, R.color.public_text66)
    private val selectedColor = ContextCompat.getColor(context, R.color.primary)

    /**
     * Hides the overlay as soon as it is attached; returns this so the setup calls can be chained.
     */
    fun setOverlay(overlay: TextView): SideIndexBar {
        this.overlay = overlay
        overlay.visibility = GONE
        return this
    }

    fun setOnSectionSelectListener(listener: OnSectionSelectListener): SideIndexBar {
        this.listener = listener
        return this
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val itemHeight = (height - paddingTop - paddingBottom).toFloat() / sections.size
        val x = width / 2f
        sections.forEachIndexed { index, section ->
            paint.color = if (index == currentIndex) selectedColor else normalColor
            val centerY = paddingTop + itemHeight * index + itemHeight / 2
            canvas.drawText(section, x, centerY - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val itemHeight = (height - paddingTop - paddingBottom).toFloat() / sections.size
                // Clamped so a finger dragged past either end still selects the first or last
                // label; e.g. a 540 px padded height gives 20 px slices, and y=-30 becomes index
                // 0.
                val index = ((event.y - paddingTop) / itemHeight).toInt().coerceIn(0, sections.size - 1)
                // Only a change of slice notifies, so dragging within one letter does not call the
                // listener again on each move event.
                if (index != currentIndex) {
                    currentIndex = index
                    overlay?.apply {
                        visibility = VISIBLE
                        text = sections[index]
                    }
                    listener?.onSectionSelected(sections[index], index)
                    invalidate()
                }
                // Returning true on down claims the gesture, so the following move and up events
                // reach this view.
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                currentIndex = -1
                overlay?.visibility = GONE
                invalidate()
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
