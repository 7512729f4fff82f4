/*
 * Lays out tag chips in rows inside a FrameLayout by setting each child's x and y by hand. A tag
 * wraps to a new row when it would cross the view's width, and when tagCenter is set, each
 * finished row is shifted to the middle. setData builds selectable tags whose colors follow
 * selectTagList; setShowData builds display-only tags. Both run in post so the width is known,
 * rebuild every child, and then set this view's height to cover the last row.
 */
package com.pribevo.common.widget.labels

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.view.dpToPx
import com.noober.background.drawable.DrawableCreator
import profile.ProfileTagBean

class ProfileTagsLayout : FrameLayout {

    var tagCenter = false
    /**
     * Used both as the horizontal gap between tags and as the vertical gap between rows, in
     * pixels.
     */
    private val tagSpacing = dpToPx(10)
    private val allTags = arrayListOf<ProfileTagBean>()
    /**
     * Matched to tags by tagId, so a bean with a null tagId never shows as selected.
     */
    val selectTagList = arrayListOf<ProfileTagBean>()
    /**
     * Tags of the row being built, held until centerTagRow shifts them.
     */
    private val tagViews = arrayListOf<View>()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Relies on createTagView's child order: index 0 is the background view and index 1 is the
     * TextView.
     */
    private fun applyTagStyle(bean: ProfileTagBean, tagLayout: FrameLayout) {
        if (containsTagId(bean.tagId)) {
            (tagLayout.getChildAt(0)).background =
                DrawableCreator.Builder().setSolidColor(bean.selectBgColor)
                    .setCornersRadius(dpToPx(4).toFloat()).build()
            (tagLayout.getChildAt(1) as TextView).setTextColor(bean.selectTextColor)
        } else {
            (tagLayout.getChildAt(0)).background =
                DrawableCreator.Builder().setSolidColor(bean.bgColor)
                    .setCornersRadius(dpToPx(4).toFloat()).build()
            (tagLayout.getChildAt(1) as TextView).setTextColor(bean.textColor)
        }
    }

    private fun createTagView(
        bean: ProfileTagBean,
        tagHeight: Int,
        tagPadding: Float,
        tagTextSize: Float
    ): FrameLayout {
        val tagLayout = FrameLayout(context)
        val tagBgView = View(context)
        tagBgView.layoutParams = FrameLayout.LayoutParams(-1, -1)
        val textView = TextView(context)
        val tagTextParams = FrameLayout.LayoutParams(-2, -2).also {
            it.gravity = Gravity.CENTER
        }
        textView.layoutParams = tagTextParams
        textView.text = bean.text
        textView.setTextColor(bean.textColor)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tagTextSize)
        // Width is the measured text plus padding on both sides; the height is fixed.
        val textLength = tagPadding * 2 + textView.paint.measureText(textView.text.toString())
        tagLayout.layoutParams = FrameLayout.LayoutParams(textLength.toInt(), tagHeight)
        tagLayout.addView(tagBgView)
        tagLayout.addView(textView)
        return tagLayout
    }

    private fun placeTag(tagLayout: FrameLayout, x: Float, y: Float, tagHeight: Int): Array<Float> {
        var tx = x
        var ty = y
        val tagWidth = tagLayout.layoutParams.width
        // Example: width 300, spacing 10, three 120px tags. The first two start at 0 and 130,
        // which leaves the next x at 260; 260 + 120 > 300, so the third moves to x 0 on the next
        // row. The previous row is centered before the new tag joins tagViews.
        if (tx + tagWidth > width) {
            tx = 0f
            ty += tagHeight + tagSpacing
            centerTagRow()
        }
        tagViews.add(tagLayout)
        tagLayout.x = tx
        tagLayout.y = ty
        tx += tagWidth + tagSpacing
        return arrayOf(tx, ty)
    }

    private fun centerTagRow() {
        if (tagCenter.not()) return
        var needWidth = 0
        tagViews.forEachIndexed { index, tag ->
            needWidth += tag.layoutParams.width
            if (index != 0) needWidth += tagSpacing
        }
        // Integer half of the free space: two 120px tags with spacing 10 need 250, so in a 300px
        // view each tag moves right by 25.
        val startX = (width - needWidth) / 2
        tagViews.forEach { tag ->
            tag.x += startX
        }
        tagViews.clear()
    }

    private fun containsTagId(tagId: Int?): Boolean {
        selectTagList.forEach {
            it.tagId?.let { id ->
                if (tagId == id) {
                    return true
                }
            }
        }
        return false
    }

    fun setData(
        data: ArrayList<ProfileTagBean>,
        selectTags: ArrayList<ProfileTagBean>?,
        maxSelect: Int,
        onClickTag: (ProfileTagBean) -> Boolean
    ) {
        // 等布局完成拿到宽度后再按行排列标签
        post i@{
            // Resets all children and selection state, so repeated calls replace the tags rather
            // than append to them.
            removeAllViews()
            tagViews.clear()
            allTags.clear()
            allTags.addAll(data)
            this.selectTagList.clear()
            selectTags?.let { this.selectTagList.addAll(selectTags) }
            val tagHeight = dpToPx(32)
            val tagPadding: Float = dpToPx(12).toFloat()
            val tagTextSize: Float = dpToPx(14).toFloat()
            var x = 0f
            var y = 0f
            for (it in data) {
                val tagLayout = createTagView(it, tagHeight, tagPadding, tagTextSize)
                applyTagStyle(it, tagLayout)
                val newXY = placeTag(tagLayout, x, y, tagHeight)
                x = newXY[0]
                y = newXY[1]
                // A true result means the click was handled and the selection is left alone.
                // Otherwise the tag toggles, and adding stops silently at maxSelect. The check
                // uses tagId while removal uses bean equality. The style is reapplied either way.
                tagLayout.setOnClickListener { _ ->
                    if (!onClickTag(it)) {
                        if (containsTagId(it.tagId)) {
                            this.selectTagList.remove(it)
                        } else {
                            if (this.selectTagList.size < maxSelect) {
                                this.selectTagList.add(it)
                            }
                        }
                    }
                    applyTagStyle(it, tagLayout)
                }
                addView(tagLayout)
            }
            // The last row is never closed by a wrap, so it is centered here.
            centerTagRow()
            // y is the top of the last row; with no tags the height is still one tag height.
            layoutParams.height = (y + tagHeight).toInt()
            requestLayout()
        }
    }

    /**
     * Null data leaves the existing tags in place. Selection is neither read nor changed, and the
     * background goes on the tag container itself.
     */
    fun setShowData(data: ArrayList<ProfileTagBean>?) {
        data?.let {
            this@ProfileTagsLayout.post {
                removeAllViews()
                tagViews.clear()
                val tagHeight = dpToPx(32)
                val tagPadding: Float = dpToPx(14).toFloat()
                val tagTextSize: Float = dpToPx(12).toFloat()
                var x = 0f
                var y = 0f
                for (item in it) {
                    val tagLayout = createTagView(item, tagHeight, tagPadding, tagTextSize)
                    val newXY = placeTag(tagLayout, x, y, tagHeight)
                    tagLayout.background = DrawableCreator.Builder().setSolidColor(item.bgColor)
                        .setCornersRadius(dpToPx(4).toFloat()).build()
                    x = newXY[0]
                    y = newXY[1]
                    addView(tagLayout)
                }
                centerTagRow()
                layoutParams.height = (y + tagHeight).toInt()
                requestLayout()
            }
        }
    }
}
