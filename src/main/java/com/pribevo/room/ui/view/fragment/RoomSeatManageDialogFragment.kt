/*
 * Shows a bottom-anchored dialog with two tabs, the user list and the request list, and a pager
 * that holds one list fragment for each. initView first fills the routed fields, then gives the
 * pager an adapter whose two fragments get chatRoomId and micPosition, and then builds the tab
 * strip. The tab strip and the pager are linked both ways: a tap on a tab moves the pager, and
 * ViewPagerHelper moves the indicator when the page changes. The hasApply flag picks which tab
 * opens first.
 */
package com.pribevo.room.ui.view.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.view.dpToPx
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.CommonNavigator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentSeatManageBinding
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.pribevo.commonsdk.view.magicindicator.ViewPagerHelper
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmField

/**
 *    Desc: 排麦
 */
@Route(path = "/room/RoomSeatManageDialogFragment")
class RoomSeatManageDialogFragment : BaseDialogFragment<RoomFragmentSeatManageBinding>() {
  /**
   * The order of the titles must match the order of the fragments in MyAdapter: index 0 is the
   * user list and index 1 is the request list.
   */
  val titles = arrayOf(TextFormatter.getStringRes(R.string.user), TextFormatter.getStringRes(R.string.request_list))

  @Autowired(name = "micPosition") @JvmField
  var micPosition: String? = null

  @Autowired(name = "hasApply") @JvmField
  var hasApply: Boolean = false

  @JvmField
  @Autowired(name = "chatRoomId")
  var chatRoomId: String = ""

  override fun getLayoutId(): Int  = R.layout.room_fragment_seat_manage

  override fun initView() {
    // Injection has to run before the adapter and the navigator are built, because MyAdapter's
    // init reads chatRoomId and micPosition and initNavigator reads hasApply.
    ARouter.getInstance().inject(this)
    binding.let {
      // With only two pages, a limit of 2 keeps both fragments alive, so swiping does not destroy
      // and rebuild the other list.
      it.pager.offscreenPageLimit = 2
      it.pager.adapter = MyAdapter(childFragmentManager)
      initNavigator(it)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The style has to be set in onCreate, before the dialog is created, so that the frameless,
    // undimmed bottom theme applies.
    setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
  }

  override fun onStart() {
    super.onStart()
    // Layout is set in onStart because the dialog window exists by then; the dialog spans the full
    // width and is 361 dp tall.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(361))
    dialog?.window?.setGravity(Gravity.BOTTOM)
  }

  override fun initData() {

  }

  private fun initNavigator(binding: RoomFragmentSeatManageBinding) {
    val commonNavigator = CommonNavigator(activity)
    commonNavigator.isAdjustMode = true
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
      override fun getCount(): Int {
        return titles.size
      }

      override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
        simplePagerTitleView.minScale = 0.9f
        simplePagerTitleView.text = titles[index]
        simplePagerTitleView.textSize = 15f
        simplePagerTitleView.normalColor = ColorUtils.getColor(R.color.public_subtitle_text)
        simplePagerTitleView.selectedColor = ColorUtils.getColor(R.color.public_text)

        // The listener captures index, so each title jumps the pager to its own page.
        simplePagerTitleView.setOnClickListener {
          binding.pager.currentItem = index
        }
        return simplePagerTitleView
      }

      override fun getIndicator(context: Context?): IPagerIndicator? {
        return LinePagerIndicator(context).apply {
          setColors(Color.parseColor("#444448"))
          mode = LinePagerIndicator.MODE_EXACTLY
          // In exact mode the underline keeps this fixed width of 12 dp, whatever the width of the
          // title.
          lineWidth = dpToPx(12).toFloat()
        }
      }
    }

    binding.indicator.setNavigator(commonNavigator)
    ViewPagerHelper.bind(binding.indicator, binding.pager)
    // If hasApply is true, the dialog opens on the request list (page 1); otherwise it opens on
    // the user list (page 0).
    binding.pager.currentItem = if (hasApply) 1 else 0
  }

  /**
   * Only the page on screen is moved to RESUMED; the other page, though kept alive, stays STARTED.
   */
  inner class MyAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments = mutableListOf<Fragment>()

    init {
      // The first argument, 0 or 1, picks the list type and matches the index of the tab title.
      fragments.add(RouteNavigator.getRoomSeatUserListFragment(0, chatRoomId, micPosition))
      fragments.add(RouteNavigator.getRoomSeatUserListFragment(1, chatRoomId, micPosition))
    }

    override fun getCount(): Int {
      return fragments.size
    }

    override fun getItem(position: Int): Fragment {
      return fragments[position]
    }
  }
}
