/*
 * Shows an anchor's charm contribution ranking as a bottom dialog with three pages (day, month and
 * year) and a tab strip for choosing between them. initView runs ARouter injection, which fills
 * anchorMemberId. initData passes that id to the view model, so injection must already have
 * happened when the load starts. On success, setupPages builds one title and one child fragment
 * per period, sets the pager adapter, and then setupTabs binds the tab strip to that pager. The
 * failure callback is empty, so a failed load leaves the dialog with no tabs or pages.
 */
package com.pribevo.room.ui.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.mine.CharmContributionBean
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.view.dialog.AlertDialogUtil
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.CommonNavigator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomDialogFragmentCharmContributionBinding
import com.pribevo.room.ui.vm.RoomCharmContributionViewModel
import app.view.setThrottledClickListener
import app.view.dpToPx
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.commonsdk.view.magicindicator.ViewPagerHelper
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@Route(path = "/room/RoomCharmContributionDialogFragment")
class RoomCharmContributionDialogFragment : BaseDialogFragment<RoomDialogFragmentCharmContributionBinding>() {
    /**
     * titles and fragments are only appended to, in setupPages, and stay index-aligned: titles[i]
     * labels fragments[i].
     */
    private val titles = arrayListOf<String>()
    private val fragments: MutableList<Fragment> = arrayListOf()
    /**
     * Filled from the "anchorMemberId" route argument by the generated injector; stays an empty
     * string if the argument is absent.
     */
    @Autowired
    @JvmField
    var anchorMemberId = ""
    private val viewModel: RoomCharmContributionViewModel by viewModels()
    override fun getLayoutId() = R.layout.room_dialog_fragment_charm_contribution
    override fun initData() {
        // The success lambda receives the list of contribution beans; the error lambda does
        // nothing.
        viewModel.loadCharmContribution(anchorMemberId, { setupPages(it) }, { })
    }

    override fun initView() {
        // Must run before initData reads anchorMemberId.
        ARouter.getInstance().inject(this)
        binding.ivQuestion.setThrottledClickListener {
            // The question icon opens an alert that shows the ranking explanation text and an
            // acknowledge button.
            AlertDialogUtil.createAlertDialog(
                mContext,
                TextFormatter.getStringRes(R.string.rank_tip),
                mutibutton = true,
                rightString = TextFormatter.getStringRes(R.string.public_i_know)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so the sheet is sized here after super: it fills
        // the screen width, is 476 dp tall and sits at the bottom.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(476))
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    private fun setupTabs(titles: ArrayList<String>) {
        val commonNavigator = CommonNavigator(activity)
        // Adjust mode spreads the tabs across the full width of the indicator instead of letting
        // them scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.setColors(ContextCompat.getColor(context!!, R.color.public_pink_text))
                linePagerIndicator.mode = 2
                linePagerIndicator.lineHeight = dpToPx(4).toFloat()
                linePagerIndicator.lineWidth = dpToPx(16).toFloat()
                linePagerIndicator.roundRadius = dpToPx(2).toFloat()
                return linePagerIndicator
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = titles[index]
                // An unselected title is drawn at 90% scale and grows to full size as its page
                // becomes selected.
                simplePagerTitleView.minScale = 0.9f
                simplePagerTitleView.textSize = 13f
                simplePagerTitleView.normalColor =
                    ColorUtils.getColor(R.color.public_subtitle_text)
                simplePagerTitleView.selectedColor = ColorUtils.getColor(R.color.public_text)
                simplePagerTitleView.setOnClickListener {
                    // Tapping a tab selects the pager page at the same index, which works because
                    // titles and fragments are built in the same order.
                    binding.charmPager.setCurrentItem(index)
                }
                return simplePagerTitleView
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Binding makes swipes and page changes on the pager move the indicator and the title
        // highlight.
        ViewPagerHelper.bind(binding.magicIndicator, binding.charmPager)
        binding.charmPager.currentItem = 0
    }

    private fun setupPages(data: List<CharmContributionBean>) {
        titles.add(TextFormatter.getStringRes(R.string.mine_charm_contribution_day))
        titles.add(TextFormatter.getStringRes(R.string.mine_charm_contribution_month))
        titles.add(TextFormatter.getStringRes(R.string.mine_charm_contribution_year))
        // Each period picks the first bean with the matching type (1 is day, 2 is month, 3 is
        // year), or null if there is none. For example, data whose beans have types [2, 1] gives
        // the day page the type 1 bean, the month page the type 2 bean, and the year page null.
        fragments.add(RouteNavigator.getLuckyCharmRankChildFragment(data.firstOrNull { it.type == 1 }, anchorMemberId))
        fragments.add(RouteNavigator.getLuckyCharmRankChildFragment(data.firstOrNull { it.type == 2 }, anchorMemberId))
        fragments.add(RouteNavigator.getLuckyCharmRankChildFragment(data.firstOrNull { it.type == 3 }, anchorMemberId))
        binding.charmPager.adapter =
            MyAdapter(childFragmentManager, fragments)
        // With only three pages and a limit of 3, every page is kept alive once created. Only the
        // current page is resumed, because of the adapter behaviour.
        binding.charmPager.offscreenPageLimit = 3
        setupTabs(titles)
    }

    /**
     * Serves the already-built fragment instances by position, and its page count equals the list
     * size.
     */
    class MyAdapter(fm: FragmentManager, private val fragmentList: List<Fragment>) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(i: Int): Fragment {
            return fragmentList[i]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }
    }

}
