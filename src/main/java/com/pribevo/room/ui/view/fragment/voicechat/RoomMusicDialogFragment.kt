/*
 * Shows a music panel at the bottom of the screen, with two tabs over one shared list fragment.
 * initView puts the lazily created MusicListFragment in the container and then builds the tab
 * strip. A tab tap tells that fragment which list to show and moves the indicator itself by
 * calling onPageSelected. onCreate picks a frameless translucent style, and onStart sizes the
 * window to full width and 361dp high at the bottom.
 */
package com.pribevo.room.ui.view.fragment.voicechat

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.CommonNavigator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.titles.ScaleTransitionPagerTitleView
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentMusicBinding
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.pribevo.commonsdk.view.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@Route(path = "/room/RoomMusicDialogFragment")
class RoomMusicDialogFragment : BaseDialogFragment<RoomFragmentMusicBinding>() {

    /**
     * The tab index goes straight to switchTab and the indicator. Index 0 must stay the recommend tab
     * and index 1 my music, or taps open the wrong list.
     */
    val titles = arrayOf(
        TextFormatter.getStringRes(R.string.recommend),
        TextFormatter.getStringRes(R.string.my_music)
    )

    private fun initTabs(binding: RoomFragmentMusicBinding) {
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                // Unselected titles scale down to 90% and the selected title returns to full size,
                // along with the colour change set below.
                simplePagerTitleView.minScale = 0.9f
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.textSize = 15f
                //未选中颜色
                simplePagerTitleView.normalColor = ColorUtils.getColor(R.color.public_subtitle_text)
                //选中颜色
                simplePagerTitleView.selectedColor = ColorUtils.getColor(R.color.public_text)
                // Both calls are needed: switchTab changes which list is shown, and onPageSelected
                // moves the line and the title highlight. Without the second call the old tab
                // stays marked. The index is the one this title view was built for.
                simplePagerTitleView.setOnClickListener {
                    musicListFragment.switchTab(index)
                    binding.indicator.onPageSelected(index)
                }
                return simplePagerTitleView
            }

            //创建底部导航的线
            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(Color.parseColor("#444448"))
                indicator.mode = 2
                // The line width is fixed at 12dp, converted to pixels for the indicator.
                indicator.lineWidth = DisplayUtils.dpToPx(12).toFloat()
                return indicator
            }

        }
        binding.indicator.navigator = commonNavigator
    }

    override fun getLayoutId(): Int {
        return R.layout.room_fragment_music
    }

    override fun initData() {
    }

    /**
     * replace keeps a single list fragment in the container even if initView runs again.
     * commitAllowingStateLoss does not throw when state is already saved, but the transaction may
     * then be lost on restore.
     */
    override fun initView() {
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_container, musicListFragment)
            .commitAllowingStateLoss()
        initTabs(binding)
    }

    /**
     * Created on first use in initView; the tab click handlers reuse this same instance.
     */
    val musicListFragment by lazy { MusicListFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, or it has no effect.
        setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        // The window is sized in onStart because the dialog and its window exist by then; before
        // that, dialog is null and the safe calls skip the sizing.
        val window = dialog?.window
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            DisplayUtils.dpToPx(361)
        )

        dialog?.window?.setGravity(Gravity.BOTTOM)
    }
}
