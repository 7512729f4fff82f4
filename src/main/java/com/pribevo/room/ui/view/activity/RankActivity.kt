/*
 * Shows two ranking pages in a view pager, with a tab strip above it and a back button. initView
 * sets up the status bar and then builds two RankParentFragment instances, with arguments 0 and 1,
 * into the list used by a FragmentStatePagerAdapter. It then binds a CommonNavigator tab bar whose
 * labels come from titles. Tab i maps to fragment i, so titles and fragments must keep the same
 * length and order. A tab click sets the pager's current item, and ViewPagerHelper keeps the
 * indicator in step with pager scrolls.
 */
package com.pribevo.room.ui.view.activity

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.CommonNavigator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomActivityRankBinding
import com.pribevo.room.ui.view.fragment.RankParentFragment
import app.view.dpToPx
import app.view.setSafeClickListener
import com.pribevo.commonsdk.view.magicindicator.ViewPagerHelper
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class RankActivity : BaseActivity<RoomActivityRankBinding>() {

    /**
     * The order matches the fragments added in setupFragments: index 0 labels the page built with
     * argument 0, and index 1 labels the page built with argument 1.
     */
    val titles: List<String> by lazy { arrayListOf("主播榜", "富豪榜") }
    /**
     * Holds the pager pages in order. setupFragments appends to this list each time it runs.
     */
    private val fragments = ArrayList<Fragment>()

    override fun getLayoutId(): Int {
        return R.layout.room_activity_rank
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(binding.statusBar)
            .statusBarDarkFont(false)
            .init()
        setupFragments()
        binding.btnBack.setSafeClickListener {
            finish()
        }
    }

    override fun shouldSetupWindow(): Boolean = false

    override fun initData() {

    }

    private fun setupFragments() {
        fragments.add(RankParentFragment.newInstance(0))
        fragments.add(RankParentFragment.newInstance(1))

        binding.rankPager.apply {
            adapter = MyAdapter(supportFragmentManager, fragments)
            // With two pages and a limit of 2, both fragments stay attached once created.
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still resumes only the visible one.
            offscreenPageLimit = 2
        }
        setupNavigator(titles)
    }

    private fun setupNavigator(titles: List<String>) {
        val navigator = CommonNavigator(this)
        // Adjust mode makes the tabs share the navigator's width evenly instead of laying them out
        // in a scrolling row.
        navigator.isAdjustMode = true
        navigator.adapter = RankTitleAdapter(titles, this)
        binding.indicator.navigator = navigator

        // Links the indicator to the pager's scroll and selection events, so the tab highlight and
        // line follow swipes.
        ViewPagerHelper.bind(binding.indicator, binding.rankPager)
        binding.rankPager.currentItem = 0
    }


    /**
     * getItem returns the fragments already built rather than new instances. If the list changes
     * size, the pager must be told through notifyDataSetChanged.
     */
    class MyAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }

    class RankTitleAdapter(
        private val titles: List<String>,
        private val activity: RankActivity
    ) : CommonNavigatorAdapter() {

        override fun getCount(): Int = titles.size

        /**
         * Each tab is white when idle and primary-coloured when selected. With minScale at 1,
         * unselected titles are not shrunk during the scale transition.
         */
        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
            simplePagerTitleView.text = titles[index]
            simplePagerTitleView.minScale = 1f
            simplePagerTitleView.textSize = 16f
            simplePagerTitleView.normalColor = ColorUtils.getColor(R.color.white)
            simplePagerTitleView.selectedColor = ColorUtils.getColor(R.color.primary)
            simplePagerTitleView.setOnClickListener {
                onTabClicked(activity, index, it)
            }
            return simplePagerTitleView
        }

        /**
         * MODE_EXACTLY uses lineWidth rather than the title width, so the indicator is a fixed
         * 12dp by 3dp line with 2dp rounded corners under the selected tab.
         */
        override fun getIndicator(context: Context?): IPagerIndicator? {
            return LinePagerIndicator(context).apply {
                setColors(ContextCompat.getColor(context!!, R.color.primary))
                mode = LinePagerIndicator.MODE_EXACTLY
                lineHeight = dpToPx(3).toFloat()
                lineWidth = dpToPx(12).toFloat()
                roundRadius = dpToPx(2).toFloat()
            }
        }

        companion object {
            /**
             * Clicking tab index i switches the pager to page i, and the bound indicator then
             * moves to match.
             */
            private fun onTabClicked(activity: RankActivity, index: Int, view: View) {
                activity.binding.rankPager.currentItem = index
            }
        }
    }
}
