/*
 * Shows the user's watch records and a grid of recommended anchors, both backed by lists from the
 * shared view model. giftList uses a vertical WatchListAdapter over viewModel.getItems(), and
 * watchList uses a three-column grid over viewModel.getAnchorList(). In both lists, tapping a live
 * anchor calls enterRoom, and tapping any other anchor opens that anchor's user profile. Records
 * reload through loadData on every onResume, and the right header button calls viewModel.init().
 */
package com.pribevo.room.ui.view.activity

import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.common.SearchRES
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.commonsdk.view.WrapperLinearLayoutManager
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomActivityWatchListBinding
import com.pribevo.room.databinding.RoomItemWatchEmptyRecommendBinding
import com.pribevo.room.ui.view.adapter.WatchListAdapter
import com.pribevo.room.ui.vm.WatchListViewModel
import app.binding.adapters.ListPresenter
import app.view.setSafeClickListener

@Route(path = "/room/WatchListActivity")
class WatchListActivity : BaseActivity<RoomActivityWatchListBinding>(), ListPresenter {

    /**
     * Scoped to this activity, so the layout binding and both click handlers reach the same
     * instance and the same lists.
     */
    private val viewModel: WatchListViewModel by viewModels()

    /**
     * Lazy, so it is first built in initView after viewModel is ready; its positions line up with
     * getAnchorList(), which the grid click handler indexes again on each tap.
     */
    private val emptyAdapter by lazy {
        SingleTypeAdapter(
            R.layout.room_item_watch_empty_recommend,
            viewModel.getAnchorList(),
            EmptyRecommendBinder()
        )
    }

    override fun getLayoutId(): Int = R.layout.room_activity_watch_list

    /**
     * isRefresh is ignored; every call reloads the watch records.
     */
    override fun loadData(isRefresh: Boolean) = viewModel.loadWatchRecords()

    override fun initData() {}

    override fun initView() {
        binding.run {
            // The layout binds to the view model and reaches this activity through listState as
            // its ListPresenter.
            this.viewModel = this@WatchListActivity.viewModel
            this.listState = this@WatchListActivity
            // Paging is off, so refreshLayout only refreshes the list and never extends it.
            refreshLayout.setEnableLoadMore(false)

            // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the rows in forward
            // order.
            giftList.layoutManager = WrapperLinearLayoutManager(this@WatchListActivity, 1, false)
            giftList.adapter = WatchListAdapter(this@WatchListActivity.viewModel.getItems()).apply {
                setOnItemClickListener { _, _, position ->
                    val item = this@WatchListActivity.viewModel.getItems()[position]
                    val anchor = item.anchorInfo
                    // Header rows and rows without anchor info do nothing when tapped.
                    if (item.isHeader || anchor == null) return@setOnItemClickListener
                    // live status 1: the anchor is currently live
                    if (anchor.liveStatus == 1) {
                        this@WatchListActivity.viewModel.enterRoom(
                            anchor.memberId,
                            anchor.roomType ?: RoomType.LIVE.value,
                            anchor.roomId,
                            anchor.icon,
                            anchor.nick
                        )
                    } else {
                        RouteNavigator.openUserInfo(1, null, memberId = anchor.memberId.toString())
                    }
                }
            }

            // Recommended anchors are laid out three per row.
            watchList.layoutManager = GridLayoutManager(hostActivity, 3)
            emptyAdapter.setOnItemClickListener { _, _, position ->
                try {
                    val anchor = this@WatchListActivity.viewModel.getAnchorList()[position]
                    if (anchor.liveStatus == 1) {
                        this@WatchListActivity.viewModel.enterRoom(
                            anchor.memberId.toLong(),
                            anchor.roomType,
                            anchor.roomId,
                            anchor.icon,
                            anchor.nick
                        )
                    } else {
                        RouteNavigator.openUserInfo(1, null, memberId = anchor.memberId)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            watchList.adapter = emptyAdapter

            headerBinding.headerButtonRight.setSafeClickListener {
                this@WatchListActivity.viewModel.init()
            }
        }
    }

    /**
     * Reloading here refreshes the records whenever the screen comes back, such as after returning
     * from a room or profile opened by a tap.
     */
    override fun onResume() {
        super.onResume()
        loadData(true)
    }

    /**
     * Sets the row's search variable only when the holder's binding is
     * RoomItemWatchEmptyRecommendBinding; any other binding class is left unbound.
     */
    private class EmptyRecommendBinder : ItemBinder<SearchRES> {
        override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: SearchRES) {
            (holder.dataBinding as? RoomItemWatchEmptyRecommendBinding)?.search = item
        }
    }
}
