/*
 * Shows a charm contribution ranking with day, month and year tabs in a ViewPager, driven by a
 * MagicIndicator tab strip. initData asks the view model for data keyed by the current user id
 * string. Its callback runs setupPager, which builds one child fragment each for types 1, 2 and 3,
 * sets the pager adapter and only then calls initIndicator. The titles and fragments lists line up
 * by index, so tab i shows page i. Nothing is attached to the pager until the fetch callback runs.
 */
package com.pribevo.mine.ui.view.fragment

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import app.view.dpToPx
import com.blankj.utilcode.util.ColorUtils
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.mine.CharmContributionBean
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.CommonNavigator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineFragmentCharmParentContributionBinding
import com.pribevo.mine.ui.vm.CharmContributionViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.pribevo.commonsdk.view.magicindicator.ViewPagerHelper

/**
 * @Description:  魅力值 贡献榜
 */
class CharmContributionParentFragment :
    BaseFragment<MineFragmentCharmParentContributionBinding>() {

    companion object {
        fun newInstance(): CharmContributionParentFragment {
            return CharmContributionParentFragment()
        }
    }

    //标题集合
    val titles = arrayListOf<String>(
        TextFormatter.getStringRes(R.string.mine_charm_contribution_day),
        TextFormatter.getStringRes(R.string.mine_charm_contribution_month),
        TextFormatter.getStringRes(R.string.mine_charm_contribution_year)
    )

    //Fragment集合
    private val fragments: MutableList<Fragment> = ArrayList()

    /**
     * Read once, on first use, from the current user id, then reused both as the fetch key and as
     * the argument passed to every child page.
     */
    private val pageTitle: String by lazy { UserPrefs.currentUserId.toString()}

    private val viewModel by viewModels<CharmContributionViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.mine_fragment_charm_parent_contribution
    }

    override fun initData() {
        viewModel.fetchCharmContribution(pageTitle) { setupPager(it) }
    }

    override fun initView() {
        // Has ARouter fill this fragment's route-injected fields.
        ARouter.getInstance().inject(this)
    }

    private fun initIndicator() {
        val commonNavigator = CommonNavigator(mContext)
        // Adjust mode spreads the three titles evenly across the strip instead of letting it
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The tab count comes from titles, so it must stay equal to the number of fragments
            // setupPager adds, which is three, or a tab click would point past the last page.
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val pagerTitleView = ScaleTransitionPagerTitleView(context)
                pagerTitleView.text = titles[index]
                pagerTitleView.textSize = 20.0f
                pagerTitleView.normalColor = ColorUtils.getColor(R.color.public_subtitle_text)
                pagerTitleView.selectedColor = ColorUtils.getColor(R.color.public_text)
                // Tapping tab index switches to pager page index, which depends on fragments being
                // added in title order.
                pagerTitleView.setOnClickListener {
                    binding.pager.currentItem = index
                }
                return pagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // The non-null assertion throws if the navigator passes a null context.
                indicator.setColors(ContextCompat.getColor(context!!, R.color.public_text))
                // fixed line width
                indicator.mode = 2
                // The dp sizes are converted to pixels. For example, the line is 3 dp tall, 10 dp
                // wide and has 2 dp rounded corners.
                indicator.lineHeight = dpToPx(3).toFloat()
                indicator.lineWidth = dpToPx(10).toFloat()
                indicator.roundRadius = dpToPx(2).toFloat()
                return indicator
            }
        }

        binding.indicator.navigator = commonNavigator
        // Keeps the indicator's highlight in step with pager swipes and page changes.
        ViewPagerHelper.bind(binding.indicator, binding.pager)
        binding.pager.currentItem = 0

    }

    private fun setupPager(list: List<CharmContributionBean>) {
        // firstOrNull takes the first bean whose type matches and ignores any later duplicates.
        // With no match, the child gets null. Type 1 feeds the day tab, type 2 the month tab and
        // type 3 the year tab.
        fragments.add(RouteNavigator.getMineLuckyCharmRankChildFragment(list.firstOrNull { it.type == 1 }, pageTitle, true))
        fragments.add(RouteNavigator.getMineLuckyCharmRankChildFragment(list.firstOrNull { it.type == 2 }, pageTitle, true))
        fragments.add(RouteNavigator.getMineLuckyCharmRankChildFragment(list.firstOrNull { it.type == 3 }, pageTitle, true))
        binding.pager.adapter = MyAdapter(childFragmentManager, fragments)
        // A limit of 3 keeps all three pages alive after their first creation, so switching tabs
        // does not rebuild them.
        binding.pager.offscreenPageLimit = 3
        // This runs after the adapter is set, because ViewPagerHelper.bind links the
        // indicator to the pager.
        initIndicator()
    }

    /**
     * Returns the prebuilt instances by index. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only
     * the visible page reaches RESUMED, and the others stop at STARTED.
     */
    class MyAdapter(fm: FragmentManager, private val fragmentList: List<Fragment>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getItem(i: Int): Fragment {
            return fragmentList[i]
        }
    }

}
