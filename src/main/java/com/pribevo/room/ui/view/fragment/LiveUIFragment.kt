package com.pribevo.room.ui.view.fragment

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.bus.LiveDataBus
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.anim.EnterRoomAnimManager
import com.pribevo.common.service.model.config.EnterRoomConfig
import com.pribevo.common.service.model.room.EnterRoomAnimData
import com.pribevo.common.service.model.room.GiftContinuityBean
import com.pribevo.common.service.model.room.LuckyBoxPoolBean
import com.pribevo.common.service.model.room.YearMonsterArriveBean
import com.pribevo.common.service.model.room.YearMonsterNotArriveBean
import com.pribevo.common.service.model.room.YearMonsterNoticeBean
import com.pribevo.common.service.model.room.YearMonsterRankBean
import com.pribevo.room.data.room_scene.GameRoomSceneBean
import com.pribevo.room.data.room_scene.GiftRoomSceneBean
import com.pribevo.room.data.room_scene.GoldEggRoomSceneBean
import com.pribevo.room.data.room_scene.GuardRoomSceneBean
import com.pribevo.room.data.room_scene.LuckyGiftRoomSceneBean
import com.pribevo.room.data.room_scene.NobilitySceneBean
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.room.RoomEvents
import com.pribevo.common.service.model.room.RoomMicUserInfo
import com.pribevo.common.service.model.room.RoomRole
import com.pribevo.common.service.model.room.RoomTopListRES
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.ConfigCache
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.room.R
import com.pribevo.room.chatroom.ChatRoomManager
import com.pribevo.room.databinding.RoomFragmentLiveUiBinding
import com.pribevo.room.ui.view.publicmsg.msg.EnterRoomMsg
import com.pribevo.room.ui.view.publicmsg.msg.TextMsg
import com.pribevo.room.ui.vm.BaseRoomViewModel
import com.pribevo.room.ui.vm.LiveRoomViewModel
import com.pribevo.room.utils.ChatMsgParser
import com.pribevo.room.utils.MarqueeAnimBean
import com.pribevo.room.utils.MarqueeManager
import com.pribevo.room.utils.TopMarqueeManager
import com.pribevo.room.utils.barrage.MsgBarrageManager
import com.pribevo.room.utils.barrage.UserEnterBarrageManager
import com.pribevo.room.widget.yearmonster.MonsterController
import com.pribevo.common.utils.DisplayUtils
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

/**
 * 直播间UI层（主播端、观众端共用）
 */
@Route(path = "/room/RoomAudioRoomFragment")
open class LiveUIFragment : BaseFragment<RoomFragmentLiveUiBinding>() {

    private val baseRoomViewModel by activityViewModels<BaseRoomViewModel>()
    private val liveRoomViewModel by activityViewModels<LiveRoomViewModel>()

    private var roomId: String = ""

    /** 进房来源，由观众端写入 */
    private val jumpType = MutableLiveData(0)

    fun roomViewModel(): BaseRoomViewModel = baseRoomViewModel

    fun uiViewModel(): LiveRoomViewModel = liveRoomViewModel

    fun binding(): ViewDataBinding = binding

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> viewBinding(): T = binding as T

    fun bindRoomId(roomId: String) {
        this.roomId = roomId
    }

    /** Fetches the anchor's profile; it lands in anchorInfo() once it belongs to the current room. */
    fun bindAnchorId(anchorId: Long) {
        roomViewModel().fetchUserInfo(anchorId)
    }

    fun chatRoomId(): String = roomId

    fun currentRoomId(): String = roomViewModel().roomId

    // The room and UI view models name these members differently.
    fun BaseRoomViewModel.selfUserInfo(): MutableLiveData<UserInfo?> = currentUserInfo

    fun BaseRoomViewModel.anchorInfo(): MutableLiveData<UserInfo?> = roomUserInfo

    fun BaseRoomViewModel.findTopListEntry(memberId: String?): RoomTopListRES? = findTop3Guest(memberId)

    fun BaseRoomViewModel.currentLiveId(): Int = roomType

    fun BaseRoomViewModel.liveStreamInfo(): MutableLiveData<OpenLiveStreamRES> = roomInfo

