/*
 * Runs a chat room screen. initView styles the window, creates the media engine, binds
 * BaseRoomViewModel and starts observers. Chat room attachments arrive through distributeMessages:
 * chat messages are parsed into BaseMsg types and posted to the public message list, and scene
 * messages are decoded from JSON by scene type and rebroadcast on LiveDataBus keys. After that,
 * every decoded scene goes to the subclass hook handleRoomScene. A swipe detector, built once the
 * lifecycle reaches CREATED, posts clear-screen events for touches inside a vertical band.
 * releaseRoomResources undoes the registrations.
 */
package com.pribevo.room.ui.view.activity

import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gyf.immersionbar.ImmersionBar
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.gift.GiftAnimData
import com.pribevo.common.service.model.gift.GiftMessageBean
import com.pribevo.common.service.model.gift.GiftType
import com.pribevo.common.service.model.mine.AlbumData
import com.pribevo.common.service.model.mine.FollowBean
import com.pribevo.common.service.model.room.GiftContinuityBean
import com.pribevo.common.service.model.room.GiftInterceptVORES
import com.pribevo.common.service.model.room.LevelUpRoomSceneBean
import com.pribevo.common.service.model.room.LuckyBoxPoolBean
import com.pribevo.common.service.model.room.RoomEmojiBean
import com.pribevo.common.service.model.room.RoomLuckyBoxPoolRES
import com.pribevo.common.service.model.room.RoomLuckyBoxRES
import com.pribevo.common.service.model.room.TalkRoomSceneDefine
import com.pribevo.common.service.model.room.WarnForbidRES
import com.pribevo.common.service.model.room.YearMonsterArriveBean
import com.pribevo.common.service.model.room.YearMonsterNotArriveBean
import com.pribevo.common.service.model.room.YearMonsterNoticeBean
import com.pribevo.common.service.model.room.YearMonsterRankBean
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.commonsdk.view.banner.adapter.BannerAdapter
import com.pribevo.commonsdk.view.banner.indicator.CircleIndicator
import com.pribevo.commonsdk.view.dialog.AlertDialogUtil
import com.pribevo.media.zego.express.ZGManager
import com.pribevo.media.zego.express.player.ZGMediaPlayer
import com.pribevo.room.R
import com.pribevo.room.chatroom.ChatRoomManager
import com.pribevo.room.chatroom.extra.RoomPublicSceneMessageExtra
import com.pribevo.room.data.RedEnvelopeTransGuideBean
import com.pribevo.room.data.room_scene.GameRoomSceneBean
import com.pribevo.room.data.room_scene.GiftRoomSceneBean
import com.pribevo.room.data.room_scene.GoldEggRoomSceneBean
import com.pribevo.room.data.room_scene.GuardRoomSceneBean
import com.pribevo.room.data.room_scene.LeadBoardRoomSceneBean
import com.pribevo.room.data.room_scene.LuckyGiftRoomSceneBean
import com.pribevo.room.data.room_scene.NobilitySceneBean
import com.pribevo.room.data.room_scene.SwitchGameBean
import com.pribevo.room.databinding.RoomActivityBaseRoomBinding
import com.pribevo.room.databinding.RoomItemAlbumBinding
import com.pribevo.room.ui.manager.RoomVariableManager
import com.pribevo.im.manager.CustomAttachments
import com.pribevo.room.ui.view.publicmsg.msg.BaseMsg
import com.pribevo.room.ui.view.publicmsg.msg.DiySystemMsg
import com.pribevo.room.ui.view.publicmsg.msg.EmojiMsg
import com.pribevo.room.ui.view.publicmsg.msg.EnterRoomMsg
import com.pribevo.room.ui.view.publicmsg.msg.GiftMsg
import com.pribevo.room.ui.view.publicmsg.msg.GuideMsg
import com.pribevo.room.ui.view.publicmsg.msg.TextMsg
import com.pribevo.room.ui.vm.BaseRoomViewModel
import com.pribevo.room.ui.vm.LiveRoomViewModel
import com.pribevo.room.ui.vm.PKViewModel
import com.pribevo.room.utils.ChatMsgParser
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.gson.reflect.TypeToken

