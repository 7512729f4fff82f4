/*
 * Shows a dialog listing the seven-day gift packs in a four-column grid, with one button whose
 * action depends on binding.position. The route argument "data" is injected in initView and handed
 * to the view model in initData. Position 0 asks the view model for today's pack. Its callback
 * posts bus events, records the claim time and switches the fragment to position 1. A later tap at
 * any position other than 0 posts the hide event and dismisses the dialog.
 */
package com.pribevo.room.ui.view.fragment

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.model.room.GiftPack
import com.pribevo.common.service.model.room.SevenDayRES
import com.pribevo.common.service.model.room.TodayGiftPack
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.UserFlagStore
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.room.R
import com.pribevo.room.databinding.FragmentSevenDayRewardBinding
import com.pribevo.room.databinding.ItemSevenDayRewardBinding
import com.pribevo.room.ui.vm.SevenDayRewardViewModel
import kotlin.jvm.JvmField

/**
 * description ： 七日礼包弹窗。position 0 表示今日礼包可领取，其他值表示已领取（按钮只关闭弹窗）
 */
@Route(path = "/room/SevenDayRewardFragment")
class SevenDayRewardFragment : BaseDialogFragment<FragmentSevenDayRewardBinding>() {
    /**
     * Filled only by the ARouter inject call in initView; it stays null if the route carries no
     * "data" extra.
     */
    @Autowired(name = "data")
    @JvmField
    var sevenDayRes: SevenDayRES? = null

    val viewModel by viewModels<SevenDayRewardViewModel>()

    /**
     * Lazy, so viewModel and its giftPacks list are first touched when initView assigns the
     * adapter.
     */
    private val adapter by lazy {
        SingleTypeAdapter(R.layout.item_seven_day_reward, viewModel.giftPacks, object : ItemBinder<GiftPack> {
            override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: GiftPack) {
                (holder.dataBinding as? ItemSevenDayRewardBinding)?.let {
                    GlideImageLoader.loadImageWithPlaceholderDefaults(context, item.icon, it.ivIcon)
                    it.tvName.text = item.name
                    // A pack with num 3 shows as "x3".
                    it.tvNum.text = "x${item.num}"
                }
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.fragment_seven_day_reward

    override fun initView() {
        // initData reads sevenDayRes, so that field holds the route argument only after this
        // inject has run.
        ARouter.getInstance().inject(this)
        binding.rvReward.layoutManager = GridLayoutManager(context, 4)
        binding.rvReward.adapter = adapter
        binding.tvApply.setOnClickListener(ApplyClickListener(binding, this))
    }

    override fun initData() {
        viewModel.updateRewards(sevenDayRes)
        // Starts in the claimable state, whatever sevenDayRes holds.
        binding.position = 0
        binding.tvApply.setText(R.string.room_can_draw)
    }

    /**
     * Today's pack is claimed: the button now only closes the dialog.
     */
    fun refreshGiftState() {
        binding.position = 1
        binding.tvApply.setText(R.string.public_i_know3)
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then; the width is fixed at 300dp
        // and the height wraps the content.
        dialog?.window?.setLayout(DisplayUtils.dpToPx(300), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    class ApplyClickListener(
        private val binding: FragmentSevenDayRewardBinding,
        private val fragment: SevenDayRewardFragment,
    ) : (View) -> Unit {
        override fun invoke(it: View) {
            val position = binding.position
            // The position is read at click time, so a tap after refreshGiftState takes the close
            // branch.
            when (position) {
                0 -> {
                    fragment.viewModel.fetchTodayGift(GiftPackReceiver(fragment))
                }

                else -> fragment.lifecycleScope.launchWhenCreated {
                    requestSevenDayReward(binding, fragment)
                }
            }
        }

        private class GiftPackReceiver(
            private val fragment: SevenDayRewardFragment,
        ) : (TodayGiftPack?) -> Unit {
            override fun invoke(it: TodayGiftPack?) {
                // Without a tomorrow pack, the reward entry is hidden for good. The claim time,
                // the free-gift tip and the button switch still follow in every case.
                if (fragment.sevenDayRes?.tomorrowGiftPack == null) {
                    // 已经没有后续的，直接关闭
                    LiveDataBus.post("SHOW_SEVEN_DAY_REWARD", false)
                }
                UserFlagStore.recordSevenDayRewardTime()
                LiveDataBus.post("SHOW_HAS_FREE_GIFT_TIP", true)
                fragment.refreshGiftState()
            }
        }
    }
}

// Positions other than 0 have nothing left to claim today: the reward is closed.
private fun requestSevenDayReward(binding: FragmentSevenDayRewardBinding, fragment: SevenDayRewardFragment) {
    // Hides the reward entry before the dialog goes away, so both happen on the same tap.
    LiveDataBus.post("SHOW_SEVEN_DAY_REWARD", false)
    fragment.dismissAllowingStateLoss()
}
