/*
 * Draws a row of dot images for a pager, with one dot shown as selected. Drawables, margins and
 * dot height come from the XBannerIndicator styleable when the view is inflated with attributes;
 * otherwise the defaults below apply. setPointCount must come first because it rebuilds the
 * children, marking dot 0 as selected. selectPoint then only swaps images on the existing
 * children. With the one-argument constructor both drawable ids stay 0, so setPointCount adds dots
 * without images.
 */
package com.pribevo.commonsdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import app.view.dpToPx
import com.pribevo.commonsdk.R

class MyPagerIndicator : LinearLayout {
    @DrawableRes
    var mPointNormal = 0

    @DrawableRes
    var mPointSelected = 0
    /**
     * The defaults 3 dp, 3 dp and 5 dp are replaced by any dimensions set in XML.
     */
    private var pointHorizontalPadding = dpToPx(3)
    private var pointVerticalPadding = dpToPx(3)
    private var pointHeight = dpToPx(5)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet) {
        // The attributes must be read before recycle below; after recycle the typed array may not
        // be used.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.XBannerIndicator)
        mPointNormal = typedArray.getResourceId(
            R.styleable.XBannerIndicator_pointNormal,
            R.drawable.public_white_30_banner_6dp_conner_dot
        )
        mPointSelected = typedArray.getResourceId(
            R.styleable.XBannerIndicator_pointSelect,
            R.drawable.public_select_banner_6dp_conner
        )
        pointHorizontalPadding = typedArray.getDimensionPixelSize(
            R.styleable.XBannerIndicator_pointLeftRightPadding,
            pointHorizontalPadding
        )
        pointVerticalPadding = typedArray.getDimensionPixelSize(
            R.styleable.XBannerIndicator_pointTopBottomPadding,
            pointVerticalPadding
        )
        pointHeight = typedArray.getDimensionPixelSize(
            R.styleable.XBannerIndicator_pointHeight,
            pointHeight
        )
        typedArray.recycle()
    }

    fun setPointCount(pointCount: Int) {
        removeAllViews()
        if (pointCount > 0) {
            // One LayoutParams object is shared by every dot, so all of them get WRAP_CONTENT
            // width, pointHeight height and the same margins.
            val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, pointHeight)
            layoutParams.gravity = Gravity.CENTER_VERTICAL
            // Each dot has the horizontal margin on both sides, so neighbours sit twice that
            // apart; with the 3 dp default the gap is 6 dp.
            layoutParams.setMargins(
                pointHorizontalPadding,
                pointVerticalPadding,
                pointHorizontalPadding,
                pointVerticalPadding
            )
            var imageView: ImageView
            for (i in 0 until pointCount) {
                imageView = ImageView(context)
                imageView.layoutParams = layoutParams
                // Images are set only when both drawables are known, so a view built without
                // attributes shows empty dots.
                if (mPointNormal != 0 && mPointSelected != 0) {
                    imageView.setImageResource(if (i == 0) mPointSelected else mPointNormal)
                }
                addView(imageView)
            }
        }
    }

    /**
     * 选中指定位置的点
     *
     * @param position 选中位置
     */
    fun selectPoint(position: Int) {
        // A position outside 0 until childCount matches no child, so every dot is shown as normal.
        if (childCount > 0) {
            var imageView: ImageView
            for (i in 0 until childCount) {
                if (i == position) {
                    // The cast holds only while every child is an ImageView added by
                    // setPointCount.
                    imageView = getChildAt(i) as ImageView
                    imageView.setImageResource(mPointSelected)
                } else {
                    imageView = getChildAt(i) as ImageView
                    imageView.setImageResource(mPointNormal)
                }
                getChildAt(i).requestLayout()
            }
        }
    }
}
