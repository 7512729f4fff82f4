/*
 * Shows a bottom-anchored dialog with three lucky-gift ranking pages titled day, month and year.
 * Each page is a child fragment from RouteNavigator, built with a type number from 1 to 3 and the
 * anchor member id. initView injects the routed argument and then calls setupViewPager, which
 * fills the fragment and title lists in the same order and sets the pager adapter. Only after that
 * does it build the tab navigator from the same titles and bind it to the pager, so swipes and tab
 * taps stay in step.
 */
package com.pribevo.room.ui.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.view.dialog.AlertDialogUtil
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.CommonNavigator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentLuckyGiftRankBinding

import app.view.dpToPx
import app.view.setSafeClickListener

import com.pribevo.commonsdk.view.magicindicator.ViewPagerHelper
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/room/LuckyGiftRankFragment")
class LuckyGiftRankFragment : BaseDialogFragment<RoomFragmentLuckyGiftRankBinding>() {

    /**
     * Set by ARouter.inject in initView from the route's extras; a null value is passed to the
     * child pages as an empty string.
     */
    @Autowired
    @JvmField
    var anchorMemberId: String? = ""

    /**
     * Parallel to fragments: the title at index i labels page i, so both lists must be appended in
     * the same order.
     */
    private val titles = ArrayList<String>()

    /**
     * Each call to setupViewPager appends three more entries to this list and to titles.
     */
    private val fragments = mutableListOf<Fragment>()

    override fun getLayoutId(): Int = R.layout.room_fragment_lucky_gift_rank

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        // Sets the size on every onStart: full width and 476dp tall, pinned to the bottom of the
        // screen.
        val window = dialog?.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dpToPx(476)
        )
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        // Must run before setupViewPager, which reads anchorMemberId when it builds the child
        // pages.
        ARouter.getInstance().inject(this)
        setupViewPager()
        binding.ivQuestion.setSafeClickListener {
            AlertDialogUtil.createAlertDialogWithGravity(
                mContext, TextFormatter.getStringRes(R.string.lucky_gift_rank_tip),
                cancelabel = false,
                rightString = TextFormatter.getStringRes(R.string.public_i_know)
            )
        }
    }

    private fun initNavigator(titles: ArrayList<String>) {
        val commonNavigator1 = CommonNavigator(activity)
        commonNavigator1.isAdjustMode = true
        commonNavigator1.adapter = TitleNavigatorAdapter(titles, this)
        binding.indicator.navigator = commonNavigator1
        ViewPagerHelper.bind(
            binding.indicator,
            binding.viewPager
        )
        // Opens on the first tab, the day ranking.
        binding.viewPager.currentItem = 0
    }

    private fun setupViewPager() {
        fragments.add(RouteNavigator.getLuckyGiftRankChildFragment(1, anchorMemberId ?: ""))
        fragments.add(RouteNavigator.getLuckyGiftRankChildFragment(2, anchorMemberId ?: ""))
        fragments.add(RouteNavigator.getLuckyGiftRankChildFragment(3, anchorMemberId ?: ""))
        titles.add(TextFormatter.getStringRes(R.string.mine_charm_contribution_day))
        titles.add(TextFormatter.getStringRes(R.string.mine_charm_contribution_month))
        titles.add(TextFormatter.getStringRes(R.string.mine_charm_contribution_year))
        binding.viewPager.adapter = MyAdapter(childFragmentManager, fragments)
        // With three pages, a limit of 3 keeps every page's fragment once it is created, while the
        // adapter's behavior resumes only the visible page.
        binding.viewPager.offscreenPageLimit =3
        // Runs after the adapter is set because ViewPagerHelper binds the indicator to this pager.
        initNavigator(titles)
    }

    override fun initData() {

    }

    /**
     * Keeps the owning fragment so that a tab click can change its pager page.
     */
    internal class TitleNavigatorAdapter(private val list: ArrayList<String>,  private  val  fragment:LuckyGiftRankFragment) :
            CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
            simplePagerTitleView.text = list[index]
            // Unselected titles scale down to 90% and grow back to full size when selected.
            simplePagerTitleView.minScale = 0.9f
            simplePagerTitleView.textSize = 16f
            simplePagerTitleView.normalColor = ColorUtils.getColor(R.color.public_subtitle_text)
            simplePagerTitleView.selectedColor = ColorUtils.getColor(R.color.public_text)
            simplePagerTitleView.setOnClickListener{ selectTab(index, it) }
            return simplePagerTitleView
        }

        override fun getIndicator(context: Context?): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // context!! throws if the navigator passes a null context.
            indicator.setColors(ContextCompat.getColor(context!!, R.color.public_pink_text))
            // fixed line width mode
            indicator.mode = 2

            // A 4dp-high, 16dp-wide line with a 2dp radius, which is half its height, so both ends
            // are fully rounded.
            indicator.lineHeight = dpToPx(4).toFloat()
            indicator.lineWidth =dpToPx(16).toFloat()
            indicator.roundRadius = dpToPx(2).toFloat()
            return indicator
        }
         private fun selectTab(index:Int,it:View){
             // Changing the page here also moves the indicator, because ViewPagerHelper binds the
             // indicator to the pager.
             fragment.binding.viewPager.currentItem = index

         }
    }


    /**
     * Returns the prebuilt fragment instances from the list instead of creating new ones, and
     * reports the list's size as the page count.
     */
    class MyAdapter(fm: FragmentManager, private val fragmentList: List<Fragment>) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

    }
}
