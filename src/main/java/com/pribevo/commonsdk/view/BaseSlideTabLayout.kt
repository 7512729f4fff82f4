/*
 * Base layout for a tab strip whose indicator line follows a ViewPager. Subclasses create the tab
 * TextViews and the line, and receive selection and settle callbacks. postTabs rebuilds the
 * children later on the UI queue. bindViewPager attaches one shared listener that moves the line
 * between tab centres while a drag or settle is under way, and resets its scroll state when the
 * pager goes idle.
 */
package com.pribevo.commonsdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

abstract class BaseSlideTabLayout : FrameLayout {

    var viewPager: ViewPager? = null
    /**
     * Created on the first bind and reused, so removing it from a pager removes exactly what was
     * added.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private var lineStartX: Float = 0f
    private var scrollingLeft: Boolean = false
    /**
     * True from the start of a drag or settle until idle; the line only moves while this is set.
     */
    private var lineAnimating: Boolean = false
    private var lineOffsetX: Float = 0f

    // 线条
    var lineView: View = View(context)

    // 标签tab
    val tagViewList = arrayListOf<TextView>()

    // 上次计算指示线时的滑动位置
    private var selectedIndex = -1

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * 创建线条
     */
    abstract fun createLineView():View

    /**
     * 创建标签
     */
    abstract fun createTagViews(tabList: List<String>):ArrayList<TextView>

    /**
     * 根据位置计算指示线的位置
     */
    private fun computeLineX(tabView: TextView): Float {
        // Centres the line on the tab. The widths are Ints divided as Ints, so a tab 81 px wide at
        // x = 100 with a 20 px line gives 100 + 40 - 10 = 130.
        return tabView.x + tabView.width / 2 - lineView.width / 2;
    }

    private fun refreshTabs(tabList: List<String>) {
        // Children, the line and the list are all replaced. The line is added last so it draws
        // above the tabs.
        removeAllViews()
        lineView = createLineView()
        tagViewList.clear()
        tagViewList.addAll(createTagViews(tabList))
        for (view in tagViewList) {
            addView(view)
        }
        addView(lineView)
    }

    /**
     * 滑动停止回调
     */
    abstract fun onTabSettled(position: Int)

    /**
     * tab选择回调
     */
    abstract fun onTabSelected(position: Int)


    fun bindViewPager(vp: ViewPager) {
        val oldPager = this.viewPager
        this.viewPager = vp
        if (pageChangeListener == null) {
            pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        ViewPager.SCROLL_STATE_DRAGGING -> {
                            // 开始拖动
                            lineAnimating = true
                        }

                        ViewPager.SCROLL_STATE_SETTLING -> {
                            // 开始动画
                            lineAnimating = true
                        }

                        ViewPager.SCROLL_STATE_IDLE -> {
                            selectedIndex = -1
                            lineAnimating = false
                            viewPager?.let { onTabSettled(it.currentItem) }
                        }
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    val vp = viewPager ?: return
                    // An offset of 0 means a page sits exactly in place, so there is nothing to
                    // interpolate.
                    if (positionOffset == 0f || tagViewList.size <= vp.currentItem) return
                    // Start and distance are computed once per scroll position. Idle resets
                    // selectedIndex to -1 so that the next scroll recomputes them.
                    if (selectedIndex != position) {
                        selectedIndex = position
                        val currTabIndex: Int
                        val nextTabIndex: Int
                        // Both branches give the same line x: the centre for position plus the gap
                        // to the centre for position+1, times positionOffset. With centres 100 and
                        // 200 and an offset of 0.25, one branch gives 100 + 100 * 0.25 and the
                        // other 200 - 100 * 0.75, and both equal 125.
                        if (vp.currentItem > position) {
                            scrollingLeft = true
                            currTabIndex = position
                            nextTabIndex = position + 1
                        } else {
                            scrollingLeft = false
                            currTabIndex = position + 1
                            nextTabIndex = position
                        }
                        val currTabView = tagViewList[currTabIndex]
                        val nextTabView = tagViewList[nextTabIndex]
                        // 开始位置
                        lineStartX = computeLineX(currTabView)

                        // 滑动的偏移量
                        val lineEndX = computeLineX(nextTabView)
                        lineOffsetX = lineEndX - lineStartX
                    }

                    if (lineAnimating) {
                        if (scrollingLeft) {
                            lineView.x = (lineStartX + lineOffsetX * positionOffset)
                        } else {
                            lineView.x = (lineStartX + lineOffsetX * (1 - positionOffset))
                        }
                    }

                }

                override fun onPageSelected(position: Int) {
                    viewPager?.let { onTabSelected(it.currentItem) }
                }
            }
        } else {
            oldPager?.removeOnPageChangeListener(pageChangeListener!!)
            // Removing it from both pagers first keeps the listener from being registered twice
            // when the same pager is bound again.
            vp.removeOnPageChangeListener(pageChangeListener!!)
        }
        vp.addOnPageChangeListener(pageChangeListener!!)
    }

    fun postTabs(tabList: List<String>):Boolean {
        // The rebuild is deferred, so tagViewList keeps its old contents until the queued runnable
        // runs. Returns the result of post, which is false when the runnable could not be queued.
        return post { refreshTabs(tabList) }
    }



}
