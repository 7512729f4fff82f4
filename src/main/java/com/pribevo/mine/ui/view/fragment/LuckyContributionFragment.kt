/*
 * Hosts a three-page ranking pager. Its pages are ranking child fragments obtained from
 * RouteNavigator, and each one is given the current user id as key. A tab strip of day, month and
 * year titles sits above the pager. initView injects routed arguments and then calls initTabs,
 * which fills the fragment and title lists, attaches the pager adapter and hands the titles to
 * setupNavigator. setupNavigator builds the tab navigator with a TitleAdapter that holds this
 * fragment, so a tapped title can change the pager page through contributionBinding.
 */
package com.pribevo.mine.ui.view.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.CommonNavigator
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineFragmentLuckyContributionBinding
import com.pribevo.commonsdk.view.magicindicator.ViewPagerHelper
import com.alibaba.android.arouter.launcher.ARouter

class LuckyContributionFragment : BaseFragment<MineFragmentLuckyContributionBinding>() {
    private val titles = ArrayList<String>()
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Read once on first use; the user id is turned into a string so it can be handed to each
     * child page.
     */
    val key by lazy {
        UserPrefs.getCurrentUserId().toString()
    }

    // Lets the tab title adapter switch pages
    internal val contributionBinding: MineFragmentLuckyContributionBinding
        get() = binding

    companion object {
        fun newInstance(): LuckyContributionFragment {
            return LuckyContributionFragment()
        }
    }

    override fun initData() {
    }
    private fun initTabs() {
        // The first arguments 1, 2 and 3 line up by list index with the day, month and year titles
        // added below, so both lists must keep the same order and length.
        fragments.add(RouteNavigator.getMineLuckyGiftRankChildFragment(1, key, true))
        fragments.add(RouteNavigator.getMineLuckyGiftRankChildFragment(2, key,true))
        fragments.add(RouteNavigator.getMineLuckyGiftRankChildFragment(3, key,true))

        titles.add(TextFormatter.getStringRes(R.string.mine_charm_contribution_day))
        titles.add(TextFormatter.getStringRes(R.string.mine_charm_contribution_month))
        titles.add(TextFormatter.getStringRes(R.string.mine_charm_contribution_year))

        binding.charmPager.adapter = MyAdapter(childFragmentManager, fragments)
        binding.charmPager.offscreenPageLimit = 3
        setupNavigator(titles)
    }

    private fun setupNavigator(list: ArrayList<String>) {
        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = TitleAdapter(list, this)
        binding.indicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.indicator,binding.charmPager)
        binding.charmPager.currentItem = 0
    }

    override fun getLayoutId(): Int = R.layout.mine_fragment_lucky_contribution
    override fun initView() {

        ARouter.getInstance().inject(this)
        initTabs()

    }

    class MyAdapter(fm: FragmentManager, private val fragmentList: List<Fragment>) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount() = fragmentList.size
        override fun getItem(position: Int) = fragmentList[position]
    }
}
