/*
 * Two-tab ranking screen that puts a lucky-contribution fragment and a charm-contribution parent
 * fragment into a ViewPager under a title strip. initView calls setupPages, which adds the
 * fragments, installs the adapter and then calls setupNavigator to build the strip from titles and
 * bind it to the pager. The order of the titles must match the order of the fragments, because
 * each tab index selects the page at that same index. The back button closes the activity.
 */
package com.pribevo.mine.ui.view.activity

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.view.dpToPx
import app.view.setSafeClickListener
import com.blankj.utilcode.util.ColorUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.CommonNavigator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivityRoomRankBinding
import com.pribevo.mine.ui.view.fragment.CharmContributionParentFragment
import com.pribevo.mine.ui.view.fragment.LuckyContributionFragment
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.pribevo.commonsdk.view.magicindicator.ViewPagerHelper

class MineRanksActivity : BaseActivity<MineActivityRoomRankBinding>(){
    /**
     * The lucky label comes first and the charm label second, matching the order in which
     * setupPages adds the fragments.
     */
    private val titles = arrayListOf<String>(TextFormatter.getStringRes(R.string.mine_lucky_contribution), TextFormatter.getStringRes(R.string.mine_charm_contribution))
    private val fragments: MutableList<Fragment> = ArrayList()

    private fun setupNavigator(list: ArrayList<String>) {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator: LinePagerIndicator = LinePagerIndicator(context)
                // The indicator is a fixed 10dp by 3dp line with 2dp corners in the main text
                // colour; context!! throws if the navigator passes a null context.
                indicator.setColors(ContextCompat.getColor(context!!, R.color.public_text))
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = dpToPx(3).toFloat()
                indicator.lineWidth = dpToPx(10).toFloat()
                indicator.roundRadius = dpToPx(2).toFloat()
                return indicator
            }

            // The title scales down to 0.9 when it is not selected and changes colour on
            // selection; a tap selects the page at the same index.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = list[index]
                simplePagerTitleView.minScale = 0.9f
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.normalColor =
                    ColorUtils.getColor(R.color.public_subtitle_text)
                simplePagerTitleView.selectedColor = ColorUtils.getColor(
                    R.color.public_text)
                simplePagerTitleView.setOnClickListener {
                    binding.rankPager.currentItem = index
                }
                return simplePagerTitleView
            }

        }
        binding.indicator.navigator = commonNavigator
        // No currentItem is set here, so the pager opens on its default first page, the lucky tab.
        ViewPagerHelper.bind(binding.indicator, binding.rankPager)
    }

    /**
     * Called once from initView; calling it again would add duplicate fragments while the titles
     * stay at two.
     */
    private fun setupPages() {
        fragments.add(LuckyContributionFragment.newInstance())
        fragments.add(CharmContributionParentFragment.newInstance())

        binding.rankPager.adapter = MyAdapter(supportFragmentManager, fragments)
        // With only two pages, a limit of 2 keeps both fragments attached, so neither is destroyed
        // when swiping; only the visible one is resumed.
        binding.rankPager.offscreenPageLimit = 2
        setupNavigator(titles)
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_room_rank
    }

    override fun initView() {

        setupPages()

        binding.btnBack.setSafeClickListener {
            finish()
        }
    }

    override fun initData() {

    }

    /**
     * Returns the same list instance for each position, so a page the state adapter rebuilds is
     * the fragment created in setupPages.
     */
    class MyAdapter(fm : FragmentManager ,private val fragmentList: List<Fragment>) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }
    }
}
