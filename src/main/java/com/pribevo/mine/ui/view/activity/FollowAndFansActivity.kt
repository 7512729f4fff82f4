/*
 * Shows a list of users chosen by the routed `type` and optional `memberId`. Each row lets the
 * user follow or unfollow that person, or open a profile or live room. `loadData` picks a view
 * model loader from `type`, and the lazily built adapter binds each `FollowAndFansItem` and sends
 * its clicks back to the view model. After a follow change, the row's status is updated in place,
 * the list is re-set and user info is refreshed. Two bus subscriptions reload the list or replace
 * the shown user info.
 */
package com.pribevo.mine.ui.view.activity

import android.view.View
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.mine.FollowBean
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.common.widget.CommonItemView
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.commonsdk.view.dialog.AlertDialogUtil
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineActivityFollowAndFansBinding
import com.pribevo.mine.databinding.MineItemFllowFansBinding
import com.pribevo.mine.ui.vm.FollowAndFansItem
import com.pribevo.mine.ui.vm.FollowAndFansViewModel
import exception.ApiException
import app.view.setSafeClickListener
import app.view.setThrottledClickListener
import com.alibaba.android.arouter.launcher.ARouter
import app.binding.adapters.ListPresenter
import com.pribevo.common.vm.viewmodel.PartialHeaderViewModel