    fun LiveRoomViewModel.initState() = resetCounts()

    fun LiveRoomViewModel.jumpTypeData(): MutableLiveData<Int> = jumpType

    override fun getLayoutId(): Int = R.layout.room_fragment_live_ui

    override fun initView() {
        binding.baseRoomViewModel = roomViewModel()
        binding.liveRoomViewModel = uiViewModel()
        binding.closeImageView.setSafeClickListener {
            exitRoom()
        }
        // The room's gift effects (combo banners, full-screen effects), run from the room's gift messages.
        childFragmentManager.beginTransaction().replace(R.id.flGiftBarrage,
            RouteNavigator.getGiftBarrageFragment(false, roomViewModel().roomType, false, true), "GiftBarrageFragment")
            .commitAllowingStateLoss()
        // The gift button (and the guides that suggest a gift) opens the gift panel for the anchor; in a voice
        // room the panel offers the anchor (seat 0) and the members on the seats as its receivers.
        LiveDataBus.observe("SHOW_SEND_GIFT_DIALOG", Long::class.javaObjectType, viewLifecycleOwner) {
            val anchorId = roomViewModel().roomInfo.value?.memberId ?: return@observe
            val anchor = roomViewModel().anchorInfo().value?.userBaseInfo
            val micUsers = if (!roomViewModel().isVoiceRoom) null else ArrayList((listOf(RoomMicUserInfo(anchor?.nick, anchor?.icon, anchorId, 0)) +
                roomViewModel().micSeatList.value.orEmpty().mapNotNull { seat -> seat?.member?.let { RoomMicUserInfo(it.nick, it.icon, it.memberId.toLong(), seat.position) } }).distinctBy { it.memberId })
            RouteNavigator.showLiveGiftDialog(anchorId.toString(), chatRoomId().ifEmpty { currentRoomId() },
                roomViewModel().roomType, anchorId = anchorId.toString(), fragmentManager = childFragmentManager, roomMicUsers = micUsers)
        }
        // Text sent as a paid barrage (a TextMsg passed on as a system message) flies across the room.
        val barrages = MsgBarrageManager(binding.leftFrameLayout, 3, false, viewLifecycleOwner)
        roomViewModel().systemMsgLive.observe(viewLifecycleOwner) { if (it is TextMsg) barrages.addBarrage(it) }
        // A member's entry (their enter message, passed on by the room) slides across the room, and
        // their entrance effect, if they wear one, plays over the room.
        val entries = UserEnterBarrageManager(binding.giftFrameLayout, 1, false, viewLifecycleOwner)
        val entrances = EnterRoomAnimManager(context, viewLifecycleOwner.lifecycle, binding.enterRoomSvgaView)
        LiveDataBus.observe("ADD_ENTER_ROOM_ANIM", EnterRoomMsg::class.java, viewLifecycleOwner) { msg ->
            entries.addBarrage(msg)
            msg.effect?.takeUnless { it.url.isNullOrEmpty() }?.let { effect ->
                val anchor = roomViewModel().anchorInfo().value?.userBaseInfo
                entrances.addAnimation(EnterRoomAnimData(effect, msg.userIcon, anchor?.icon, msg.userName, anchor?.nick, level = msg.level?.toString()))
            }
        }
        startMarquees()
        showYearMonster()
        showLuckyBag()
        // A member's name tapped on the public screen opens their card, with what this viewer may do there.
        LiveEventBus.get(RoomEvents.showUserCard, Long::class.javaObjectType).observe(viewLifecycleOwner) { memberId ->
            val role = when {
                roomViewModel().anchorFlag.value == true -> RoomRole.ANCHOR.value
                roomViewModel().isManager -> RoomRole.ADMIN.value
                else -> RoomRole.USER.value
            }
            RouteNavigator.showRoomUserInfoDialog(activity?.supportFragmentManager, memberId.toString(),
                roomViewModel().roomType, role, chatRoomId())
        }
        // The anchor's text sticker (the room's memberSticker variable): the binding shows its views while there is one.
        roomViewModel().stickerUpdate.observe(viewLifecycleOwner) { binding.timeTextView.text = it?.stickerTxt }
        // The public screen and bottom bar of this room (RoomPublicMsgFragment reads chatRoomId).
        childFragmentManager.beginTransaction().replace(
            R.id.flPublicMsgLayout,
            ARouter.getInstance().build("/room/RoomPublicMsgFragment").withString("chatRoomId", chatRoomId())
                .navigation() as Fragment,
            "RoomPublicMsgFragment"
        ).commitAllowingStateLoss()
        // A voice room's public screen starts below its seats (room_fragment_voice_ui's grid ends 334dp down).
        roomViewModel().roomInfo.observe(viewLifecycleOwner) {
            val chat = binding.root.findViewById<View>(R.id.flPublicMsgLayout)
            chat.layoutParams = (chat.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = DisplayUtils.dpToPx(if (roomViewModel().isVoiceRoom) 338 else 240)
            }
        }
    }

