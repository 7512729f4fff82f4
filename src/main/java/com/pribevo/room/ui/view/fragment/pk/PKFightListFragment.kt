/*
 * Shows a bottom dialog listing the members of one PK, with two tabs for the local side and the
 * opposing side. initView first injects the routed arguments and then asks the view model to fetch
 * members for pkId and localRoomId. The fetch callback picks the starting tab from left and fills
 * the list. After that, each tab click swaps the adapter data between viewModel.localMembers and
 * viewModel.opponentMembers and updates the empty view.
 */
package com.pribevo.room.ui.view.fragment.pk

import com.alibaba.android.arouter.launcher.ARouter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.service.model.room.pk.GuestMember
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentPkFightListBinding
import com.pribevo.room.databinding.RoomItemPkFightBinding
import com.pribevo.room.ui.vm.PKFightListViewModel
import kotlin.jvm.JvmField

/**
 * PK 对战名单
 *
 */
@Route(path = "/room/PKFightListFragment")
class PKFightListFragment : BaseDialogFragment<RoomFragmentPkFightListBinding>() {
    @JvmField
    @Autowired
    var localRoomId: String? = null

    @JvmField
    @Autowired
    var pkId: String? = ""

    /**
     * Only a value of true opens the local list; false or null opens the opponent list.
     */
    @JvmField
    @Autowired
    var left: Boolean? = true
    private val viewModel by viewModels<PKFightListViewModel>()

    val fightAdapter: BaseQuickAdapter<GuestMember, BaseDataBindingHolder<RoomItemPkFightBinding>> =
        object :
            BaseQuickAdapter<GuestMember, BaseDataBindingHolder<RoomItemPkFightBinding>>(R.layout.room_item_pk_fight) {
            override fun convert(holder: BaseDataBindingHolder<RoomItemPkFightBinding>, item: GuestMember) {
                holder.dataBinding?.guestMember = item
                // The rank is 1-based and comes from the row position, so the third row shows "3".
                holder.dataBinding?.fightText = (holder.layoutPosition + 1).toString()
            }
        }

    override fun getLayoutId() = R.layout.room_fragment_pk_fight_list

    override fun initData() {
    }

    override fun initView() {
        // This must run before fetchPkMembers, otherwise pkId and localRoomId keep their defaults
        // of "" and null.
        ARouter.getInstance().inject(this)
        binding.recyclerView.adapter = fightAdapter
        // The local tab shows until the fetch callback runs and sets the tab from left.
        binding.tabIndex = 0
        viewModel.fetchPkMembers(pkId, localRoomId) {
            // If left is true and localMembers is empty, tab 0 shows and the empty view is visible
            // over an empty list.
            binding.tabIndex = if (left == true) 0 else 1
            binding.emptyView.visibility =
                if ((if (left == true) viewModel.localMembers else viewModel.opponentMembers).size > 0) View.GONE else View.VISIBLE
            fightAdapter.setNewInstance(if (left == true) viewModel.localMembers else viewModel.opponentMembers)
        }
        binding.tvMineList.setSafeClickListener {
            // Tapping the tab that is already active does nothing, so the list is not reset.
            if (binding.tabIndex != 0) {
                binding.tabIndex = 0
                binding.emptyView.visibility =
                    if (viewModel.localMembers.size > 0) View.GONE else View.VISIBLE
                fightAdapter.setNewInstance(viewModel.localMembers)
            }
        }
        binding.tvOtherList.setSafeClickListener {
            // This mirrors the local tab but uses index 1 and opponentMembers.
            if (binding.tabIndex != 1) {
                binding.tabIndex = 1
                binding.emptyView.visibility =
                    if (viewModel.opponentMembers.size > 0) View.GONE else View.VISIBLE
                fightAdapter.setNewInstance(viewModel.opponentMembers)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    override fun onStart() {
        super.onStart()

        // The window is full width and a fixed 351dp tall, and Gravity.BOTTOM pins it to the
        // bottom edge.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DisplayUtils.dpToPx(351)
        )
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // A tap outside the dialog or the back key dismisses it.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)


    }
}
