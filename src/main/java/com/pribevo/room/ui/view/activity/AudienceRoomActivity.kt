package com.pribevo.room.ui.view.activity

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.service.model.room.TalkRoomSceneDefine
import com.pribevo.common.service.model.room.voicechat.MicInviteMsg
import com.pribevo.commonsdk.view.dialog.AlertDialogUtil
import com.pribevo.room.chatroom.extra.RoomPublicSceneMessageExtra
import com.blankj.utilcode.util.GsonUtils
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.room.R
import com.pribevo.room.chatroom.ChatRoomManager
import com.pribevo.room.ui.view.fragment.AudienceLiveUIFragment
import com.pribevo.room.ui.view.fragment.AudienceRoomStreamFragment
import com.pribevo.room.ui.vm.AudienceViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 观众端房间：按路由参数进房，挂上拉流 fragment 与房间 UI fragment；支持不离开页面切换房间。
 * Route extras (see AudienceRoomActivity$$ARouter$$Autowired): roomId, icon, memberId, jumpType,
 * roomType, rtmpUrl.
 */
@Route(path = "/room/UserRoomActivity")
open class AudienceRoomActivity : RoomActivity() {

    val viewModel: AudienceViewModel by viewModels()

    @JvmField
    @Autowired(name = "roomId")
    var chatRoomId: String? = null

    /** Cover of the room, shown by the UI fragment until the stream plays. */
    @JvmField
    @Autowired(name = "icon")
    var sourceTag: String? = null

    @JvmField
    @Autowired(name = "rtmpUrl")
    var playUrl: String? = null

    @JvmField
    @Autowired(name = "memberId")
    var anchorId: Long = 0

    @JvmField
    @Autowired
    var jumpType: Int = 0

    @JvmField
    @Autowired
    var roomType: Int = RoomType.LIVE.value

    /** The room as the server answered the last enter request. */
    var liveStreamInfo: OpenLiveStreamRES? = null

    /** Rooms of the vertical swipe in page order, and the adapter paging them (set once a pager is attached). */
    val liveList = ArrayList<OpenLiveStreamRES>()
    var swipeAdapter: RecyclerView.Adapter<*>? = null

    /** The running countdown of a slide recommendation (see SlideResultHandler). */
    var switchJob: Job? = null

    /** Whether the current switch comes from a swipe or the slide countdown rather than a tap. */
    var fromUserScroll = false

    /** Whether the swipe settled on the previous room; picks the recommendation list and the enter animation. */
    var isPageSettled = false

    /** The page of liveList that holds the room's player and UI (roomContent); the other pages show their cover. */
    private var page = 0
    private val roomContent by lazy { FrameLayout(this) }

    override fun initView() {
        // Injection fills the route extras; everything below reads them.
        ARouter.getInstance().inject(this)
        super.initView()
        // The stream reconnecting (1) or lost (2) (AudienceRoomManager) shows the prompt; it closes itself on 0.
        LiveDataBus.observe(LiveDataBus.UPDATE_RECONNECTION, Int::class.java, this, Observer<Int> {
            if ((it == 1 || it == 2) && supportFragmentManager.findFragmentByTag("RoomReconnectionFragment") == null) {
                RouteNavigator.showDialog(supportFragmentManager, ARouter.getInstance().build("/room/RoomReconnectionFragment")
                    .withInt("type", it).navigation() as DialogFragment, "RoomReconnectionFragment")
            }
        })
        liveList.add(OpenLiveStreamRES(anchorId, roomIdStr = chatRoomId ?: "", icon = sourceTag, roomType = roomType))
        attachPager()
        enterRoom(chatRoomId ?: "", true)
    }

