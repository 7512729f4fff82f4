/*
 * Shows the user level and anchor level pages, two MyLevelFragment instances created with 1 and 2,
 * in a ViewPager under a tab strip. initView injects the routed type extra, sets the header and
 * calls initPager. initPager fills the parallel titles and fragments lists, attaches the pager
 * adapter and tab navigator, then opens the page at index type. Tab clicks move the pager, and
 * ViewPagerHelper keeps the tab indicator in step with pager scrolling.
 */
package com.pribevo.mine.ui.view.activity

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.CommonNavigator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivityMyLevelBinding
import com.pribevo.mine.ui.view.fragment.MyLevelFragment
import app.view.dpToPx
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel
import com.pribevo.commonsdk.view.magicindicator.ViewPagerHelper
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/mine/MyLevelActivity")
class MyLevelActivity : BaseActivity<MineActivityMyLevelBinding>() {

    /**
     * Filled from the route extras by ARouter's inject and used as the starting page index, so 0
     * opens user level and 1 opens anchor level.
     */
    @JvmField
    @Autowired
    var type: Int = 0

    /**
     * Kept parallel to fragments: titles[i] labels the page at fragments[i].
     */
    private val titles: ArrayList<String?> = ArrayList()
    private val fragments: MutableList<Fragment> = ArrayList()

    /**
     * Builds tabs from list, one per entry. Adjust mode spreads the tabs across the strip's width.
     */
    private fun initIndicator(list: ArrayList<String?>) {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = list[index]
                simplePagerTitleView.minScale = 0.9f
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.normalColor =
                    ColorUtils.getColor(R.color.public_subtitle_text)
                simplePagerTitleView.selectedColor = ColorUtils.getColor(R.color.public_text)
                // Each tab's click jumps the pager to the page at the same index.
                simplePagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(
                    ContextCompat.getColor(
                        context!!,
                        R.color.public_pink_text
                    )
                )
                indicator.mode = 2
                // dpToPx turns these dp values into pixels, giving a 16dp-wide, 4dp-tall bar with
                // 2dp rounded corners.
                indicator.lineHeight = dpToPx(4).toFloat()
                indicator.lineWidth = dpToPx(16).toFloat()
                indicator.roundRadius = dpToPx(2).toFloat()
                return indicator
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Links the two views so that pager scrolling and page changes move the indicator.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        // initPager sets the page to type only after this call returns, so that later assignment
        // overrides this reset to 0.
        binding.viewPager.currentItem = 0
    }

    private fun initPager() {
        fragments.add(MyLevelFragment.newInstance(1))
        fragments.add(MyLevelFragment.newInstance(2))
        titles.add(TextFormatter.getStringRes(R.string.mine_user_level))
        titles.add(TextFormatter.getStringRes(R.string.mine_anchor_level))
        binding.viewPager.adapter = MyAdapter(supportFragmentManager, fragments)
        // With only two pages, a limit of 2 keeps both fragments attached while either one is
        // shown.
        binding.viewPager.offscreenPageLimit = 2
        initIndicator(titles)
        binding.viewPager.currentItem = type
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_my_level
    }

    override fun initView() {
        // Must run before initPager, which reads type.
        ARouter.getInstance().inject(this)
        binding.levelViewModel = PartialHeaderViewModel(getString(R.string.mine_level_title))
        initPager()
    }

    override fun initData() {
    }

    /**
     * Serves the fragments from the given list in order. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed; the other stays
     * at most STARTED.
     */
    class MyAdapter(fm: FragmentManager, private val fragmentList: List<Fragment>) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getItem(arg0: Int): Fragment {
            return fragmentList[arg0]
        }
    }
}
