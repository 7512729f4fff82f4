/*
 * One page of the mic-queue manager, with its mode chosen by pageIndex. Page 0 lists room users to
 * invite onto the mic; any other value lists mic requests to agree to, refuse or clear. initView
 * injects the route arguments, hands pageIndex to RoomSeatUserListViewModel as pageType, and wires
 * pull-to-refresh to loadData through ListPresenter. The view model owns userList, which the
 * adapter renders, plus errorState and emptyState, which drive the refresh spinner, the empty hint
 * and the clear button. Row clicks call the view model, then reload or trim the list locally.
 */
package com.pribevo.room.ui.view.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.adapters.ListPresenter
import app.binding.adapters.bindOnRefresh
import app.binding.adapters.bindRefreshing
import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.service.model.room.RoomUserInfoRES
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentSeatUserListBinding
import com.pribevo.room.databinding.RoomItemSeatUserListBinding
import com.pribevo.room.ui.vm.RoomSeatUserListViewModel

/**
 *    Desc: 排麦 - 用户 / 申请列表（RoomSeatManageDialogFragment 的两页）
 *    pageIndex 0: 房间里未上麦的用户，可邀请上麦；1: 上麦申请列表，可同意 / 拒绝 / 清空。
 */
@Route(path = "/room/RoomSeatUserListFragment")
class RoomSeatUserListFragment : BaseFragment<RoomFragmentSeatUserListBinding>(), ListPresenter {

    @JvmField
    @Autowired(name = "pageIndex")
    var pageIndex: Int = 0

    @JvmField
    @Autowired(name = "chatRoomId")
    var chatRoomId: String = ""

    /**
     * The mic position the invitation is for; null leaves it to the server.
     */
    @JvmField
    @Autowired(name = "floatEnd")
    var floatEnd: String? = null

    private val viewModel by viewModels<RoomSeatUserListViewModel>()

    private val adapter by lazy {
        // Bound to viewModel.userList; the click handlers below edit that same list.
        SingleTypeAdapter(R.layout.room_item_seat_user_list, viewModel.userList, object : ItemBinder<RoomUserInfoRES> {
            override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: RoomUserInfoRES) {
                val itemBinding = holder.dataBinding as RoomItemSeatUserListBinding
                itemBinding.setUserInfo(item)
                // Users page: the tip shows "invite" while the user is off the mic.
                itemBinding.tvSeatTips.setSafeClickListener {
                    // Each bind replaces the row's listeners, so a recycled row acts on the item
                    // it now shows.
                    inviteToMic(item)
                }
                // Request page: agree (result 0) or refuse (result 1) the request.
                itemBinding.tvName.setSafeClickListener {
                    answerRequest(item, 0)
                }
                itemBinding.tvNumber.setSafeClickListener {
                    answerRequest(item, 1)
                }
            }
        })
    }

    override fun getLayoutId() = R.layout.room_fragment_seat_user_list

    override fun shouldFitSystemWindows() = false

    override fun initView() {
        // Must run first, because pageIndex, chatRoomId and floatEnd hold only their defaults
        // until injected.
        ARouter.getInstance().inject(this)
        // Set before the first loadData, which initData triggers.
        viewModel.pageType = pageIndex
        binding.rvList.layoutManager = LinearLayoutManager(mContext)
        binding.rvList.adapter = adapter
        bindOnRefresh(binding.refreshLayout, this)
        viewModel.errorState.observe(viewLifecycleOwner) {
            bindRefreshing(binding.refreshLayout, it)
        }
        viewModel.emptyState.observe(viewLifecycleOwner) {
            binding.tvEmpty.visibility = if (it == true) View.VISIBLE else View.GONE
            // Clear shows only on the request page and only while it has rows. For example,
            // pageIndex 1 with three requests shows it, and pageIndex 0 never does.
            binding.tvClear.visibility = if (pageIndex != 0 && it != true) View.VISIBLE else View.GONE
        }
        binding.tvClear.setSafeClickListener {
            // On success the list is emptied locally instead of reloaded, and emptyState shows the
            // hint and hides clear.
            viewModel.leaveChatRoom(chatRoomId) {
                viewModel.userList.clear()
                viewModel.emptyState.updateValue(true)
            }
        }
    }

    override fun initData() {
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        // isRefresh passes straight through, for both the first load and pull-to-refresh.
        viewModel.loadUserPage(isRefresh, chatRoomId)
    }

    private fun inviteToMic(item: RoomUserInfoRES) {
        // Rows whose memberId is not numeric are ignored.
        val memberId = item.memberId.toLongOrNull() ?: return
        // floatEnd chooses the seat. On success it toasts and reloads from the first page.
        viewModel.kickMember(memberId, chatRoomId, floatEnd) {
            ToastHelper.showToast(TextFormatter.getStringRes(R.string.room_invitation_successful))
            loadData(true)
        }
    }

    private fun answerRequest(item: RoomUserInfoRES, result: Int) {
        // Sends an empty reason and the memberId as the raw string.
        viewModel.submitSeatResult(chatRoomId, result, "", item.memberId) {
            viewModel.userList.remove(item)
            // Removing locally avoids a reload. Removing the last row sets emptyState, which shows
            // the hint and hides clear.
            if (viewModel.userList.isEmpty()) {
                viewModel.emptyState.updateValue(true)
            }
        }
    }
}