    /**
     * The room's scene messages (passed on by the room as bus events) float across the middle of the
     * room one at a time (flMarquee2); a special gift runs along the top (flTopMarquee).
     */
    private fun startMarquees() {
        val marquee = MarqueeManager(binding.chatFrameLayout, viewLifecycleOwner)
        fun <T> onScene(key: String, type: Class<T>, bean: (T) -> MarqueeAnimBean) =
            LiveDataBus.observe(key, type, viewLifecycleOwner) { marquee.enqueue(bean(it)) }
        onScene("ROOM_SCENE_LUCKY_GIFT", LuckyGiftRoomSceneBean::class.java) { MarqueeAnimBean(2, luckyGiftRoomSceneBean = it) }
        onScene("ROOM_SCENE_GAME", GameRoomSceneBean::class.java) { MarqueeAnimBean(3, gameRoomSceneBean = it) }
        onScene("ROOM_SCENE_GUARD", GuardRoomSceneBean::class.java) { MarqueeAnimBean(4, guardRoomSceneBean = it) }
        onScene("ROOM_SCENE_GOLD_EGG", GoldEggRoomSceneBean::class.java) { MarqueeAnimBean(5, goldEggRoomSceneBean = it) }
        onScene("ROOM_SCENE_NOBILITY", NobilitySceneBean::class.java) { MarqueeAnimBean(6, nobilitySceneBean = it) }
        onScene("ROOM_COMBA", GiftContinuityBean::class.java) { MarqueeAnimBean(7, giftContinuityBean = it) }
        onScene("ROOM_SCENE_LUCKY_BOX", LuckyBoxPoolBean::class.java) { MarqueeAnimBean(8, luckyBoxPoolBean = it) }
        onScene("MONSTER_NOTICE", YearMonsterNoticeBean::class.java) { MarqueeAnimBean(9, yearMonsterNoticeBean = it) }
        onScene("MONSTER_ARRIVE", YearMonsterArriveBean::class.java) { MarqueeAnimBean(10, yearMonsterArriveBean = it) }
        onScene("MONSTER_RANK", YearMonsterRankBean::class.java) { MarqueeAnimBean(11, yearMonsterRankBean = it) }
        onScene("MONSTER_NOT_ARRIVE", YearMonsterNotArriveBean::class.java) { MarqueeAnimBean(12, yearMonsterNotArriveBean = it) }
        val top = TopMarqueeManager(binding.vipFrameLayout, viewLifecycleOwner)
        LiveDataBus.observe("ROOM_SCENE_GIFT", GiftRoomSceneBean::class.java, viewLifecycleOwner) { top.enqueueGift(it) }
        // A guard opened for this room's anchor plays over the room (svg_guard), one after another.
        LiveDataBus.observe("ROOM_OPEN_GUARD_ANIMATION", GuardRoomSceneBean::class.java, viewLifecycleOwner) { binding.guardAnimationView.addScene(it) }
    }

