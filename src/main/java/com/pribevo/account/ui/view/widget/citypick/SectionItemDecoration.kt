/*
 * Leaves a header strip above each row whose section differs from the previous row's, then paints
 * that strip with a background and the row's section letter. getItemOffsets and onDraw both ask
 * isSectionStart with the adapter position, so the reserved and drawn strips agree as long as data
 * is the list the adapter shows.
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
 * Draws a letter header above the first entry of each section. setData must be called with the
 * list the adapter shows, so headers follow a filtered list too.
 */
class SectionItemDecoration(context: Context?, data: List<City>) : RecyclerView.ItemDecoration() {

    private var data: List<City> = data
    /**
     * Density falls back to 1 without a context, so sizes are then raw pixels; at density 3 the
     * strip is 84 px high and the letter starts 48 px in.
     */
    private val density = context?.resources?.displayMetrics?.density ?: 1f
    private val sectionHeight = (28 * density).toInt()
    private val textOffset = 16 * density
    private val backgroundPaint = Paint().apply {
        color = context?.let { ContextCompat.getColor(it, R.color.public_backgroundColor) } ?: 0xFFF6F6F8.toInt()
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 14 * density
        color = context?.let { ContextCompat.getColor(it, R.color.public_text99) } ?: 0xFF999999.toInt()
    }
    private val textBounds = Rect()

    fun setData(list: List<City>) {
        data = list
    }

    private fun isSectionStart(position: Int): Boolean {
        // Positions outside the list, such as RecyclerView.NO_POSITION (-1) for a child being
        // removed, get no header instead of an index error.
        if (position !in data.indices) return false
        return position == 0 || data[position].section != data[position - 1].section
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.set(0, if (isSectionStart(position)) sectionHeight else 0, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (!isSectionStart(position)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            val bottom = child.top - params.topMargin
            val top = bottom - sectionHeight
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), backgroundPaint)
            val section = data[position].section
            textPaint.getTextBounds(section, 0, section.length, textBounds)
            // Centres the letter by its baseline; e.g. an 84 px strip and text bounds 30 px high
            // put the baseline 27 px above the row's top edge.
            c.drawText(section, left + textOffset, bottom - (sectionHeight - textBounds.height()) / 2f, textPaint)
        }
    }
}