/**
 * Subclasses must implement exitToNextRoom and may override handleRoomScene. The class is
 * registered as the chat room receiver in observeRoomEvents, and from then on ChatRoomManager
 * delivers attachments to distributeMessages.
 */
abstract class RoomActivity : BaseActivity<RoomActivityBaseRoomBinding>(),
    ChatRoomManager.CharRoomMsgReceiver {

    /**
     * Tag used for the lifecycle log lines in onPause and onDestroy.
     */
    val logTag: String = "ROOM_LOG"

    /**
     * All three view models are scoped to this activity through viewModels. baseViewModel is the
     * one bound to the layout, and it holds the room, user and message state used below.
     */
    val liveRoomViewModel by viewModels<LiveRoomViewModel>()
    val baseViewModel by viewModels<BaseRoomViewModel>()
    val pkViewModel by viewModels<PKViewModel>()

    /**
     * The current user id is read from UserPrefs once, on the first call to memberId(). Later
     * calls return the cached value even if the stored user changes.
     */
    private val memberIdLazy = lazy { UserPrefs.getCurrentUserId() }
    protected fun memberId(): Long = memberIdLazy.value

    /**
     * Stays null until createGestureDetector runs inside observeRoomEvents, and
     * releaseRoomResources sets it back to null. While it is null, dispatchTouchEvent skips
     * gesture handling.
     */
    private var gestureDetector: GestureDetectorCompat? = null

    /**
     * onPause checks this value: room resources are released there only when it is null or empty.
     */
    protected var roomCode: String? = null
    var displayFlag: Boolean = false
    /**
     * When true, isTouchInArea rejects every touch, so the clear-screen swipe is ignored.
     */
    protected var chatBlocked: Boolean = false

    /**
     * Pixel bounds of the swipe band, filled in on the first touch check. A value of zero or less
     * means not yet computed.
     */
    private var minTouchY = 0
    private var maxTouchY = 0

    override fun getLayoutId(): Int = R.layout.room_activity_base_room

    /**
     * Returns false. The status bar and keyboard behaviour are set through ImmersionBar in
     * initView.
     */
    override fun shouldSetupWindow() = false

    /** Whether the public chat is blocked in this room; the clear-screen gesture is off then. */
    fun isChatBlocked(): Boolean = chatBlocked

    /** Scene messages the base class does not handle itself go on to the concrete room. */
    open fun handleRoomScene(roomMsg: RoomPublicSceneMessageExtra) {
    }

    /** Leaves this room for the next one (nextRoomId empty: none). */
    abstract fun exitToNextRoom(isFloat: Boolean, nextRoomId: String, nextMemberId: String)

    /**
     * Order: the window is styled with light status bar text and pan-on-keyboard, the media engine
     * is created, baseViewModel is bound to the layout, chat room events are routed to it, and
     * then the lifecycle-bound observers are started.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .init()

        // The engine is created here. releaseRoomResources later calls unInit on ZGMediaPlayer.
        ZGManager.sharedInstance.createEngine()

        binding.viewModel = baseViewModel
        // Passing the view model with true registers it for chat room events. releaseRoomResources
        // passes null and false to undo this.
        ChatRoomManager.getInstance().observeChatRoomEvent(baseViewModel, true)

        observeRoomEvents()
    }

    /**
     * 创建清屏手势识别
     */
    private fun createGestureDetector() {
        // SwipeGestureHandler receives the listener below and also baseViewModel. The detector is
        // fed from dispatchTouchEvent only.
        gestureDetector = GestureDetectorCompat(
            this,
            SwipeGestureHandler(object : SwipeListener {
                // Clear and restore are broadcast on the same key as true and false. A right
                // swipe clears the screen, a left swipe restores it.
                override fun onSwipeRight() {
                    LiveDataBus.post("CLEAR_SCREEN_EVENT", true)
                }

                override fun onSwipeLeft() {
                    LiveDataBus.post("CLEAR_SCREEN_EVENT", false)
                }
            }, baseViewModel)
        )
    }

    /**
     * Touches inside the band are also passed to the detector, and its return value is ignored, so
     * a swipe never consumes the event. super.dispatchTouchEvent always runs, which leaves normal
     * touch handling unchanged. Any exception from the detector is printed and swallowed.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {
            if (gestureDetector != null && isTouchInArea(ev.y)) {
                gestureDetector?.onTouchEvent(ev)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns false whenever chat is blocked. Otherwise it checks that the y coordinate lies in
     * minTouchY..maxTouchY, both ends included.
     */
    private fun isTouchInArea(touchY: Float): Boolean {
        if (isChatBlocked()) return false
        // The bounds are recomputed if either is not yet positive. Example: if dpToPx(160) gives
        // 480 and dpToPx(200) gives 600 on a screen 2000 px tall, the band is 480..1400. A touch
        // at y 1000 then passes and one at y 300 does not.
        if (minTouchY <= 0 || maxTouchY <= 0) {
            minTouchY = DisplayUtils.dpToPx(160)
            maxTouchY = resources.displayMetrics.heightPixels - DisplayUtils.dpToPx(200)
        }
        return touchY in minTouchY.toFloat()..maxTouchY.toFloat()
    }

    /** 刷新房间运行态 */
    fun refreshRoomState() {
        // Resets the room runtime state held in baseViewModel; no view state is touched here.
        baseViewModel.resetAll()
    }

    // ------------------------------
    // Lifecycle
    // ------------------------------
    override fun onPause() {
        super.onPause()
        DebugLog.logTagInfo(logTag, "room onPause() isFinishing:$isFinishing")
        // Resources are released here only when the activity is finishing and roomCode is null or
        // empty. In every other case onPause only logs.
        if (isFinishing && roomCode.isNullOrEmpty()) {
            releaseRoomResources()
        }
    }

    /**
     * 释放房间相关资源
     */
    fun releaseRoomResources() {
        // Order: dropping the detector stops swipe handling, the chat room event observer is
        // unregistered, room variable observers are removed, and the media player is
        // uninitialised.
        gestureDetector = null
        ChatRoomManager.getInstance().observeChatRoomEvent(null, false)
        RoomVariableManager.removeAllObservers()
        ZGMediaPlayer.sharedInstance.unInit()
    }

    override fun onDestroy() {
        // Only logs; no resources are released in onDestroy.
        super.onDestroy()
        DebugLog.logTagInfo(logTag, "room onDestroy()")
    }

    // ------------------------------
    // 消息分发
    // ------------------------------
    override fun distributeMessages(customAttachment: CustomAttachment) {
        // The custom type and the attachment class must both match. Type 1000 with a
        // TextAttachment is handled as a scene message, and type 1001 with a ChatMessage as a
        // public chat message. Any other combination is ignored without notice.
        val customType = customAttachment.customType
        if (customType == 1000 && customAttachment is CustomAttachments.TextAttachment) {
            handleRoomSceneMessage(customAttachment.extra)
        } else if (customType == 1001 && customAttachment is CustomAttachments.ChatMessage) {
            // The parser builds the message from content and extra. A null result is dropped, so
            // unparseable chat messages never reach the list.
            val customMsg: BaseMsg? =
                ChatMsgParser.parseMessage(customAttachment.content, customAttachment.extra)
            if (customMsg != null) handleMessage(customMsg)
        }
    }

    /**
     * 房间公屏消息处理入口
     */
    private fun handleMessage(customMsg: BaseMsg) {
        // Every parsed message first goes to the public message list. The type checks after it are
        // separate ifs, each adding its own side effect on top of that post.
        baseViewModel.postPublicMsg(customMsg)
        if (customMsg is EnterRoomMsg) {
            // The message also feeds the enter-room animation queue.
            LiveDataBus.post("ADD_ENTER_ROOM_ANIM", customMsg)
        }
        // Text messages flagged with isShowBarrage equal to 1 are also posted as system messages;
        // any other value shows them only in the public list.
        if (customMsg is TextMsg && customMsg.isShowBarrage == 1) {
            baseViewModel.postSystemMsg(customMsg)
        }
        if (customMsg is DiySystemMsg) {
            // A guide message is added only when guideType is positive, the sender is not the
            // current user, and the current user is not the anchor. A null anchorFlag counts as
            // not the anchor.
            if (customMsg.guideType > 0 &&
                customMsg.memberId != UserPrefs.getCurrentUserId() &&
                baseViewModel.anchorFlag.value != true
            ) {
                // The guide uses the memberId from roomUserInfo, or 0 when that info is not loaded
                // yet.
                val guideMsg = GuideMsg(
                    customMsg.guideType,
                    baseViewModel.roomUserInfo.value?.userBaseInfo?.memberId ?: 0L
                )
                baseViewModel.postPublicMsg(guideMsg)
            }
        }
        if (customMsg is EmojiMsg) {
            // Emoji and member ids are sent as strings, together with the message's random value,
            // for the emoji display listener.
            LiveDataBus.post(
                "SEND_ROOM_EMOJI",
                RoomEmojiBean(
                    customMsg.emojiId.toString(),
                    customMsg.memberId.toString(),
                    customMsg.random
                )
            )
        }
    }

    /**
     * 场景消息处理
     */
    private fun handleRoomSceneMessage(sceneMsg: String?) {
        // A null extra returns at once. If the JSON decodes to null, the method also returns
        // without calling handleRoomScene. Any exception during decoding or in a branch is printed
        // and stops the method, and this skips handleRoomScene as well.
        if (sceneMsg == null) return
        try {
            val sceneMessageExtra =
                GsonUtils.fromJson(
                    sceneMsg,
                    RoomPublicSceneMessageExtra::class.java
                ) ?: return
            // Each branch decodes the scene's value string into its own bean type and does nothing
            // when value is null. Scene types with no branch here are still passed on to
            // handleRoomScene.
            when (sceneMessageExtra.sceneType) {
                TalkRoomSceneDefine.SPECIAL_GIFT.value -> {
                    sceneMessageExtra.value?.let { json ->
                        val giftRoomSceneBean = GsonUtils.fromJson(
                            json,
                            GiftRoomSceneBean::class.java
                        )
                        // The view model's roomType is copied onto the bean before posting, so
                        // listeners of ROOM_SCENE_GIFT can tell the room kind.
                        giftRoomSceneBean.roomType = baseViewModel.roomType
                        LiveDataBus.post("ROOM_SCENE_GIFT", giftRoomSceneBean)
                    }
                }

                TalkRoomSceneDefine.LUCKY_GIFT.value -> {
                    sceneMessageExtra.value?.let { json ->
                        LiveDataBus.post(
                            "ROOM_SCENE_LUCKY_GIFT",
                            GsonUtils.fromJson(
                                json,
                                LuckyGiftRoomSceneBean::class.java
                            )
                        )
                    }
                }

                TalkRoomSceneDefine.MAX_STAR.value -> {
                    sceneMessageExtra.value?.let { json ->
                        LiveDataBus.post(
                            "ROOM_SCENE_GAME",
                            GsonUtils.fromJson(
                                json,
                                GameRoomSceneBean::class.java
                            )
                        )
                    }
                }

                TalkRoomSceneDefine.NOBLE_UPDATE.value -> {
                    sceneMessageExtra.value?.let { json ->
                        LiveDataBus.post(
                            "ROOM_SCENE_NOBILITY",
                            GsonUtils.fromJson(
                                json,
                                NobilitySceneBean::class.java
                            )
                        )
                    }
                }

                TalkRoomSceneDefine.ROOM_NOBILITY_ACTIVATION.value -> {
                    sceneMessageExtra.value?.let { json ->
                        val nobilitySceneBean = GsonUtils.fromJson(
                            json,
                            NobilitySceneBean::class.java
                        )
                        LiveDataBus.post("ROOM_NOBILITY_ACTIVATION", nobilitySceneBean)
                        // Ids are compared as strings. When the activation belongs to the current
                        // user, that user's info is fetched again so the new nobility shows.
                        if (nobilitySceneBean.memberId == UserPrefs.getCurrentUserId().toString()) {
                            baseViewModel.fetchUserInfo(UserPrefs.getCurrentUserId())
                        }
                    }
                }

                TalkRoomSceneDefine.GOLD_EGG.value -> {
                    sceneMessageExtra.value?.let { json ->
                        LiveDataBus.post(
                            "ROOM_SCENE_GOLD_EGG",
                            GsonUtils.fromJson(
                                json,
                                GoldEggRoomSceneBean::class.java
                            )
                        )
                    }
                }

                TalkRoomSceneDefine.GUARD.value -> {
                    sceneMessageExtra.value?.let { json ->
                        LiveDataBus.post(
                            "ROOM_SCENE_GUARD",
                            GsonUtils.fromJson(
                                json,
                                GuardRoomSceneBean::class.java
                            )
                        )
                    }
                }

                TalkRoomSceneDefine.COMBA.value -> {
                    sceneMessageExtra.value?.let { json ->
                        val continuityBean = GsonUtils.fromJson(
                            json,
                            GiftContinuityBean::class.java
                        )
                        // The combo animation is posted only when the config cache has a combo for
                        // continuityType with a non-empty url and continuityRoomId contains this
                        // room's id. Example: if no combo is found, url becomes "" and only
                        // ROOM_COMBA is posted. The animation data uses the first receiver only,
                        // and its memberId falls back to 0.
                        val findGiftCombo =
                            ConfigCache.findGiftCombo(continuityBean.continuityType)
                        val url = findGiftCombo?.url ?: ""
                        if (url.isNotEmpty() &&
                            continuityBean.continuityRoomId.contains(baseViewModel.roomInfo.value?.roomIdStr)
                        ) {
                            LiveDataBus.post(
                                "ADD_GIFT_COMBA_ANIM_EVENT",
                                GiftAnimData(
                                    continuityBean.giftId,
                                    continuityBean.sender?.nick,
                                    continuityBean.sender?.icon,
                                    continuityBean.receiver?.first()?.nick,
                                    continuityBean.receiver?.first()?.icon,
                                    continuityBean.receiver?.first()?.memberId?.toLong() ?: 0L,
                                    url
                                )
                            )
                        }
                        // Posted for every decoded combo scene, whether or not the animation was
                        // posted.
                        LiveDataBus.post("ROOM_COMBA", continuityBean)
                    }
                }

                TalkRoomSceneDefine.OPEN_GUARD_ANIMATION.value -> {
                    sceneMessageExtra.value?.let { json ->
                        LiveDataBus.post(
                            "ROOM_OPEN_GUARD_ANIMATION",
                            GsonUtils.fromJson(
                                json,
                                GuardRoomSceneBean::class.java
                            )
                        )
                    }
                }

                TalkRoomSceneDefine.RED_ENVELOPE.value -> {
                    sceneMessageExtra.value?.let { json ->
                        LiveDataBus.post(
                            "RED_ENVELOPE_TRANS_GUIDE",
                            GsonUtils.fromJson(
                                json,
                                RedEnvelopeTransGuideBean::class.java
                            )
                        )
                    }
                }

                // The scene is converted to a GiftMessageBean for the view model, and giftId, gold
                // and charm are narrowed with toInt. Gifts whose type is not ROOM_LUCKY are also
                // echoed as a chat gift message when the current user sent them, and in voice
                // rooms they also start the voice gift animation.
                TalkRoomSceneDefine.GIFT_MSG.value -> {
                    sceneMessageExtra.value?.let { json ->
                        GsonUtils.fromJson(
                            json,
                            GiftRoomSceneBean::class.java
                        )?.let { giftRoomSceneBean ->
                            val giftMessage = GiftMessageBean(
                                giftRoomSceneBean.giftId.toInt(),
                                giftRoomSceneBean.giftName,
                                giftRoomSceneBean.giftIcon,
                                giftRoomSceneBean.num,
                                giftRoomSceneBean.gold.toInt(),
                                giftRoomSceneBean.type,
                                giftRoomSceneBean.sender?.memberId?.toLong() ?: 0L,
                                userGender = giftRoomSceneBean.sender?.gender ?: 0,
                                userName = giftRoomSceneBean.sender?.nick,
                                userIcon = giftRoomSceneBean.sender?.icon,
                                charm = giftRoomSceneBean.charm.toInt(),
                                fullMic = giftRoomSceneBean.chatRoomFullMicSend,
                                receiveUserList = giftRoomSceneBean.receiver,
                                luckyTimes = giftRoomSceneBean.luckyTimes,
                                batchCount = giftRoomSceneBean.comboGiftNum,
                                interceptSendFlag = giftRoomSceneBean.interceptSendFlag,
                                screenBackground = giftRoomSceneBean.screenBackground
                            )
                            baseViewModel.handleGiftMessage(giftMessage)
                            if (giftRoomSceneBean.type != GiftType.ROOM_LUCKY.value) {
                                sendGiftChatMessage(giftRoomSceneBean)
                                if (baseViewModel.isVoiceRoom) {
                                    LiveDataBus.post("ROOM_VOICE_GIFT_ANIM", giftRoomSceneBean)
                                }
                            }
                        }
                    }
                }

                TalkRoomSceneDefine.INTERCEPT_GIFT.value -> {
                    sceneMessageExtra.value?.let { json ->
                        val type = object :
                            TypeToken<ArrayList<GiftInterceptVORES?>?>() {}
                        // The anonymous TypeToken subclass keeps the generic list type for
                        // deserialization. A null result is not posted.
                        val fromJson =
                            DisplayUtils.fromJsonType<ArrayList<GiftInterceptVORES?>?>(json, type.type)
                        if (fromJson != null) {
                            LiveDataBus.post("INTERCEPT_GIFT", fromJson)
                        }
                    }
                }

                // A level-up changes state only when it belongs to the stored user. The stored
                // level is updated and merged, user_info_update is posted, the level-up dialog is
                // shown, and then ROOM_LEVEL_UP is posted. Level-ups for other members are ignored
                // here.
                TalkRoomSceneDefine.ROOM_LEVEL_UP.value -> {
                    sceneMessageExtra.value?.let { json ->
                        GsonUtils.fromJson(
                            json,
                            LevelUpRoomSceneBean::class.java
                        )?.let { levelUpRoomSceneBean ->
                            val userInfo = UserPrefs.getUserInfo()
                            if (userInfo != null &&
                                levelUpRoomSceneBean.memberId ==
                                userInfo.userBaseInfo?.memberId
                            ) {
                                userInfo.userBaseInfo?.level = levelUpRoomSceneBean.level
                                UserPrefs.mergeUserInfo(userInfo)
                                LiveDataBus.post("user_info_update", userInfo)
                                RouteNavigator.showDialog(
                                    supportFragmentManager,
                                    RouteNavigator.getRoomLevelUpDialog(levelUpRoomSceneBean),
                                    "RoomLevelUpDialogFragment"
                                )
                                LiveDataBus.post("ROOM_LEVEL_UP", levelUpRoomSceneBean)
                            }
                        }
                    }
                }

                TalkRoomSceneDefine.ROOM_LEAD_BOARD.value -> {
                    val config = ConfigCache.getCommonConfig()
                    // Example: rank_status_member "1" gives false, and nothing is posted. A
                    // missing config or field counts as 0, and the top board is shown. A
                    // non-numeric value throws and is caught by the outer catch.
                    val rankStatus =
                        (config?.rank_status_member?.toInt() ?: 0) == 0 // 默认 0 显示榜单
                    if (rankStatus) {
                        sceneMessageExtra.value?.let { json ->
                            GsonUtils.fromJson(
                                json,
                                LeadBoardRoomSceneBean::class.java
                            )?.let { bean ->
                                LiveDataBus.post("ROOM_LEAD_BOARD_TOP", bean)
                            }
                        }
                    }
                }

                TalkRoomSceneDefine.GAME_SWITCH.value -> {
                    sceneMessageExtra.value?.let { json ->
                        GsonUtils.fromJson(
                            json,
                            SwitchGameBean::class.java
                        )?.let {
                            // gameId is written onto the current roomInfo object in place, without
                            // reassigning the LiveData, so roomInfo observers are not notified by
                            // this line. Listeners learn of the switch through GAME_SWITCH.
                            baseViewModel.roomInfo.value?.gameId = it.gameId
                            LiveDataBus.post("GAME_SWITCH", it)
                        }
                    }
                }

                TalkRoomSceneDefine.WARN_FORBID_POP.value -> {
                    sceneMessageExtra.value?.let { json ->
                        val warnForbidRES =
                            GsonUtils.fromJson(
                                json,
                                WarnForbidRES::class.java
                            )
                        // The warning dialog, with two buttons, is shown only when the message
                        // targets the current user.
                        if (warnForbidRES.memberId == UserPrefs.getCurrentUserId()) {
                            AlertDialogUtil.createAlertDialog(
                                this,
                                warnForbidRES.message,
                                warnForbidRES.title,
                                mutibutton = true
                            )
                        }
                    }
                }

                TalkRoomSceneDefine.LUCKY_BOX_REWARD_DIALOG.value -> {
                    sceneMessageExtra.value?.let { json ->
                        GsonUtils
                            .fromJson(
                                json,
                                RoomLuckyBoxRES::class.java
                            )?.let { roomLuckyBoxRES ->
                                if (UserPrefs.getCurrentUserId() == roomLuckyBoxRES.memberId) {
                                    RouteNavigator.showLuckyBox(
                                        supportFragmentManager,
                                        roomLuckyBoxRES
                                    )
                                    LiveDataBus.post("UPDATE_USER_BALANCE", true)
                                }
                            }
                    }
                }

                TalkRoomSceneDefine.LUCKY_BOX_POOL_AMOUNT.value -> {
                    sceneMessageExtra.value?.let { json ->
                        GsonUtils.fromJson(
                            json,
                            RoomLuckyBoxPoolRES::class.java
                        )?.let { roomLuckyBoxPoolRES ->
                            LiveDataBus.post("LUCKY_BOX_POOL_VALUE", roomLuckyBoxPoolRES)
                        }
                    }
                }

                TalkRoomSceneDefine.LUCK_BOX_REWARD.value -> {
                    sceneMessageExtra.value?.let { json ->
                        GsonUtils.fromJson(
                            json,
                            LuckyBoxPoolBean::class.java
                        )?.let { luckyBoxPoolBean ->
                            LiveDataBus.post("ROOM_SCENE_LUCKY_BOX", luckyBoxPoolBean)
                        }
                    }
                }

                // The four monster scenes are forwarded unchanged under their own keys. This class
                // keeps no state for them.
                TalkRoomSceneDefine.MONSTER_NOTICE.value -> {
                    sceneMessageExtra.value?.let { json ->
                        GsonUtils.fromJson(
                            json,
                            YearMonsterNoticeBean::class.java
                        )?.let { bean ->
                            LiveDataBus.post("MONSTER_NOTICE", bean)
                        }
                    }
                }

                TalkRoomSceneDefine.MONSTER_ARRIVE.value -> {
                    sceneMessageExtra.value?.let { json ->
                        GsonUtils.fromJson(
                            json,
                            YearMonsterArriveBean::class.java
                        )?.let { bean ->
                            LiveDataBus.post("MONSTER_ARRIVE", bean)
                        }
                    }
                }

                TalkRoomSceneDefine.MONSTER_RANK.value -> {
                    sceneMessageExtra.value?.let { json ->
                        GsonUtils.fromJson(
                            json,
                            YearMonsterRankBean::class.java
                        )?.let { bean ->
                            LiveDataBus.post("MONSTER_RANK", bean)
                        }
                    }
                }

                TalkRoomSceneDefine.MONSTER_NOT_ARRIVE.value -> {
                    sceneMessageExtra.value?.let { json ->
                        GsonUtils.fromJson(
                            json,
                            YearMonsterNotArriveBean::class.java
                        )?.let { bean ->
                            LiveDataBus.post("MONSTER_NOT_ARRIVE", bean)
                        }
                    }
                }
            }
            // 交给具体房间继续处理场景消息
            handleRoomScene(sceneMessageExtra)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 观察房间变量
     */
    private fun observeRoomEvents() {
        // The block runs once the lifecycle reaches at least CREATED. Existing room variable
        // observers are removed before this room's key, TAG plus roomIdStr, is observed, so
        // updates from another room key stop reaching this screen.
        lifecycleScope.launchWhenCreated {
            RoomVariableManager.removeAllObservers()
            RoomVariableManager.observe(
                this@RoomActivity,
                TAG + baseViewModel.roomInfo.value?.roomIdStr,
                this@RoomActivity::updateRoomInfo
            )

            // distributeMessages is called only after this registration. The gesture detector is
            // created right after it.
            ChatRoomManager.getInstance().observeChatRoomMsg(this@RoomActivity)
            createGestureDetector()
            // The album banner is loaded each time roomReady turns true; false and null values are
            // skipped.
            baseViewModel.roomReady.observe(this@RoomActivity) {
                if (it == true) {
                    getAlbumBanner()
                }
            }
            LiveDataBus.observe(
                "follow_fans_refresh",
                FollowBean::class.java,
                this@RoomActivity
            ) {
                // followType changes only when the refreshed member is the one in roomUserInfo.
                // The same object is then assigned back to value so that observers are notified.
                if (baseViewModel.roomUserInfo.value?.userBaseInfo?.memberId == it.memberId) {
                    val roomUserInfo = baseViewModel.roomUserInfo.value
                    roomUserInfo?.userRelationInfo?.followType = it.followStatus
                    baseViewModel.roomUserInfo.value = roomUserInfo
                }
            }
        }
    }

    /**
     * 加载专辑封面
     */
    private fun getAlbumBanner() {
        // Runs in the fetchAlbumList callback. It sets a circle indicator, turns off auto loop and
        // installs an adapter over the returned list.
        baseViewModel.fetchAlbumList { albumDataList ->
            binding.banner.setIndicator(CircleIndicator(this))
            binding.banner.setAutoLoop(false)
            binding.banner.setAdapter(object : BannerAdapter<AlbumData,
                    BaseDataBindingHolder<RoomItemAlbumBinding>>(albumDataList) {
                override fun onBindView(
                    holder: BaseDataBindingHolder<RoomItemAlbumBinding>?,
                    data: AlbumData,
                    position: Int,
                    size: Int
                ) {
                    // executePendingBindings applies the album data at once, so a recycled page
                    // does not briefly show its old album.
                    holder?.dataBinding?.setAlbumData(data)
                    holder?.dataBinding?.executePendingBindings()
                }

                override fun onCreateHolder(
                    parent: ViewGroup?,
                    viewType: Int
                ): BaseDataBindingHolder<RoomItemAlbumBinding> {
                    val view = layoutInflater.inflate(
                        R.layout.room_item_album, parent, false
                    )
                    // Match-parent params make each inflated page fill the banner.
                    view.layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    return BaseDataBindingHolder<RoomItemAlbumBinding>(view)
                }
            })
        }
    }

    /**
     * 房间动态 info 更新
     */
    private fun updateRoomInfo(data: Map<String, String>) {
        // Room variable updates are moved to the Main dispatcher before they reach the view model.
        // The map is copied into a HashMap with nullable keys and values, the type the view model
        // takes.
        lifecycleScope.launch(Dispatchers.Main) {
            baseViewModel.updateRoomInfo(HashMap<String?, String?>(data))
        }
    }

    private fun sendGiftChatMessage(scene: GiftRoomSceneBean) {
        // Returns with no effect when there is no stored user or when the gift sender is not that
        // user. Ids are compared as strings, so a null stored memberId compares as "null".
        val userInfo = UserPrefs.getUserInfo() ?: return
        if (scene.sender?.memberId != userInfo.userBaseInfo?.memberId.toString()) return
        // The sender's top-three rank and type fall back to 0 when findTop3Guest finds nothing.
        val topInfo = baseViewModel.findTop3Guest(userInfo.userBaseInfo?.memberId.toString())
        val giftMsg = GiftMsg(
            "",
            userInfo,
            baseViewModel.guardType,
            baseViewModel.containsManager(userInfo.userBaseInfo?.memberId.toString()),
            topInfo?.rank ?: 0,
            topInfo?.type ?: 0,
            scene.giftId,
            scene.num,
            scene.chatRoomFullMicSend,
            scene.receiver,
            0
        )
        // The gift message is sent to the chat room only when the room id is known. It is posted
        // to the local public list in every case, so the sender sees it either way.
        baseViewModel.roomInfo.value?.roomIdStr?.let { roomIdStr ->
            ChatRoomManager.getInstance().sendChatRoomMsg(
                roomIdStr,
                ChatMsgParser.buildChatMessage(giftMsg)
            )
        }
        baseViewModel.postPublicMsg(giftMsg)
    }
}
