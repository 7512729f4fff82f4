/*
 * Dialog 300dp wide that shows one year monster's icon, name and reward list, taken from the
 * parcelable passed as "data". ARouter's inject in initView fills rewardRes. initData then loads
 * the icon with Glide, sets the title and hands the reward list to the view model's rewards. The
 * lazily built adapter displays those rewards, and the close icon dismisses the dialog with state
 * loss allowed.
 */
package com.pribevo.room.ui.view.fragment

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.service.model.room.MonsterReward
import com.pribevo.common.service.model.room.YearMonsterRewardRES
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomItemYearBeastRewardBinding
import com.pribevo.room.databinding.RoomYearBeastRewardFragmentBinding
import com.pribevo.room.ui.vm.RoomYearBeastRewardViewModel
import app.view.setSafeClickListener
import kotlin.jvm.JvmField

/**
 * description ： 年兽奖励弹窗：年兽图标、名称和奖励列表
 */
@Route(path = "/room/RoomYearMonsterRewardFragment")
class RoomYearMonsterRewardFragment : BaseDialogFragment<RoomYearBeastRewardFragmentBinding>() {
    /**
     * Filled from the "data" argument by inject; if that parcelable is absent it stays null and
     * initData shows nothing.
     */
    @Autowired(name = "data")
    @JvmField
    var rewardRes: YearMonsterRewardRES? = null

    /**
     * The adapter is built over this view model's rewards, which initData fills.
     */
    private val viewModel by viewModels<RoomYearBeastRewardViewModel>()

    private val adapter by lazy {
        SingleTypeAdapter(R.layout.room_item_year_beast_reward, viewModel.rewards, object : ItemBinder<MonsterReward> {
            // A holder whose binding is a different type is left unbound instead of throwing.
            override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: MonsterReward) {
                (holder.dataBinding as? RoomItemYearBeastRewardBinding)?.setReward(item)
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.room_year_beast_reward_fragment

    override fun initView() {
        // Fills rewardRes from the arguments; initData depends on it being set.
        ARouter.getInstance().inject(this)
        binding.rvReward.layoutManager = LinearLayoutManager(context)
        binding.rvReward.adapter = adapter
        binding.ivClose.setSafeClickListener {
            // Allowing state loss lets the close tap work even after the state is saved, where
            // dismiss() would throw.
            dismissAllowingStateLoss()
        }
    }

    override fun initData() {
        // Stays empty unless ARouter's inject has filled the data.
        rewardRes?.let {
            GlideImageLoader.loadImageWithPlaceholderDefaults(context, it.yearMonsterIcon, binding.ivIcon)
            binding.tvTitle.text = it.yearMonsterName
            viewModel.rewards.setNewData(it.reward)
        }
    }

    override fun onStart() {
        super.onStart()
        // Only the size is set here (300dp wide, content height); the gravity stays at the window
        // default.
        dialog?.window?.setLayout(DisplayUtils.dpToPx(300), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