    /**
     * Pages liveList vertically. Settling on another page switches to its room; the last page appends the rooms
     * recommended after it (AppendItemsCallback).
     */
    private fun attachPager() {
        val root = binding.root as ViewGroup
        for (id in intArrayOf(R.id.player, R.id.anchorUI)) root.findViewById<View>(id).let { root.removeView(it); roomContent.addView(it) }
        val pager = ViewPager2(this)
        pager.orientation = ViewPager2.ORIENTATION_VERTICAL
        root.addView(pager, 0, ViewGroup.LayoutParams(-1, -1))
        // Until its page is laid out the room waits in a frame of its own, so its fragments always find their places.
        root.addView(FrameLayout(this).apply { addView(roomContent) }, 0)
        swipeAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = liveList.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(FrameLayout(this@AudienceRoomActivity).apply {
                layoutParams = ViewGroup.LayoutParams(-1, -1)
                addView(ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }, -1, -1)
            }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val pageView = holder.itemView as ViewGroup
                Glide.with(pageView).load(DisplayUtils.resolveImageUrl(liveList[position].icon)).into(pageView.getChildAt(0) as ImageView)
                if (position == page) placeRoom(pageView) else pageView.removeView(roomContent)
            }
        }
        pager.adapter = swipeAdapter
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == page) return
                val last = page
                page = position
                isPageSettled = position < last
                fromUserScroll = true
                switchJob?.cancel()
                (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)?.let { placeRoom(it.itemView as ViewGroup) }
                lifecycleScope.launch { DelayedItemRefresh(this@AudienceRoomActivity, last, position) }
                val item = liveList[position]
                switchRoom(item.roomIdStr, item.memberId.toString(), item.getLiveRoomType())
                if (position == liveList.size - 1) loadMoreRooms(item.roomIdStr)
            }
        })
        loadMoreRooms(chatRoomId ?: "")
    }

    /** Moves the room's player and UI into a page. */
    private fun placeRoom(pageView: ViewGroup) {
        if (roomContent.parent == pageView) return
        (roomContent.parent as? ViewGroup)?.removeView(roomContent)
        pageView.addView(roomContent)
    }

    private fun loadMoreRooms(lastRoomId: String) {
        viewModel.fetchOpenLiveStreamList(lastRoomId) {
            preloadIcons(it, this)
            AppendItemsCallback(this).invoke(it)
        }
    }

    override fun initData() {
    }

    /**
     * An invite to a seat (scene 20001) asks the invited member to accept or decline it. The anchor closing the room
     * (ROOM_CLOSE) ends the live for the viewer: the room is left and the end page shows (see ChatRoomManager).
     */
    override fun handleRoomScene(roomMsg: RoomPublicSceneMessageExtra) {
        if (roomMsg.sceneType == TalkRoomSceneDefine.ROOM_CLOSE.value) {
            KeyboardUtils.hideSoftInput(this)
            ChatRoomManager.getInstance().logoutChatRoom(true, true, liveStreamInfo?.roomType ?: roomType,
                (liveStreamInfo?.memberId ?: anchorId).toString()) { finish() }
            return
        }
        if (roomMsg.sceneType != TalkRoomSceneDefine.ROOM_INVITE_MIC.value) return
        val msg = GsonUtils.fromJson(roomMsg.value, MicInviteMsg::class.java) ?: return
        if (msg.memberId != memberId().toString()) return
        liveRoomViewModel.micInvitePending().value = true
        AlertDialogUtil.createAlertDialog(this, msg.message, null, false, false,
            getString(R.string.public_agree), getString(R.string.room_seat_refuse),
            { MicInviteDecline(this, msg).invoke(); ResetFlagAction(this).invoke() },
            { MicInviteAccept(this, msg).invoke() })
    }

    private fun enterRoom(roomId: String, firstEntry: Boolean) {
        if (roomId.isEmpty()) {
            finish()
            return
        }
        viewModel.openLiveStream(roomId, firstEntry, RoomUpdateHandler(OpenLiveStreamRES(anchorId, roomIdStr = roomId, roomType = roomType), this), {
            // The enter request failed: there is no room to show.
            ChatRoomManager.getInstance().logoutChatRoom()
            finish()
        }, roomType)
    }

    /**
     * Publishes the entered room and puts the stream and UI fragments in place; on a switch the
     * existing stream fragment changes room instead of being rebuilt.
     */
    private fun showRoom(res: OpenLiveStreamRES) {
        // The route's url and cover stand in for what the server leaves empty.
        if (res.rtmpPlayUrl.isEmpty()) res.rtmpPlayUrl = playUrl ?: ""
        if (res.icon.isNullOrEmpty()) res.icon = sourceTag
        if (res.roomIdStr.isEmpty()) res.roomIdStr = chatRoomId ?: ""
        if (res.memberId == 0L) res.memberId = anchorId
        liveStreamInfo = res
        baseViewModel.roomInfo.value = res
        ChatRoomManager.getInstance().loginChatRoom(res.roomIdStr, false)
        // A room swiped to that is no longer live counts down to a neighbouring one (SlideResultHandler).
        if (fromUserScroll && res.status != 1) viewModel.fetchRecommendForSlide(res.roomIdStr, SlideResultHandler(this))
        fromUserScroll = false

        val streamFragment =
            supportFragmentManager.findFragmentByTag("AudienceRoomStreamFragment") as? AudienceRoomStreamFragment
        if (streamFragment != null) {
            streamFragment.changeRoom(res)
        } else {
            showMovieStream()
        }

        // The UI fragment reads its room from its arguments, so it is built anew for each room.
        val uiFragment = ARouter.getInstance().build("/room/AudienceAudioRoomFragment")
            .withLong("memberId", res.memberId)
            .withString("roomIdStr", res.roomIdStr)
            .withInt("jumpType", jumpType)
            .withString("coverUrl", res.icon ?: "")
            .navigation() as AudienceLiveUIFragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.anchorUI, uiFragment, "AudienceLiveUIFragment")
            .commitAllowingStateLoss()
    }

    /** Shows the room in liveStreamInfo again (after an enter answer, see RoomUpdateHandler). */
    fun showRoomContent() {
        liveStreamInfo?.let { showRoom(it) }
    }

    /** Puts the stream fragment of liveStreamInfo in place; the movie room puts its own player there. */
    open fun showMovieStream() {
        val res = liveStreamInfo ?: return
        val fragment = ARouter.getInstance().build("/room/AudienceRoomFragment")
            .withString("targetUrl", res.rtmpPlayUrl)
            .withString("chatRoomId", res.roomIdStr)
            .withLong("anchorId", res.memberId)
            .withInt("roomType", res.roomType ?: roomType)
            .navigation() as AudienceRoomStreamFragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.player, fragment, "AudienceRoomStreamFragment")
            .commitAllowingStateLoss()
    }

    /**
     * 切换到另一个房间（上下滑、推荐跳转、公屏跳转）。The same room is not entered again.
     */
    fun switchRoom(roomId: String, anchorId: String, roomType: Int) {
        if (roomId.isEmpty() || roomId == liveStreamInfo?.roomIdStr) return
        KeyboardUtils.hideSoftInput(this)
        // The old chat room is left before the new one is entered.
        ChatRoomManager.getInstance().logoutChatRoom(
            true, false, liveStreamInfo?.roomType ?: this.roomType, liveStreamInfo?.memberId?.toString()
        ) {}
        chatRoomId = roomId
        this.anchorId = anchorId.toLongOrNull() ?: 0L
        this.roomType = roomType
        playUrl = null
        sourceTag = null
        refreshRoomState()
        enterRoom(roomId, false)
    }

    /**
     * Leaves the room: logs out of the chat room, then shows the exit recommendations and closes.
     */
    fun exitRoom(isRefreshHomePageAfterExit: Boolean = false) {
        KeyboardUtils.hideSoftInput(this)
        ChatRoomManager.getInstance().logoutChatRoom()
        if (isRefreshHomePageAfterExit) {
            LiveDataBus.post(LiveDataBus.REFRESH_HOME_PAGE, true)
        }
        val callback = ExitRecommendCallback(isRefreshHomePageAfterExit, this)
        viewModel.fetchExitRoomRecommends(
            liveStreamInfo?.roomIdStr ?: chatRoomId,
            liveStreamInfo?.roomType ?: roomType,
            { callback.invoke(it) },
            { finish() },
            {}
        )
    }

    override fun exitToNextRoom(isFloat: Boolean, nextRoomId: String, nextMemberId: String) {
        KeyboardUtils.hideSoftInput(this)
        NextRoomJoiner(nextRoomId, this, nextMemberId).invoke()
    }

    /** Leaves this room before the next one opens (see NextRoomJoiner). */
    fun prepareNextRoom() {
        ChatRoomManager.getInstance().logoutChatRoom()
        finish()
    }

    override fun onDestroy() {
        // A room closed by the live UI's exit button has not left its chat room yet.
        if (isFinishing && ChatRoomManager.getInstance().isLoginRoom) ChatRoomManager.getInstance().logoutChatRoom()
        super.onDestroy()
    }

    override fun onBackPressed() {
        exitRoom()
    }
}
