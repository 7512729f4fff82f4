/*
 * A fixed-size badge that shows a level number in white over a background picked by level and by
 * anchor status. The init block adds the text child before any secondary constructor body runs, so
 * readAttributes can read level and isAnchor from XML and call refreshView with the child already
 * in place. setLevel and setIsAnchor change state and redraw. setLevel also moves the text for
 * large levels.
 */
package com.pribevo.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.view.dpToPx
import app.view.spToPx
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.R

class LevelTextView : FrameLayout {

    private val levelText = TextView(context)
    private val levelWidth = dpToPx(36)
    private val levelHeight = dpToPx(14)
    /**
     * Levels at or above this get a 16dp start margin instead of 19dp, leaving room for the wider
     * number.
     */
    private val largeLevelThreshold = 100

    private var level: Int = 1
    private var isAnchor: Boolean = false

    /**
     * This constructor reads no attributes and never calls refreshView, so the badge shows no text
     * or background until setLevel or setIsAnchor is called.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        readAttributes(attrs)
    }

    init {
        levelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, spToPx(11).toFloat())
        levelText.setTextColor(Color.WHITE)
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        layoutParams.marginStart = dpToPx(19)
        levelText.layoutParams = layoutParams
        addView(levelText)
        // Lifts the text by 1dp's worth of pixels, applied after the child is added.
        levelText.y -= dpToPx(1).toFloat()
    }

    private fun refreshView() {
        // Every refresh forces the badge visible, whatever visibility was set before.
        visibility = View.VISIBLE
        levelText.text = level.toString()
        if (!isAnchor) {
            // The background comes from the level alone, with separate tables for normal users and
            // anchors.
            setBackgroundResource(DisplayUtils.getLevelBg(level))
        } else {
            setBackgroundResource(DisplayUtils.getAnchorLevelBg(level))
        }
    }

    private fun readAttributes(attrs: AttributeSet?) {
        val ta = context.theme.obtainStyledAttributes(
            attrs, R.styleable.LevelTextView, 0, 0
        )
        level = ta.getInt(R.styleable.LevelTextView_level, 1)
        isAnchor = ta.getBoolean(R.styleable.LevelTextView_isAnchor, false)
        ta.recycle()
        refreshView()
    }

    fun setIsAnchor(flag: Boolean) {
        isAnchor = flag
        refreshView()
    }


    /**
     * Whatever size a parent or XML asks for is overwritten with 36dp by 14dp. Null params are
     * passed on unchanged.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        params?.width = levelWidth
        params?.height = levelHeight
        super.setLayoutParams(params)
    }

    fun setLevel(level: Int) {
        this.level = level
        try {
            // For example, level 120 gets a 16dp margin and level 99 gets 19dp. Fresh params are
            // built each call, so earlier margins never carry over.
            if (level >= largeLevelThreshold) {
                val layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                )
                layoutParams.marginStart = dpToPx(16)
                levelText.layoutParams = layoutParams
            } else {
                val layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                )
                layoutParams.marginStart = dpToPx(19)
                levelText.layoutParams = layoutParams
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        refreshView()
    }
}
