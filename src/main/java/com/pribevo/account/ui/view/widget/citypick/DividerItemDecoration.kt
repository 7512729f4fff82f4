/*
 * Reserves one pixel below each row in getItemOffsets and paints a line into exactly that gap in
 * onDraw, across the list's width inside its horizontal padding.
 */
package com.pribevo.account.ui.view.widget.citypick

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.module_account.R

/**
 * Draws a one-pixel line under every row of the indexed list.
 */
class DividerItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {

    private val dividerHeight = 1
    private val paint = Paint().apply {
        // Without a context the line uses a fixed opaque ARGB constant instead of the resource
        // color.
        color = context?.let { ContextCompat.getColor(it, R.color.public_line) } ?: 0xFFEEEEEE.toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, dividerHeight)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The decoration gap starts below the child's bottom margin; e.g. a child bottom of
            // 120 with a bottom margin of 8 draws the line from y=128 to 129.
            val top = (child.bottom + params.bottomMargin).toFloat()
            c.drawRect(left, top, right, top + dividerHeight, paint)
        }
    }
}
