/*
 * Shows three ranking pages for one anchor in a ViewPager with a tab strip above it. The anchor id
 * comes from a Long intent extra that start() writes, and it is turned into a string. initView
 * sets the header title and calls setupPages. setupPages fills the fragment and title lists in
 * matching order, installs the adapter and then calls setupNavigator, which builds the tab strip
 * from the titles and binds it to the pager. The strip counts titles while the adapter counts
 * fragments, so both lists must keep the same length and order.
 */
package com.pribevo.mine.ui.view.activity

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.view.dpToPx
import com.blankj.utilcode.util.ColorUtils
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.CommonNavigator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivityLuckyContributionBinding
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.pribevo.commonsdk.view.magicindicator.ViewPagerHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel

class LuckyContributionActivity : BaseActivity<MineActivityLuckyContributionBinding>() {
    /**
     * Tab labels, where index i labels fragments[i]; they are filled only in setupPages.
     */
    private val titles = ArrayList<String>()
    private val fragments: MutableList<Fragment> = ArrayList()

    /**
     * The lazy delegate defers reading the intent until first use inside setupPages. A missing
     * extra yields the default 0L, so the id becomes "0" rather than null.
     */
    private val anchorIdLazy: String by lazy {
        intent.getLongExtra("anchorMemberId", 0L).toString()
    }
    
    /**
     * The same string is handed to all three child fragments.
     */
    fun getAnchorMemberId(): String = anchorIdLazy

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_lucky_contribution
    }

    override fun initView() {
        ARouter.getInstance().inject(this)

        // The shared header view model shows the lucky_rank string as the page title.
        binding.itemInfo =
            PartialHeaderViewModel(TextFormatter.getStringRes(R.string.lucky_rank))
        setupPages()
    }

    override fun initData() {

    }

    private fun setupNavigator(list: ArrayList<String>) {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the titles evenly across the width of the strip instead of letting
        // them scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            // MODE_EXACTLY draws the line at the fixed lineWidth (16dp wide, 4dp tall, 2dp
            // corners) rather than at the title's width. context!! throws if the navigator passes
            // a null context.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator: LinePagerIndicator = LinePagerIndicator(context)
                indicator.setColors(ContextCompat.getColor(context!!, R.color.public_pink_text))
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = dpToPx(4).toFloat()
                indicator.lineWidth = dpToPx(16).toFloat()
                indicator.roundRadius = dpToPx(2).toFloat()
                return indicator
            }

            // The title scales between 0.9 and full size while the pages are swiped, and its
            // colour switches between normal and selected. A tap moves the pager to the same
            // index, so the tab and the page stay in step.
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
                    binding.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

        }
        binding.magicIndicator.navigator = commonNavigator
        // Binding forwards the pager's scroll and selection events to the strip so that it follows
        // swipes; the navigator must already be set at this point.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        binding.viewPager.currentItem = 0
    }

    /**
     * Meant to run once, from initView; a second call would append duplicate fragments and titles
     * to the lists.
     */
    private fun setupPages() {
        // Daily, monthly and yearly pages, in the order of the titles below
        fragments.add(RouteNavigator.getMineLuckyGiftRankChildFragment(1, getAnchorMemberId(), true))
        fragments.add(RouteNavigator.getMineLuckyGiftRankChildFragment(2, getAnchorMemberId(), true))
        fragments.add(RouteNavigator.getMineLuckyGiftRankChildFragment(3, getAnchorMemberId(), true))

        titles.add(TextFormatter.getStringRes(R.string.mine_charm_contribution_day))
        titles.add(TextFormatter.getStringRes(R.string.mine_charm_contribution_month))
        titles.add(TextFormatter.getStringRes(R.string.mine_charm_contribution_year))

        binding.viewPager.adapter = MyAdapter(supportFragmentManager, fragments)
        // Keeps one page on each side of the current one alive; with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed.
        binding.viewPager.offscreenPageLimit = 1
        setupNavigator(titles)
    }

    /**
     * Serves fragments from a prebuilt list. When the state adapter destroys a page that is out of
     * range, getItem later returns the same list instance to rebuild it.
     */
    internal class MyAdapter(fm: FragmentManager, private val fragmentList: List<Fragment>) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }
    }

    companion object {
        /**
         * Stores the id as a Long under the same key that anchorIdLazy reads with getLongExtra.
         */
        fun start(act: FragmentActivity, anchorMemberId: Long) {

            val intent = Intent(act, LuckyContributionActivity::class.java)
            intent.putExtra("anchorMemberId", anchorMemberId)
            act.startActivity(intent)
        }
    }
}