    /**
     * The anchor's lucky bag (the room's luckyBag variable): its icon (flLuckyContent, the binding's middleFrameLayout)
     * shows while there is one and the targets not yet met turn in the flipper below it. A tap grabs the bag once its
     * targets are met (the reward), else shows the bag's targets as they stand.
     */
    private fun showLuckyBag() {
        roomViewModel().luckyBag.observe(viewLifecycleOwner) { bag ->
            binding.middleFrameLayout.visibility = if (bag == null) View.GONE else View.VISIBLE
            // setData turns the flipper again when two or more targets are left to show
            binding.luckyBagFlipper.viewFlipper?.stopFlipping()
            bag?.luckyBagTargetList?.let { binding.luckyBagFlipper.setData(it) }
            roomViewModel().luckyCount.value = if (bag == null) 0 else 1
        }
        val open: (View) -> Unit = {
            val fm = requireActivity().supportFragmentManager
            if (roomViewModel().luckyBag.value?.status == 1) {
                roomViewModel().fetchLuckyBagReward { reward -> reward?.let { RouteNavigator.showLuckyBagReceive(fm, it) } }
            } else {
                roomViewModel().fetchLuckyBag({ bag -> bag?.let { RouteNavigator.showLuckyBagDetail(fm, it) } }, {})
            }
        }
        binding.middleFrameLayout.setSafeClickListener(call = open)
        binding.luckyBagFlipper.setSafeClickListener(call = open)
    }

    /**
     * The year monster that invades this room (the room's liveRoomYearMonsterInvadeData): its view comes out
     * of vsYearMonster the first time, its join and death clips play over the room (svg_monster), and it
     * shows the health it has left as gifts hit it.
     */
    private fun showYearMonster() {
        var monster: MonsterController? = null
        roomViewModel().yearMonsterInvade.observe(viewLifecycleOwner) { result ->
            if (monster == null && result == null) return@observe
            val view = monster ?: (binding.vipStubProxy.viewStub!!.inflate() as MonsterController).also { m ->
                monster = m
                m.initViews()
                m.setOnMonsterStatusLister(object : MonsterController.MonsterStatusListener {
                    override fun onJoin(fileName: String?) = playMonsterClip(fileName) { m.setAppearOrDeadAnimFinished(true) }
                    override fun onDead(fileName: String?) = playMonsterClip(fileName) { m.setAppearOrDeadAnimFinished(false) }
                })
            }
            view.setResult(result)
        }
    }

    /** Plays the monster's join or death clip once over the room, then [done] (at once when it has none). */
    private fun playMonsterClip(fileName: String?, done: () -> Unit) {
        if (fileName.isNullOrEmpty()) return done()
        val clip = binding.giftSvgaImageView // svg_monster
        SVGAParser(context).decodeFromURL(URL(DisplayUtils.resolveImageUrl(fileName)), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                clip.loops = 1
                clip.callback = SVGACallback { done() }
                clip.setImageDrawable(SVGADrawable(videoItem))
                clip.startAnimation()
            }

            override fun onError() = done()
        })
    }

    override fun initData() {
    }

    open fun exitRoom() {
        activity?.finish()
    }

    /** Called once the room's stream plays or publishes. */
    open fun onStreamReady() {
    }

    /**
     * Shows the enter-room message on the public screen and sends it to the chat room. The effect
     * fetched for this room wins over the user's configured one; a user without either enters with
     * an empty one.
     */
    fun showEnterRoomMessage(msg: String, info: UserInfo, top: RoomTopListRES?, roomEffect: EnterRoomConfig? = null) {
        val memberId = info.userBaseInfo?.memberId.toString()
        val effect = roomEffect ?: ConfigCache.findEnterRoomByEffectId(info.userBaseInfo?.effectId)
            ?: EnterRoomConfig(0, null, null, null, null, null, deadline = null)
        val enterMsg = EnterRoomMsg(
            msg,
            info,
            roomViewModel().guardType,
            roomViewModel().containsManager(memberId),
            top?.rank ?: 0,
            top?.type ?: 0,
            effect
        )
        if (chatRoomId().isNotEmpty()) {
            ChatRoomManager.getInstance().sendChatRoomMsg(
                chatRoomId(),
                ChatMsgParser.buildChatMessage(enterMsg)
            )
        }
        roomViewModel().postPublicMsg(enterMsg)
        // The chat room does not echo a member's own message: their entry shows here as it does for the others.
        LiveDataBus.post("ADD_ENTER_ROOM_ANIM", enterMsg)
    }
}
