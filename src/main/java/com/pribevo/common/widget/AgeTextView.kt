/*
 * Shows a single gender icon, fixed at 14dp square, inside a FrameLayout. Every constructor adds
 * the centred icon. The two that take attributes then read age and gender from xml and apply them
 * through setGender and setAge. setLayoutParams forces the 14dp size onto any parameters it is
 * given.
 */
package com.pribevo.common.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.view.dpToPx
import com.pribevo.common.R

class AgeTextView : FrameLayout {

    private var age: Int = 0

    private var gender = 0

    // Age is currently not shown
    fun setAge(age: Int) {}

    fun setGender(gender: Int) {
        this.gender = gender
        // 1 is girl, any other value is boy
        val id = if (gender == 1) {
            R.drawable.public_icon_girl
        } else {
            R.drawable.public_icon_boy
        }
        icon.setImageResource(id)
    }

    /**
     * Kotlin runs these initializers after the super call and before each constructor body, so
     * icon already exists when the bodies add it.
     */
    private val widthPx = dpToPx(14)
    private val heightPx = dpToPx(14)
    private val icon: ImageView = ImageView(context)

    /**
     * This constructor reads no attributes, so the icon stays blank until setGender is called.
     */
    constructor(context: Context) : super(context) {
        val layoutParams = LayoutParams(dpToPx(14), dpToPx(14))
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        icon.layoutParams = layoutParams
        this.addView(icon)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutParams = LayoutParams(dpToPx(14), dpToPx(14))
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        icon.layoutParams = layoutParams
        this.addView(icon)
        initAttributes(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val layoutParams = LayoutParams(dpToPx(14), dpToPx(14))
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        icon.layoutParams = layoutParams
        this.addView(icon)
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        val attributes: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.AgeTextView, 0, 0)
        age = attributes.getInt(R.styleable.AgeTextView_age, 0)
        // When gender is missing from xml it defaults to 1, which gives the girl icon.
        gender = attributes.getInt(R.styleable.AgeTextView_gender, 1)
        // The values are already copied into fields, so the array can be recycled before they are
        // applied.
        attributes.recycle()
        applyAttributes()
    }

    /**
     * Applies the attributes read from xml.
     *
     */
    private fun applyAttributes() {
        setGender(gender)
        setAge(age)
    }

    /**
     * Whatever size a caller asks for, width and height are overwritten with 14dp. A null params
     * is passed on unchanged.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        params?.width = widthPx
        params?.height = heightPx
        super.setLayoutParams(params)
    }
}
