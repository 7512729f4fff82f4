/*
 * Draws a horizontally centered row of dot drawables, at most ten, and highlights the dot for the
 * current page of a bound ViewPager, a ViewPager2, or an XBanner's inner ViewPager. Binding
 * happens through an explicit bind call, or on each layout pass by looking up the attach_view id
 * in the parent. Only the first successful binding is kept. onLayout sizes both drawables to the
 * view height, page callbacks update selectedPosition and invalidate, and onDraw lays the dots out
 * from those bounds, so nothing is drawn before the first layout.
 */
package com.pribevo.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.view.dpToPx
import com.pribevo.common.R
import com.stx.xhb.androidx.XBanner

/**
 * ViewPager 指示器，也可以作为 XBanner 的指示器使用
 */
class ViewPagerIndicator : View {
    var size = 0//dot的总数
    var selectedPosition = 0//选中位置
    private var viewPager: ViewPager? = null
    private var viewPager2: ViewPager2? = null
    /**
     * Upper bound on dots; adapter counts above it are clamped, and onDraw folds larger positions
     * back with % size.
     */
    private val maxDots = 10
    var bgNormal: Drawable? = null
    var bgSelected: Drawable? = null
    /**
     * Gap in pixels added after every dot, including the last; dot_padding defaults to 3dp when
     * attributes are read.
     */
    var padding = 0f
    /**
     * Id of the sibling to bind to; 0 from getResourceId means the attribute was absent.
     */
    private var attachViewId: Int? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : this(context, attrs, defStyleAttr, 0)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        if (attrs != null && context != null) {
            context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator)?.let {
                bgNormal =
                    it.getDrawable(R.styleable.ViewPagerIndicator_dot_normal)
                bgSelected =
                    it.getDrawable(R.styleable.ViewPagerIndicator_dot_selected)
                padding =
                    it.getDimension(
                        R.styleable.ViewPagerIndicator_dot_padding,
                        dpToPx(3).toFloat()
                    )
                attachViewId =
                    it.getResourceId(R.styleable.ViewPagerIndicator_attach_view, 0)
                it.recycle()
            }
        }
    }

    /**
     * Runs on every onLayout; after the first bind, the guards in both bind methods turn repeat
     * calls into no-ops. The view is looked up only in the direct parent, and a view of any other
     * type is ignored.
     */
    private fun bindAttachView() {
        attachViewId?.let {
            if (attachViewId != 0) {
                (parent as ViewGroup).findViewById<View>(it).let {
                    when (it) {
                        is XBanner -> {
                            bindXBanner(it)
                        }
                        is ViewPager -> {
                            bindViewPager(it)
                        }
                        is ViewPager2 -> {
                            bindViewPager2(it)
                        }
                    }
                }
            }
        }
    }

    fun bindViewPager(
        viewPager: ViewPager,
        realCount: Int = maxDots.coerceAtMost(viewPager.adapter?.count ?: 0)
    ) {
        // Accepts only the first pager ever bound, of either kind, and ignores pagers with no
        // adapter or a non-positive count. size is clamped again because XBanner passes its own
        // realCount, which can exceed ten.
        if (this@ViewPagerIndicator.viewPager != null || viewPager2 != null || viewPager.adapter == null || realCount <= 0) return
        this@ViewPagerIndicator.size = maxDots.coerceAtMost(realCount)
        this@ViewPagerIndicator.viewPager = viewPager
        // Positions wrap by realCount: with realCount 4, current item 9 selects dot 1.
        selectedPosition = viewPager.currentItem % realCount
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Repaint comes from scroll frames; onPageSelected only records the index, and the
                // next frame shows it.
                invalidate()
            }

            override fun onPageSelected(position: Int) {
                selectedPosition = position % realCount
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }
    fun bindViewPager2(
        viewPager: ViewPager2,
        realCount: Int = maxDots.coerceAtMost(viewPager.adapter?.itemCount ?: 0)
    ) {
        if (this@ViewPagerIndicator.viewPager != null || viewPager2 != null || viewPager.adapter == null || realCount <= 0) return
        this@ViewPagerIndicator.size = maxDots.coerceAtMost(realCount)
        viewPager2 = viewPager
        selectedPosition = viewPager.currentItem % realCount
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                invalidate()
            }

            override fun onPageSelected(position: Int) {
                selectedPosition = position % realCount
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    fun bindXBanner(xBanner: XBanner) {
        // Passes the banner's realCount so the dots track the real items rather than the inner
        // adapter's count.
        bindViewPager(xBanner.viewPager, xBanner.realCount)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (size <= 0) {
            return
        }
        val normalDot = bgNormal ?: return
        val selectDot = bgSelected ?: return
        val normalDotWidth = normalDot.bounds.width()
        val normalDotHeight = normalDot.bounds.height()
        if (normalDotWidth <= 0 || normalDotHeight <= 0) {
            return
        }
        val selectDotWidth = selectDot.bounds.width()
        val selectDotHeight = selectDot.bounds.height()
        if (selectDotWidth <= 0 || selectDotHeight <= 0) {
            return
        }
        // Padding is counted after each dot. Example: size 3, selected dot 20px, normal dot 10px,
        // padding 4 gives 20 + 20 + 12 = 52, so in a 100px view startX = 50 − 26 = 24.
        val totalWidth = selectDotWidth + normalDotWidth * (size - 1) + padding * size
        var startX = measuredWidth / 2f - totalWidth / 2
        for (i in 0 until size) {
            val dot = if (selectedPosition % size == i) selectDot else normalDot
            canvas.save()
            canvas.translate(startX, 0f)
            dot.draw(canvas)
            canvas.restore()
            startX += dot.bounds.width() + padding
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        bindAttachView()
        // Each drawable takes the full view height and a width that keeps its intrinsic aspect
        // ratio, or a square when it has no intrinsic size. Example: intrinsic width 12 and height
        // 6 give radio 0.5, so a 20px-tall view yields 40×20 bounds.
        val height = bottom - top
        bgNormal?.let {
            var radio = 1f
            if (it.intrinsicHeight > 0 && it.intrinsicWidth > 0)
                radio = it.intrinsicHeight.toFloat() / it.intrinsicWidth.toFloat()
            it.setBounds(0, 0, (height / radio).toInt(), height)
        }
        bgSelected?.let {
            var radio = 1f
            if (it.intrinsicHeight > 0 && it.intrinsicWidth > 0)
                radio = it.intrinsicHeight.toFloat() / it.intrinsicWidth.toFloat()
            it.setBounds(0, 0, (height / radio).toInt(), height)
        }
    }
}
