/*
 * Bottom-sheet dialog that lists a room's online users, with pull-to-refresh, a title showing the
 * total count and per-row actions. The list, the count and the error state live in a
 * RoomUserListViewModel scoped to this fragment. Room facts such as id, type, anchor flag and
 * manager flag come from the activity's BaseRoomViewModel. loadData does the first load from
 * initData and is also the ListPresenter callback used by the refresh layout. Tapping a row opens
 * a user card, the follow view follows the user, and the invite view calls removeMember.
 */
package com.pribevo.room.ui.view.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.adapters.ListPresenter
import app.binding.adapters.bindOnRefresh
import app.binding.adapters.bindRefreshing
import app.view.dpToPx
import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.room.RoomRole
import com.pribevo.common.service.model.room.RoomUserInfoRES
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomDialogUserListBinding
import com.pribevo.room.databinding.RoomItemUserListBinding
import com.pribevo.room.ui.vm.BaseRoomViewModel
import com.pribevo.room.ui.vm.RoomUserListViewModel

/**
 * Desc: 房间在线用户列表
 */
@Route(path = "/room/RoomUserListFragment")
class RoomUserListDialogFragment : BaseDialogFragment<RoomDialogUserListBinding>(), ListPresenter {

    /**
     * When true, tapping a row opens that user's card.
     */
    @JvmField
    @Autowired(name = "userView")
    var userView: Boolean = false

    /**
     * Passed on to the user card as its source.
     */
    @JvmField
    @Autowired(name = "from")
    var from: Int = 1

    /**
     * Scoped to this fragment, so the list state is created on first access and dropped along with
     * this dialog.
     */
    private val viewModel by viewModels<RoomUserListViewModel>()

    /**
     * Shared with the hosting activity, so the room id, room type, anchor flag and manager flag
     * are the ones the room screen holds.
     */
    private val roomViewModel by activityViewModels<BaseRoomViewModel>()

    /**
     * Lazy, so viewModel.users is only read when initView first attaches the adapter.
     */
    private val adapter by lazy {
        SingleTypeAdapter(R.layout.room_item_user_list, viewModel.users, object : ItemBinder<RoomUserInfoRES> {
            override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: RoomUserInfoRES) {
                val itemBinding = holder.dataBinding as RoomItemUserListBinding
                itemBinding.setUserInfo(item)
                itemBinding.root.setSafeClickListener {
                    // userView is read at click time, not at bind time.
                    if (userView) openUserCard(item.memberId)
                }
                // nicknameView is the follow button of the row (shown while showFollow is set).
                itemBinding.nicknameView.setSafeClickListener {
                    followUser(item)
                }
                // vipView is the invite-to-mic button of the row (shown while showInvite is set).
                itemBinding.vipView.setSafeClickListener {
                    // The toast runs only from the success callback; the member id and the room
                    // type are passed to the list view model.
                    viewModel.removeMember(item.memberId, roomViewModel.roomType) {
                        ToastHelper.showToast(TextFormatter.getStringRes(R.string.room_invitation_successful))
                    }
                }
            }
        })
    }

    override fun getLayoutId() = R.layout.room_dialog_user_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, so it sits in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        // Full width and a fixed 400dp height converted by dpToPx; this is set in onStart, by
        // which point the dialog window exists.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(400))
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        // Must come before userView or from are read; without it they keep false and 1.
        ARouter.getInstance().inject(this)
        // The list view model needs the room id before loadData calls loadUsers.
        viewModel.chatRoomId = roomViewModel.roomId
        binding.rvList.layoutManager = LinearLayoutManager(mContext)
        binding.rvList.adapter = adapter
        // Registers this fragment as the ListPresenter, so a pull on the refresh layout calls back
        // into loadData.
        bindOnRefresh(binding.refreshLayout, this)
        viewModel.errorState.observe(viewLifecycleOwner) {
            // Each errorState change is passed to bindRefreshing for the refresh layout.
            bindRefreshing(binding.refreshLayout, it)
        }
        viewModel.totalCount.observe(viewLifecycleOwner) {
            // A null total is shown as 0, for example "0" before any count arrives.
            binding.tvTitle.text = TextFormatter.getFormattedString(R.string.room_online_users, it ?: 0)
        }
    }

    override fun initData() {
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        // roomInfo may not be loaded yet; in that case roomType and memberId are passed as null.
        val info = roomViewModel.roomInfo.value
        // Managers may invite to the mic like the anchor does.
        viewModel.loadUsers(isRefresh, roomViewModel.anchorFlag.value == true, roomViewModel.isManager,
            info?.roomType, info?.memberId)
    }

    private fun followUser(item: RoomUserInfoRES) {
        // A memberId that is not a valid Long, such as "" or "abc", skips the follow with no
        // message.
        val memberId = item.memberId.toLongOrNull() ?: return
        // On success, the toast shows and the list reloads from the start.
        roomViewModel.followUser(1, memberId) {
            ToastHelper.showToast(TextFormatter.getStringRes(R.string.room_follow_success))
            loadData(true)
        }
    }

    private fun openUserCard(memberId: String) {
        // The anchor check comes first, so a user who is both anchor and manager opens the card as
        // ANCHOR; anyone else gets USER.
        val role = when {
            roomViewModel.anchorFlag.value == true -> RoomRole.ANCHOR.value
            roomViewModel.isManager -> RoomRole.ADMIN.value
            else -> RoomRole.USER.value
        }
        // activity can be null once the fragment is detached; the resulting null manager is passed
        // to RouteNavigator as it is.
        RouteNavigator.showRoomUserInfoDialog(activity?.supportFragmentManager, memberId, from, role, roomViewModel.roomId)
    }
}
