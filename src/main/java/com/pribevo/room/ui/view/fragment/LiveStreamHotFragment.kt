/*
 * Shows a two-column grid of hot live streams for one country and opens a stream's room when it is
 * tapped. Loading goes through LiveStreamHotViewModel, and LiveStreamHotAdapter is built over the
 * view model's streamList. The view model reports through liveData codes: 1001 appends the list to
 * the adapter and 1002 replaces it. Taps on a whole item, or on either side of a PK card, go to
 * enterRoom. enterRoom asks the view model to open the stream, posts the result on ENTER_ROOM_DATA
 * and navigates to the live room. A REFRESH_HOME_PAGE bus event reloads the list from the start.
 */
package com.pribevo.room.ui.view.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.main.HotLiveStreamBean
import com.pribevo.common.service.model.main.LiveDataType
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.room.R
import com.pribevo.room.databinding.FragmentLiveStreamHotBinding
import com.pribevo.room.ui.view.adapter.LiveStreamHotAdapter
import com.pribevo.room.ui.vm.LiveStreamHotViewModel
import app.binding.adapters.ListPresenter

@Route(path = "/room/LiveStreamHotFragment")
class LiveStreamHotFragment : BaseFragment<FragmentLiveStreamHotBinding>(), ListPresenter {

    /**
     * Filled by ARouter.inject in initView and copied into the view model there, so a later change
     * here does not reach it.
     */
    @JvmField
    @Autowired(name = "tab")
    var tab: Int = 0

    @JvmField
    @Autowired(name = "subTab")
    var subTab: Int = 0
    /**
     * Passed to every loadStreams call and stays empty when the route supplies no countryCode.
     */
    @JvmField
    @Autowired(name = "countryCode")
    var countryCode: String = ""

    private val viewModel: LiveStreamHotViewModel by viewModels()
    /**
     * Lazy, so the view model exists before the adapter is built around its streamList, the
     * presenter and the view model itself.
     */
    private val adapter by lazy {
        LiveStreamHotAdapter(
            viewModel.streamList,
            this,
            viewModel
        )
    }
    private var firstLoad = true
    override fun shouldFitSystemWindows(): Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_live_stream_hot

    override fun loadData(isRefresh: Boolean) {

        // Offset is 0 on refresh, otherwise the count of data rows. For example, 20 streams plus 1
        // footer gives 21 - 1 = 20.
        viewModel.loadStreams(
            isRefresh,
            countryCode,
            if (isRefresh) {
                0
            } else {
                adapter.itemCount - adapter.footerLayoutCount
            }
        )
    }


    override fun initData() {
        loadData(true)
    }

    override fun initView() {
        // Must run before tab and subTab are read below, or the view model gets the defaults of 0.
        ARouter.getInstance().inject(this)

        viewModel.tab = tab
        viewModel.subTab = subTab

        binding.viewModel = viewModel
        binding.presenter = this

        binding.rvHotList.setHasFixedSize(true)
        // Two columns; the span lookup below decides which item types fill a whole row.
        binding.rvHotList.layoutManager = GridLayoutManager(activity, 2)

        adapter.animationEnable = false


        // item types 1, 5, 6 and 8 take one column, all others span the full row
        adapter.setGridSpanSizeLookup { gridLayoutManager, viewType, position ->
            if (viewType == 1 || viewType == 8 ||
                viewType == 5 || viewType == 6
            ) {
                1
            } else {
                2
            }
        }
        binding.rvHotList.adapter = adapter
        disableItemAnimations(binding.rvHotList)

        // Only these two views raise child clicks: the left one enters the sender's room, the
        // right one the receiver's.
        adapter.addChildClickViewIds(R.id.iv_pk_left, R.id.iv_pk_right)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val streamBean = adapter.data[position] as HotLiveStreamBean
            when (view.id) {
                R.id.iv_pk_left -> {
                    // A missing sender or room id yields an empty room id, and enterRoom is still
                    // called with it.
                    val roomId = streamBean.hotLiveAnchorInfoBean?.sender?.roomIdStr ?: ""
                    val roomType =
                        LiveDataType.getRoomType(streamBean.hotLiveAnchorInfoBean?.dataType)
                    val icon = streamBean.hotLiveAnchorInfoBean?.sender?.icon
                    val nick = streamBean.hotLiveAnchorInfoBean?.sender?.nick
                    val memberId = streamBean.hotLiveAnchorInfoBean?.sender?.memberId?.toLong()
                    enterRoom(
                        roomId,
                        roomType,
                        icon,
                        nick,
                        memberId,
                        streamBean?.hotLiveAnchorInfoBean?.rtmpPlayUrl
                    )
                }

                R.id.iv_pk_right -> {
                    val roomId = streamBean.hotLiveAnchorInfoBean?.receiver?.roomIdStr ?: ""
                    val roomType =
                        LiveDataType.getRoomType(streamBean.hotLiveAnchorInfoBean?.dataType)
                    val icon = streamBean.hotLiveAnchorInfoBean?.receiver?.icon
                    val nick = streamBean.hotLiveAnchorInfoBean?.receiver?.nick
                    val memberId = streamBean.hotLiveAnchorInfoBean?.receiver?.memberId?.toLong()
                    enterRoom(
                        roomId,
                        roomType,
                        icon,
                        nick,
                        memberId,
                        streamBean?.hotLiveAnchorInfoBean?.rtmpPlayUrl
                    )
                }

                else -> {}
            }

        }

