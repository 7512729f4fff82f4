/*
 * Shows a charm and contribution ranking screen where three tabs sit over a ViewPager. ARouter
 * injection in initView fills memberId and type from the launching intent, and memberId must be
 * set before initData reads it. initData asks CharmContributionViewModel for the rankings of that
 * member. Its callback turns each returned bean into one page fragment, installs the pager adapter
 * and then builds the tab strip. The tab strip is bound to the pager, so taps and swipes stay in
 * step.
 */
package com.pribevo.mine.ui.view.activity

import android.content.Context
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.mine.CharmContributionBean
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.CommonNavigator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivityCharmContributionBinding
import com.pribevo.mine.ui.vm.CharmContributionViewModel
import kotlin.jvm.JvmField
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.pribevo.commonsdk.view.magicindicator.ViewPagerHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel
import app.view.dpToPx

/**
 * 魅力、贡献榜
 */
@Route(path = "/mine/CharmContributionActivity")
@StabilityInferred(parameters = 0) class CharmContributionActivity : BaseActivity<MineActivityCharmContributionBinding>() {


    /**
     * Filled from the "memberId" extra by the generated injector and left as the empty string when
     * that extra is absent.
     */
    @JvmField
    @Autowired
    var memberId:String=""

    /**
     * Set from the "type" extra and stays 1 when that extra is missing.
     */
    @JvmField
    @Autowired
    var type:Int=1

    private val viewModel: CharmContributionViewModel by viewModels()


    /**
     * The strings are resolved once, when the activity is built, and index i here is the title of
     * tab i.
     */
    val tabTitles = arrayListOf(TextFormatter.getStringRes(R.string.mine_charm_contribution_day), TextFormatter.getStringRes(R.string.mine_charm_contribution_month), TextFormatter.getStringRes(R.string.mine_charm_contribution_year))


    override fun getLayoutId() = R.layout.mine_activity_charm_contribution

    override fun initData() {
        // The lambda receives the beans that become the pages, so nothing is shown until the view
        // model calls it.
        viewModel.fetchCharmContribution(memberId){
            setupPager(it)
        }
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.charmModel = PartialHeaderViewModel(getString(R.string.mine_charm_contribution))
    }

    private fun setupPager(list: List<CharmContributionBean>) {
        // Mapping keeps list order, so page i always shows the fragment built from bean i.
        val fragments = list.map {
            RouteNavigator.getCharmContributionFragment(it)
        }
        val adapter = MyAdapter(supportFragmentManager, fragments)
        binding.viewPager.adapter = adapter
        // This keeps up to four pages alive on each side of the current one, so with three pages
        // none is torn down while swiping.
        binding.viewPager.offscreenPageLimit = 4
        initTabs()
    }

    private fun initTabs() {
        val commonNavigator = CommonNavigator(hostActivity)
        commonNavigator.setAdjustMode(true)

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            // Each title scales and recolours between the normal and selected colours as its page
            // becomes current.
            override fun getTitleView(context: Context?, i: Int): IPagerTitleView {

                val simplePagerTitleView = ScaleTransitionPagerTitleView(context).apply {
                    text = tabTitles[i]
                    textSize = 20f
                    normalColor = ColorUtils.getColor(R.color.public_subtitle_text)
                    selectedColor = ColorUtils.getColor(R.color.public_text)
                    // A tap selects page i, and the helper bound below moves the indicator to
                    // match.
                    setOnClickListener {
                        binding.viewPager.currentItem = i
                    }
                }
                return simplePagerTitleView
            }


            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // The `!!` throws if the navigator passes a null context.
                indicator.setColors(ContextCompat.getColor(context!!, R.color.public_pink_text))
                indicator.mode = 2
                // The dp values become pixels here; a 2dp radius on a 4dp line is half its height,
                // which gives the 16dp bar fully rounded ends.
                indicator.lineHeight = dpToPx(4).toFloat()
                indicator.lineWidth = dpToPx(16).toFloat()
                indicator.roundRadius = dpToPx(2).toFloat()
                return indicator
            }


        }

        binding.indicator.navigator = commonNavigator
        // This forwards the pager's scroll and selection events to the indicator, so the line and
        // the title scaling follow swipes.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager)
        binding.viewPager.currentItem = 0
    }

    /**
     * Serves a fixed list of fragment instances. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only
     * the visible page reaches RESUMED, and the other pages stop at STARTED.
     */
    @StabilityInferred(parameters = 0) class MyAdapter(fm: FragmentManager, private val fragments: List<Fragment>) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(i: Int): Fragment {
            return fragments[i]
        }
    }

}
