/*
 * Shows followed anchors in two two-column grids, one bound to viewModel.liveList and one to
 * viewModel.notLiveList, and turns taps into room entry or profile navigation. Every room entry
 * goes through enterRoom, which calls viewModel.openLiveStream and posts its result, or a fallback
 * it builds, on the "ENTER_ROOM_DATA" bus key, then routes to the live room screen. The two header
 * buttons set viewModel.liveType and reload through loadData(true), which hands off to
 * viewModel.loadList. The adapters are lazy, so they are first built in initView, and initData
 * requests the first refreshing load.
 */
package com.pribevo.room.ui.view.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.view.setThrottledClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.main.HotLiveStreamBean
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.room.R
import com.pribevo.room.databinding.FragmentLiveStreamAttentionBinding
import com.pribevo.room.databinding.ItemLiveStreamAttentionRoomInfoBinding
import com.pribevo.room.ui.vm.LiveStreamAttentionViewModel
import app.binding.adapters.ListPresenter

class LiveStreamAttentionFragment : BaseFragment<FragmentLiveStreamAttentionBinding>(), ListPresenter {

    private val viewModel by viewModels<LiveStreamAttentionViewModel>()

    /**
     * Avatar taps here always try to enter a room: dataType 9 gives RoomType.EMPTY_ROOM, anything
     * else (including a null dataType) gives RoomType.LIVE. A null roomIdStr is passed on as "".
     * Whole-item taps use a different dataType mapping in onRecommendItemClick.
     */
    private val liveAdapter by lazy {
        SingleTypeAdapter(R.layout.item_live_stream_attention_room_info, viewModel.liveList,
            object : ItemBinder<HotLiveStreamBean> {
                override fun bind(
                    holder: BaseDataBindingHolder<ViewDataBinding>,
                    item: HotLiveStreamBean
                ) {
                    // The cast assumes item_live_stream_attention_room_info generates
                    // ItemLiveStreamAttentionRoomInfoBinding. If the layout produced another
                    // binding class, this would throw ClassCastException.
                    with(holder.dataBinding as ItemLiveStreamAttentionRoomInfoBinding) {
                        anchorInfo = item.hotLiveAnchorInfoBean
                        ivRoomAvatar.setThrottledClickListener {
                            val hotLiveAnchorInfoBean = item.hotLiveAnchorInfoBean
                            hotLiveAnchorInfoBean?.also { info ->
                                val roomIdStr = info.roomIdStr ?: ""
                                // dataType 9 marks an empty room
                                val roomType =
                                    if (item.hotLiveAnchorInfoBean?.dataType == 9)
                                        RoomType.EMPTY_ROOM.value else RoomType.LIVE.value

                                enterRoom(
                                    roomIdStr,
                                    roomType,
                                    info.icon,
                                    info.nick,
                                    info.memberId,
                                    info.rtmpPlayUrl
                                )
                            }
                        }
                    }
                }

            })
    }

    /**
     * Avatar taps here enter a room only for an empty room (dataType 9) that has a non-empty
     * roomIdStr. Everything else opens the anchor's profile. For example, dataType 9 with a null
     * roomIdStr opens the profile.
     */
    private val replayAdapter by lazy {
        SingleTypeAdapter(R.layout.item_live_stream_attention_room_info,
            viewModel.notLiveList, object : ItemBinder<HotLiveStreamBean> {
                override fun bind(
                    holder: BaseDataBindingHolder<ViewDataBinding>,
                    item: HotLiveStreamBean
                ) {
                    with(holder.dataBinding as ItemLiveStreamAttentionRoomInfoBinding) {
                        anchorInfo = item.hotLiveAnchorInfoBean
                        ivRoomAvatar.setThrottledClickListener {
                            val hotLiveAnchorInfoBean = item.hotLiveAnchorInfoBean
                            hotLiveAnchorInfoBean?.also { info ->
                                val isEmptyRoom =
                                    item.hotLiveAnchorInfoBean?.dataType == 9

                                if (isEmptyRoom && !info.roomIdStr.isNullOrEmpty()) {
                                    val roomIdStr = info.roomIdStr ?: ""
                                    // Inside this branch isEmptyRoom is true, so roomType always
                                    // resolves to RoomType.EMPTY_ROOM.value.
                                    val roomType = if (isEmptyRoom)
                                        RoomType.EMPTY_ROOM.value else RoomType.LIVE.value

                                    enterRoom(
                                        roomIdStr,
                                        roomType,
                                        info.icon,
                                        info.nick,
                                        info.memberId,
                                        info.rtmpPlayUrl
                                    )
                                } else {
                                    // The literal 2 and null are passed unchanged. The memberId
                                    // goes through as its string form.
                                    RouteNavigator.openUserInfo(
                                        2,
                                        null,
                                        memberId = info.memberId.toString()
                                    )
                                }

                            }
                        }
                    }
                }

            }
        )
    }