@Route(path = "/mine/FollowAndFansActivity")
class FollowAndFansActivity :
    BaseActivity<MineActivityFollowAndFansBinding>(), ListPresenter {

    /**
     * Injected by ARouter at the start of `initView`, so `type` is 0 until then. It selects the
     * loader, the title, and which id field of an item names the other user.
     */
    @Autowired
    @JvmField
    var type: Int = 0

    /**
     * When null or equal to the current user's id, the list is treated as the viewer's own (see
     * the followed flag in `bind`).
     */
    @Autowired
    @JvmField
    var memberId: String? = null

    private val viewModel by viewModels<FollowAndFansViewModel>()

    private val adapter: SingleTypeAdapter<FollowAndFansItem> by lazy {
        // Built on first access, at the `recyclerView.adapter` assignment, and backed directly by
        // `viewModel.items`, so `setNewData` on that list is what redraws rows.
        SingleTypeAdapter(R.layout.mine_item_fllow_fans, viewModel.items,
            object : ItemBinder<FollowAndFansItem> {
                override fun bind(
                    holder: BaseDataBindingHolder<ViewDataBinding>,
                    item: FollowAndFansItem
                ) {
                    val binding = holder.dataBinding as MineItemFllowFansBinding
                    binding.setViewModel(item)
                    // For example, if `memberId` is "42" and the current user id is 42, the flag
                    // is true. Any other member's list gets false.
                    binding.setFollowed(memberId == null || memberId == UserPrefs.getCurrentUserId().toString())
                    binding.commonItemView.setIconClickListener(object : CommonItemView.ClickListener {
                        override fun onIconClick() {
                            // Type 3 lists take the other user from `memberId`, and every other
                            // type takes it from `followMemberId`. The follow and row-click
                            // handlers below use the same rule.
                            if (type == 3) {
                                viewModel.openUserProfile(item.memberId.value.toString());
                            } else {
                                viewModel.openUserProfile(item.followMemberId.value.toString())
                            }
                        }
                    })

                    binding.followContainer.setThrottledClickListener {
                        val followMemberId = if (type == 3) {
                            item.memberId.value
                        } else {
                            item.followMemberId.value
                        }
                        // Follows at once without a dialog only in two cases: item type 3 with any
                        // status but 2, or item type 2 with status 0. For example, type 2 with
                        // status 1 goes to the confirm dialog instead.
                        if ((item.type.value == 3 && item.followStatus.value != 2) ||
                            (item.type.value == 2 && item.followStatus.value == 0) //被关注的粉丝回粉 不提示
                        ) {
                            // Operation 1 is sent for the direct path and 0 for the confirmed
                            // path. A null id is sent as 0L.
                            viewModel.followUser(1, followMemberId ?: 0L) { opFollowBean ->
                                val items = ArrayList<FollowAndFansItem>()
                                // Rebuilds the list with the same item objects and updates only
                                // the tapped item. Assigning the
                                // new list to items then refreshes the adapter.
                                for (index in viewModel.items.withIndex()) {
                                    val it = index.value
                                    // The check is by identity, so only the tapped object gets the
                                    // new status, even if another item is equal to it.
                                    if (it === item) {
                                        it.followStatus.value = opFollowBean.followStatus
                                    }
                                    items.add(it)
                                }
                                viewModel.items.setNewData(items)
                                viewModel.refreshUserInfo()
                            }
                        } else {
                            // Only the right button triggers the operation-0 call. Dismissing the
                            // dialog changes nothing.
                            AlertDialogUtil.createAlertDialog(
                                this@FollowAndFansActivity,
                                TextFormatter.getStringRes(R.string.mine_friend_cancel_follow),
                                rightListener = View.OnClickListener {
                                    // Same in-place update and reset as the direct path, but with
                                    // the status returned for operation 0.
                                    viewModel.followUser(0, followMemberId ?: 0L) { opFollowBean ->
                                        val items = ArrayList<FollowAndFansItem>()
                                        for (index in viewModel.items.withIndex()) {
                                            val it = index.value
                                            if (it === item) {
                                                it.followStatus.value = opFollowBean.followStatus
                                            }
                                            items.add(it)
                                        }
                                        viewModel.items.setNewData(items)
                                        viewModel.refreshUserInfo()
                                    }
                                }
                            )
                        }
                    }

                    binding.userInfoLayout.setSafeClickListener {
                        val currentUserId = if (type == 3) {
                            item.memberId.value
                        } else {
                            item.followMemberId.value
                        }
                        // Rows whose `liveFlag` is false or null, or whose `roomId` is null,
                        // ignore the tap.
                        if (item.liveFlag.value == true) { //如果正在直播 跳到直播间
                            item.roomId.value?.let { roomId ->
                                viewModel.openLiveStream(roomId, {
                                    // The room data is posted on the bus before navigation, then
                                    // the activity finishes.
                                    LiveDataBus.post("ENTER_ROOM_DATA", it)

                                    RouteNavigator.openLiveRoom(
                                        roomId,
                                        item.icon.value,
                                        item.nick.value,
                                        currentUserId
                                    )
                                    finish()
                                }, { error ->
                                    if (error is ApiException) {
                                        // Error code 5107 maps to status 2, and any other API
                                        // error code maps to 1. A synthetic `OpenLiveStreamRES` is
                                        // posted so the room can still be opened.
                                        val result = if (error.response.code == 5107) 2 else 1
                                        LiveDataBus.post(
                                            "ENTER_ROOM_DATA",
                                            OpenLiveStreamRES(
                                                memberId = currentUserId ?: 0L,
                                                roomIdStr = roomId,
                                                status = result,
                                                roomType = 1
                                            )
                                        )
                                        RouteNavigator.openLiveRoom(
                                            roomId,
                                            item.icon.value,
                                            item.nick.value,
                                            currentUserId
                                        )
                                    }
                                    // Runs for every error. Non-API errors therefore close this
                                    // screen without posting or navigating.
                                    finish()
                                }, item.roomType)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Any `type` other than 1, 2 or 3 loads nothing. `memberId` is passed on only for types 2 and
     * 3.
     */
    override fun loadData(isPulllingDown: Boolean){
        when (type) {
            1 -> { //我的好友 互相关注列表
                viewModel.loadFans(isPulllingDown)
            }
            2 -> {
                viewModel.loadMemberFollowers(isPulllingDown, memberId)
            }
            3 -> {
                viewModel.loadFollowing(isPulllingDown, memberId)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_follow_and_fans
    }

    /**
     * Always requests with `isPulllingDown` true for the initial load.
     */
    override fun initData() {
        loadData(true)
    }


    override fun initView() {
        // Must run before `type` is read below, or the defaults would pick the title and loader.
        ARouter.getInstance().inject(this)

        // Unknown types fall back to the type-1 title.
        val title = when (type) {
            1 -> TextFormatter.getStringRes(R.string.public_friend)
            2 -> TextFormatter.getStringRes(R.string.mine_add_follow)
            3 -> TextFormatter.getStringRes(R.string.public_fans)
            else -> TextFormatter.getStringRes(R.string.public_friend)
        }
        binding.viewModel = viewModel
        binding.refreshPresenter = this
        binding.recyclerView.adapter = adapter
        binding.headerViewModel = PartialHeaderViewModel(title)
        // Hands the routed type to the view model for its own use of the list kind.
        viewModel.listType.value = type
        // Both subscriptions are tied to this activity as the lifecycle owner.
        LiveDataBus.observe(
            "follow_fans_refresh",
            FollowBean::class.java,
            this,
            { //关注成功后 常规刷新列表
                // Each event reloads with `isPulllingDown` true, the same as `initData`.
                loadData(true)
            })
        // The replacement happens only when the update's member id matches the shown user's. If
        // both ids are null they also match, so the update is applied.
        LiveDataBus.observe(
            "user_info_update",
            UserInfo::class.java,
            this,
            {
                //自己更新信息 通知刷新
                if (it.userBaseInfo?.memberId == viewModel.userInfo.value?.userBaseInfo?.memberId) {
                    viewModel.userInfo.value = it
                }
            })
    }
}
