/*
 * Bottom sheet listing lucky-times entries from its own view model beside the text passed in by
 * the opener. initData asks the view model to load the list. initView injects the route arguments,
 * binds them to the layout and attaches an adapter over viewModel.luckyTimesList. onCreate picks a
 * dimmed bottom style, and onStart sizes the window.
 */
package com.pribevo.room.ui.view.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.view.dpToPx
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.service.model.room.GiftLuckyTimesDTOSwitchMsgRES
import com.pribevo.common.service.model.room.LuckyTimesDTOListRES
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentLuckyTimesDtoBinding
import com.pribevo.room.databinding.RoomItemLuckyTimesDotBinding
import com.pribevo.room.ui.vm.GiftLuckyTimesDTOViewModel

/**
 * description ： 幸运礼物倍数，今天/昨天中奖次数列表，从礼物面板打开
 */
@Route(path = "/room/GiftLuckyTimesDTOFragment")
class GiftLuckyTimesDTOFragment : BaseDialogFragment<RoomFragmentLuckyTimesDtoBinding>() {

    /**
     * 开关与上下提示文案，由礼物面板传入（key "data"）
     */
    @JvmField
    @Autowired
    var data: GiftLuckyTimesDTOSwitchMsgRES? = null

    /**
     * Scoped to this fragment, so each opened sheet has its own list and its own load.
     */
    private val viewModel by viewModels<GiftLuckyTimesDTOViewModel>()

    /**
     * Built on first use, when initView attaches it, over viewModel.luckyTimesList.
     */
    private val adapter by lazy {
        SingleTypeAdapter(R.layout.room_item_lucky_times_dot, viewModel.luckyTimesList, object : ItemBinder<LuckyTimesDTOListRES> {
            // A holder whose binding is not a RoomItemLuckyTimesDotBinding stays unbound instead
            // of failing a cast.
            override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: LuckyTimesDTOListRES) {
                (holder.dataBinding as? RoomItemLuckyTimesDotBinding)?.setRes(item)
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.room_fragment_lucky_times_dto

    override fun initData() {
        // Only the request starts here; rows appear as the view model fills luckyTimesList.
        viewModel.loadLuckyTimes()
    }

    override fun initView() {
        // Injection fills data from the arguments before it is bound. A missing entry binds null.
        ARouter.getInstance().inject(this)
        // data reaches the layout only here, so later changes to the field are not shown.
        binding.setData(data)
        binding.rvList.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, or it is not applied.
        setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_hasDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        // Full width, 476dp high, pinned to the bottom.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(476))
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }
}