        viewModel.liveData.observe(this) {
            when (it) {
                // 1001 appends the current streamList, 1002 replaces all rows, and any other code
                // is ignored.
                1001 -> {
                    adapter.addData(viewModel.streamList)
                }

                1002 -> {
                    // The replace is deferred until the lifecycle is at least CREATED.
                    lifecycleScope.launchWhenCreated {
                        adapter.setList(viewModel.streamList)
                    }

                }

                else -> {}
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val streamBean = adapter.data[position] as HotLiveStreamBean
            // Items of type 2 do nothing on tap. Other types use the top-level anchor fields,
            // whose memberId is passed without conversion.
            if (streamBean.itemType != 2) {
                val roomId = streamBean.hotLiveAnchorInfoBean?.roomIdStr ?: ""
                val roomType =
                    LiveDataType.getRoomType(streamBean.hotLiveAnchorInfoBean?.dataType)
                val icon = streamBean.hotLiveAnchorInfoBean?.icon
                val nick = streamBean.hotLiveAnchorInfoBean?.nick
                val memberId = streamBean.hotLiveAnchorInfoBean?.memberId
                enterRoom(
                    roomId,
                    roomType,
                    icon,
                    nick,
                    memberId,
                    streamBean.hotLiveAnchorInfoBean?.rtmpPlayUrl
                )
            }
        }

        // Any Boolean posted on this key reloads from offset 0, whatever its value.
        LiveDataBus.observe("REFRESH_HOME_PAGE", Boolean::class.java, this) {
            loadData(true)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        firstLoad = true
    }

    // turns off all item animations so list updates do not flicker
    private fun disableItemAnimations(view: RecyclerView) {
        // The null-safe calls skip the durations when there is no animator, but the cast below
        // requires a SimpleItemAnimator.
        view.itemAnimator?.addDuration = 0L
        view.itemAnimator?.changeDuration = 0L
        view.itemAnimator?.moveDuration = 0L
        view.itemAnimator?.removeDuration = 0L
        (view.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    private fun enterRoom(
        rId: String,
        roomType: Int,
        icon: String?,
        nick: String?,
        memberId: Long?,
        rtmpPlayUrl: String?
    ) {
        // On success, only a non-null result is posted. On failure, a fallback result is posted
        // instead: code 5107 becomes status 2 and every other code status 1, and a null memberId
        // becomes 0.
        viewModel.openLiveStream(rId, roomType, { res: OpenLiveStreamRES? ->
            if (res != null) {
                LiveDataBus.post("ENTER_ROOM_DATA", res)
            }
        }) {
            val liveType = if (it == 5107) 2 else 1
            LiveDataBus.post(
                "ENTER_ROOM_DATA",
                OpenLiveStreamRES(memberId ?: 0L, roomIdStr = rId, status = liveType, roomType = roomType)
            )
        }
        // Navigation is issued right after openLiveStream is called; this method does not wait for
        // either callback.
        RouteNavigator.openLiveRoom(rId, icon, nick, memberId, roomType = roomType, rtmpUrl = rtmpPlayUrl)
    }


}
