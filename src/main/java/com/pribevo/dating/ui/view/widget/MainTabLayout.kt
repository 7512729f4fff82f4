/*
 * A two-tab bar (home and mine) built entirely in code. Each constructor inflates one item per
 * title, pins index 0 to the left edge and index 1 to the right, and gives each tab a click
 * handler. The handler stores its index in selectedIndex and calls refreshTabs, which repaints the
 * icon and text colour of every child from that index. setTab selects a tab by firing its click
 * handler from code. The outside listener from setTagClick runs only when the clicked view is
 * pressed, so programmatic selection changes the visuals without notifying it.
 */
package com.pribevo.dating.ui.view.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.image.GlideImageLoader
import com.starlive.bintang.R

class MainTabLayout: RelativeLayout {
    /**
     * This is both an index into the icon arrays and a child position. It starts at 0, so the
     * first deferred refresh highlights home.
     */
    private var selectedIndex = HOME_TAB_INDEX
    /**
     * The number of titles sets the number of tabs. Both icon arrays must have an entry for every
     * title index, in the same order.
     */
    private val tabTitles = arrayOf(TextFormatter.getStringRes(R.string.home), TextFormatter.getStringRes(R.string.mine))
    private val uncheckedIcons = arrayOf(R.drawable.tab_home_unchecked, R.drawable.tab_mine_unchecked)
    private val checkedIcons = arrayOf(R.drawable.tab_home_select, R.drawable.tab_mine_select)
    /**
     * This stays null until setTagClick is called, so until then a tap only repaints the tabs.
     */
    private var tabClickListener: ((Int) -> Unit)? = null

    companion object {
        private const val HOME_TAB_INDEX = 0
        private const val MINE_TAB_INDEX = 1
    }

    constructor(context: Context) : super(context) {
        for (i in tabTitles.indices) {
            val tab = View.inflate(context, R.layout.item_main_tab, null)
            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            // Only indices 0 and 1 get an alignment rule. A third title would get no rule and sit
            // at the top-left, over the home tab.
            when(i) {
                HOME_TAB_INDEX -> {
                    lp.addRule(ALIGN_PARENT_LEFT, TRUE)
                }
                MINE_TAB_INDEX -> {
                    lp.addRule(ALIGN_PARENT_RIGHT, TRUE)
                }
            }
            tab.layoutParams = lp
            val tvTitle = tab.findViewById<TextView>(R.id.tv_tag)
            // When the context is not a live Activity, the icon is not loaded here. refreshTabs
            // applies the same check, so the icon stays empty in that case.
            if (context is Activity && !context.isDestroyed) {
                GlideImageLoader.loadResource(context, uncheckedIcons[i], tab.findViewById(R.id.iv_icon))
            }
            tvTitle.text = tabTitles[i]
            // The closure captures its own i, so each tab selects its own index no matter which
            // tab was created last.
            tab.setOnClickListener { view ->
                selectedIndex = i
                refreshTabs()
                // callOnClick from setTab leaves the view unpressed, so this check is false for
                // programmatic selection and true for a real tap.
                if (view.isPressed) {
                    tabClickListener?.invoke(selectedIndex)
                }
            }
            this.addView(tab)
        }
        // The first repaint is deferred to the message queue, after construction, so that the
        // checked icon and colours are applied to the default tab.
        this.post {
            refreshTabs()
        }
    }

    /**
     * This constructor is used for XML inflation and builds the same tabs as the single-argument
     * one.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        for (i in tabTitles.indices) {
            //inflate
            val tab = View.inflate(context, R.layout.item_main_tab, null)
            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            when(i) {
                HOME_TAB_INDEX -> {
                    lp.addRule(ALIGN_PARENT_LEFT, TRUE)
                }
                MINE_TAB_INDEX -> {
                    lp.addRule(ALIGN_PARENT_RIGHT, TRUE)
                }
            }
            tab.layoutParams = lp

            //title
            val tvTitle = tab.findViewById<TextView>(R.id.tv_tag)
            if (context is Activity && !context.isDestroyed) {
                GlideImageLoader.loadResource(context, uncheckedIcons[i], tab.findViewById(R.id.iv_icon))
            }
            tvTitle.text = tabTitles[i]
            tab.setOnClickListener { view ->
                selectedIndex = i
                refreshTabs()

                if (view.isPressed) {//此处判断onclick是来自手动的点击还是自动的调用
                    tabClickListener?.invoke(selectedIndex)
                }
            }
            this.addView(tab)
        }
        this.post {
            refreshTabs()
        }
    }

    /**
     * This constructor adds a default style attribute and otherwise builds the tabs the same way.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        for (i in tabTitles.indices) {
            //inflate
            val tab = View.inflate(context, R.layout.item_main_tab, null)
            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            when(i) {
                HOME_TAB_INDEX -> {
                    lp.addRule(ALIGN_PARENT_LEFT, TRUE)
                }
                MINE_TAB_INDEX -> {
                    lp.addRule(ALIGN_PARENT_RIGHT, TRUE)
                }
            }
            tab.layoutParams = lp

            //title
            val tvTitle = tab.findViewById<TextView>(R.id.tv_tag)
            if (context is Activity && !context.isDestroyed) {
                GlideImageLoader.loadResource(context, uncheckedIcons[i], tab.findViewById(R.id.iv_icon))
            }
            tvTitle.text = tabTitles[i]
            tab.setOnClickListener { view ->
                selectedIndex = i
                refreshTabs()

                if (view.isPressed) {//此处判断onclick是来自手动的点击还是自动的调用
                    tabClickListener?.invoke(selectedIndex)
                }
            }
            this.addView(tab)
        }
        this.post {
            refreshTabs()
        }
    }

    /**
     * This assumes every child is an inflated tab in title order. Each child is cast to ViewGroup,
     * and its position is used as the array index.
     */
    private fun refreshTabs() {
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            view as ViewGroup
            val ivIcon = view.findViewById<ImageView>(R.id.iv_icon)
            val tvTitle = view.findViewById<TextView>(R.id.tv_tag)
            // For example, with selectedIndex 1, child 0 gets tab_home_unchecked and
            // public_text66, while child 1 gets tab_mine_select and public_text.
            if (i == selectedIndex) {
                if (context is Activity && !(context as Activity).isDestroyed) {
                    GlideImageLoader.loadResource(context, checkedIcons[i], ivIcon)
                }
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.public_text))
            } else {
                if (context is Activity && !(context as Activity).isDestroyed) {
                    GlideImageLoader.loadResource(context, uncheckedIcons[i], ivIcon)
                }
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.public_text66))
            }
        }

    }

    /**
     * This runs the tab's own click handler, so the selection and colours update exactly as for a
     * tap. A position at or past childCount throws.
     */
    fun setTab(position: Int) {
        if (position >= childCount) {
            throw  RuntimeException("tab index错误")
        }

        getChildAt(position).callOnClick()
    }

    /**
     * This replaces any earlier listener. The listener receives the index of the tapped tab.
     */
    fun setTagClick(tabClick: (Int) -> Unit) {
        this.tabClickListener = tabClick
    }
}