    override fun initView() {

        ARouter.getInstance().inject(this)

        binding.viewModel = viewModel
        // The fragment itself acts as the layout's ListPresenter, so refresh bindings in the
        // layout reach loadData.
        binding.refreshState = this


        // The attentionList view shows liveAdapter, which holds viewModel.liveList. The liveList
        // view shows replayAdapter, which holds viewModel.notLiveList.
        binding.attentionList.layoutManager = GridLayoutManager(activity, 2)

        liveAdapter.animationEnable = false

        binding.attentionList.adapter = liveAdapter

        binding.liveList.layoutManager = GridLayoutManager(activity, 2)

        replayAdapter.animationEnable = false
        binding.liveList.adapter = replayAdapter


        // These listeners handle taps on the whole item. Avatar taps are handled separately inside
        // each binder.
        liveAdapter.setOnItemClickListener { adapter, view, position ->
            onRecommendItemClick(adapter, view, position)
        }
        replayAdapter.setOnItemClickListener { adapter, view, position ->
            onLiveItemClick(adapter, view, position)
        }

        // liveType is set before the reload is requested. loadData(true) reloads the list rather
        // than appending to it.
        binding.tvLiving.setThrottledClickListener {
            viewModel.liveType.value = 1 // 正在直播
            loadData(true)
        }

        binding.tvUnLive.setThrottledClickListener {
            viewModel.liveType.value = 0 // 未开播
            loadData(true)
        }
    }

    private fun enterRoom(
        roomIdStr: String, roomType: Int, icon: String?, nick: String?,
        memberId: Long?, rtmpUrl: String?
    ) {
        // The success callback posts only a non-null response. On failure it posts a built
        // OpenLiveStreamRES instead, with memberId defaulting to 0. Error code 5107 gives status 2
        // and any other code gives status 1, so a code of 500 yields status 1.
        viewModel.openLiveStream(roomIdStr, roomType, {
            it?.also { res ->
                LiveDataBus.post("ENTER_ROOM_DATA", res)
            }
        }, { code ->
            LiveDataBus.post(
                "ENTER_ROOM_DATA",
                OpenLiveStreamRES(
                    memberId = memberId ?: 0L,
                    roomIdStr = roomIdStr,
                    status = if (code == 5107) 2 else 1,
                    roomType = roomType,
                )
            )
        })

        // Navigation happens right after the request is issued and does not wait for either
        // callback. The outcome therefore reaches other code only through the bus post.
        RouteNavigator.openLiveRoom(
            roomId = roomIdStr, icon = icon,
            nick = nick, memberId = memberId, roomType = roomType, rtmpUrl = rtmpUrl
        )
    }

    private fun onRecommendItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View, position: Int
    ) {
        val item = adapter.data[position] as HotLiveStreamBean
        // Items with itemType 2 ignore taps.
        if (item.itemType == 2) return

        val info = item.hotLiveAnchorInfoBean
        val roomIdStr = info?.roomIdStr ?: ""
        // dataType maps to room type as follows: 4 gives 2, 5 gives 3, and anything else gives 1.
        // For example, dataType 5 gives room type 3. If info is null, the room id is "" and the
        // type is 1.
        enterRoom(
            roomIdStr, if (info?.dataType == 4) 2 else if (info?.dataType == 5) 3 else 1, info?.icon,
            info?.nick, info?.memberId, info?.rtmpPlayUrl
        )
    }

    private fun onLiveItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View, position: Int
    ) {
        // This repeats onRecommendItemClick's logic for replayAdapter's items. The cast throws if
        // an element of adapter.data is not a HotLiveStreamBean.
        val item = adapter.data[position] as HotLiveStreamBean
        if (item.itemType == 2) return

        val info = item.hotLiveAnchorInfoBean
        val roomIdStr = info?.roomIdStr ?: ""

        enterRoom(
            roomIdStr,
            if (info?.dataType == 4) 2 else if (info?.dataType == 5) 3 else 1,
            info?.icon,
            info?.nick,
            info?.memberId,
            info?.rtmpPlayUrl
        )

    }

    override fun getLayoutId() = R.layout.fragment_live_stream_attention

    /**
     * When isRefresh is true, the view model reloads the list instead of paging further.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.loadList(isRefresh)
    }

    /**
     * Initial data always comes from a refreshing load.
     */
    override fun initData() {
        loadData(true)
    }

    override fun isLazyLoad() = false
}
