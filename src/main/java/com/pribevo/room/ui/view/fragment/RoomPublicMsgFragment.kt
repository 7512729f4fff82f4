/*
 * Runs a room's public chat screen and its bottom action bar, feeding user input, bus events and
 * view-model state into them. Room messages arrive on baseRoomVm.publicMsgLive, pass the room and
 * rank filter in msgObserver, and are appended through publicMsgViewModel, whose lists back the
 * adapters. initView binds the views and view models. delayInit then registers observers at once
 * and adds click handlers, the keyboard listener, banners and the free-gift loop one second later.
 * Text, barrage, emoji and automatic follow or share messages go out through ChatRoomManager, and
 * lastSendTime enforces a one-second gap between text sends. Banner, keyboard-area and bottom-bar
 * offsets are recomputed from navigationBarHeight and gamePanelHeight whenever bus events report
 * layout changes.
 */
package com.pribevo.room.ui.view.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.text.Editable
import android.text.Spannable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.model.config.EmojiConfigBean
import com.pribevo.common.service.model.room.RoomEmojiBean
import kotlin.random.Random
import com.pribevo.common.bus.busevent.SystemNotifyExtra
import com.pribevo.common.bus.busevent.SystemNotifyType
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.gift.TruncateGiftBean
import com.pribevo.common.service.model.room.FreeGiftRES
import com.pribevo.common.service.model.room.JumpOtherRoom
import com.pribevo.common.service.model.room.JumpScenes
import com.pribevo.common.service.model.room.LevelUpRoomSceneBean
import com.pribevo.common.service.model.room.RoomBannerBean
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.service.model.room.SendRoomMsgType
import com.pribevo.common.service.model.room.SendRoomPublicMsgBean
import com.pribevo.common.service.model.room.YearMonsterLiveBannerResultVO
import com.pribevo.common.utils.RewardType
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.common.utils.log.AppLogger
import com.pribevo.common.widget.ScrollSpeedLinearLayoutManger
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import androidx.databinding.ViewDataBinding
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.commonsdk.view.banner.indicator.CircleIndicator
import com.pribevo.commonsdk.view.banner.util.BannerUtils
import com.pribevo.commonsdk.view.dialog.AlertDialogUtil
import com.pribevo.room.R
import com.pribevo.room.chatroom.ChatRoomManager
import com.pribevo.room.data.RedEnvelopeTransGuideBean
import com.pribevo.room.data.room_scene.UpdateSceneBean
import com.pribevo.room.databinding.RoomFragmentAudioRoomPublicMsgBinding
import com.pribevo.room.ui.view.activity.AudienceRoomActivity
import com.pribevo.room.ui.view.activity.RoomActivity
import com.pribevo.room.ui.view.publicmsg.PublicMsgAdapter
import com.pribevo.room.ui.view.publicmsg.msg.BaseMsg
import com.pribevo.room.ui.view.publicmsg.msg.DiySystemMsg
import com.pribevo.room.ui.view.publicmsg.msg.EmojiMsg
import com.pribevo.room.ui.view.publicmsg.msg.FollowOperateMsg
import com.pribevo.room.ui.view.publicmsg.msg.MicApplyOperateMsg
import com.pribevo.room.ui.view.publicmsg.msg.TextMsg
import com.pribevo.room.ui.vm.BaseRoomViewModel
import com.pribevo.room.ui.vm.LiveRoomViewModel
import com.pribevo.room.ui.vm.PublicMsgViewModel
import com.pribevo.room.utils.FlyAnimHelper
import com.pribevo.room.utils.Callback
import com.pribevo.room.utils.RoomConfig
import com.pribevo.room.utils.ChatMsgParser
import com.pribevo.room.utils.GuideAnimBean
import com.pribevo.room.utils.TransGuideManager
import com.jeremyliao.liveeventbus.LiveEventBus
import app.view.setThrottledClickListener
import app.view.dpToPx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.pribevo.commonsdk.view.banner.listener.OnPageChangeListener
import permission2.PermissionRequester
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/room/RoomPublicMsgFragment")
class RoomPublicMsgFragment : BaseFragment<RoomFragmentAudioRoomPublicMsgBinding>(),
    Callback, EmojiSelectCallback {

    /**
     * Holds the bean from the last RED_ENVELOPE_TRANS_GUIDE event, and jumpToRoom clears it when a
     * viewer switches rooms.
     */
    private var redEnvelope: RedEnvelopeTransGuideBean? = null

    /**
     * Holds the free-gift icon's wiggle animator; showFreeGiftShake cancels and replaces it on
     * every call, so at most one exists.
     */
    private var rotateAnimator: ObjectAnimator? = null

    private var freeGiftTipJob: Job? = null

    /**
     * Holds the wall-clock millis of the last text message actually handed to SendTextMsgAction;
     * sendMessage rejects any send within 1000 ms of it.
     */
    internal var lastSendTime: Long = 0L

    /**
     * Holds the latest year-monster data, from baseRoomVm.yearMonsterBanner or from the showType 2
     * entry of a banner load; the banner listeners copy it into showType 2 banner items.
     */
    private var yearMonsterBanner: YearMonsterLiveBannerResultVO? = null

    /**
     * Holds the coroutine that waits out the free-gift cooldown before fetching again; a
     * ROOM_LEVEL_UP event for the current user cancels it.
     */
    private var freeGiftCountJob: Job? = null

    /**
     * Set to 0 together with unreadScrollCount when ROOM_CLEAR_UNREAD_MSG_COUNT arrives.
     */
    private var unreadMsgCount = 0

    /**
     * Set to one string resource in initData. A SEND_MSG_TO_ROOM_PUBLIC share event arriving
     * before initData would throw UninitializedPropertyAccessException.
     */
    private lateinit var shareMsgList: ArrayList<String>

    /**
     * Height in pixels of the game panel, taken from GAME_PANEL_HEIGHT. While it is 0, the
     * LIVE_UI_CHANGE and EGG_GAME_SHOW_OR_HIDE handlers leave the bottom bar and keyboard area
     * alone.
     */
    var gamePanelHeight = 0

    private lateinit var followMsgList: ArrayList<String>

    /**
     * Navigation bar height in pixels, or 0 when the bar is hidden. It is measured after the first
     * layout in initView, again on UPDATE_ROOM_NAVBAR, and added to every keyboard-area and banner
     * offset.
     */
    var navigationBarHeight = 0

    /**
     * Cancelled and set to null by cancelMsgJob when the view is destroyed.
     */
    internal var msgJob: Job? = null

    /**
     * Loop that restarts rotateAnimator every 1400 ms; showFreeGiftShake cancels it before
     * starting a new one.
     */
    private var rotateJob: Job? = null

    private var unreadScrollCount = 0

    /**
     * Room id this screen belongs to, injected by ARouter. msgObserver passes it to
     * ChatRoomManager.isRightRoom, and every send and gift call targets it.
     */
    @Autowired
    @JvmField
    var chatRoomId = ""

    /**
     * Last nickname received on the atMsg event, which is also prefilled into the input as a
     * mention.
     */
    internal var atNickName = ""

    /**
     * Both room view models are scoped to the hosting activity, so their state is shared with
     * other fragments of the room, while publicMsgViewModel belongs to this fragment alone.
     */
    private val liveRoomVm: LiveRoomViewModel by activityViewModels()
    internal val baseRoomVm: BaseRoomViewModel by activityViewModels()

    internal val publicMsgViewModel: PublicMsgViewModel by viewModels()

    /**
     * Null only if the fragment has no context on first access. initView reads it first, while
     * attached, and it drives rvMsgBottom scrolling and the first-visible-position tracking.
     */
    private val scrollLayoutManager by lazy { context?.let { ScrollSpeedLinearLayoutManger(it) } }

    /**
     * Reads anchorFlag and micOpen only once, on first access in initView. Later micOpen changes
     * reach the adapter through setLargeText in initObserver.
     */
    private val publicMsgAdapter by lazy {
        PublicMsgAdapter(
            publicMsgViewModel.msgList,
            baseRoomVm.anchorFlag.value == true,
            baseRoomVm.micOpen.value == true
        )
    }

    /**
     * Shows publicMsgViewModel.spannableList in rvMineMsg using the room_item_mine_public_message
     * layout.
     */
    private val msgAdapter by lazy {
        SingleTypeAdapter<Spannable>(
            R.layout.room_item_mine_public_message,
            publicMsgViewModel.spannableList,
            object : ItemBinder<Spannable> {
                override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: Spannable) {}
            }
        )
    }

    /**
     * Uses binding and viewLifecycleOwner, so its first access must happen after the view exists,
     * which the RED_ENVELOPE_TRANS_GUIDE observer guarantees.
     */
    private val transGuideManager by lazy {
        TransGuideManager(binding.flTransGuide, this, viewLifecycleOwner)
    }

    /**
     * Shares publicMsgViewModel.banners with the banner view, so loadBanners and the year-monster
     * patches change what it shows.
     */
    private val bannerAdapter by lazy {
        RoomBannerAdapter(this, publicMsgViewModel.banners)
    }

    /**
     * Shares publicMsgViewModel.interceptGifts; loadCutOffGifts attaches it to cutOffBanner only
     * after the first successful fetch.
     */
    private val cutOffAdapter by lazy {
        GiftCutOffAdapter(this, publicMsgViewModel.interceptGifts)
    }

    private val scrollManager by lazy { ScrollSpeedLinearLayoutManger::class.java }

    /**
     * Messages for any room other than chatRoomId are dropped. A DiySystemMsg with
     * rankStatusMember 1 is dropped only when roomInfo is known and the user is not the anchor,
     * so it still passes while roomInfo is null.
     */
    private var msgObserver = Observer<BaseMsg?> {
        // Drops null values and messages that ChatRoomManager does not match to chatRoomId before
        // any type-specific filtering.
        if (it != null && ChatRoomManager.getInstance().isRightRoom(chatRoomId)) {
            if (it is DiySystemMsg) {
                val rankStatusMember = it.rankStatusMember
                if (rankStatusMember != null && rankStatusMember == 1) {
                    val liveInfo = baseRoomVm.roomInfo.value
                    // 非主播收不到该排行消息
                    if (liveInfo != null && !liveInfo.isAnchor) {
                        return@Observer
                    }
                }
            }
            // Passing messages are appended through the view model, whose msgList backs
            // publicMsgAdapter.
            publicMsgViewModel.addMsg(it)
        }
    }

    /**
     *  是否显示免费礼物数量
     */
    private fun showSendFreeGiftCount() {
        // Starts a fetch-and-wait loop. When the server reports status 0, its times value in
        // seconds starts a countdown and is shown on tvFreeGift; once the countdown ends this
        // method runs again. For example, times 30 refetches 30 000 ms later. The shake animation
        // restarts after every fetch whatever the status.
        publicMsgViewModel.fetchFreeGift {
            if (it.status == 0) {
                binding.tvFreeGift.clearAnimation()
                startFreeGiftCountDown(it.times ?: 0)
                binding.tvFreeGift.setCount(it.times ?: 0)
            }
            showFreeGiftShake(true)
        }
    }

    /**
     * 执行键盘展开的高度动画，并设置相应的背景视图的高度。
     */
    private fun animateTextChange(target: Int) {
        // Animates the background height from 1 px to target over 150 ms, one changeSoftViewHeight
        // call per frame. For a target of 946 it grows from 1 to 946 rather than from the current
        // height.
        ValueAnimator.ofFloat(1f, target.toFloat()).apply {
            duration = 150L
            addUpdateListener { animation ->
                changeSoftViewHeight((animation.animatedValue as Float).toInt())
            }
            start()
        }
    }

    private fun setupRecyclerView() {
        // With reverseLayout and stackFromEnd, adapter position 0 sits at the bottom of rvMineMsg.
        // Removing the item animator makes inserts appear without animation.
        val manager = ScrollSpeedLinearLayoutManger(requireContext())
        manager.reverseLayout = true
        manager.stackFromEnd = true
        binding.rvMineMsg.layoutManager = manager
        binding.rvMineMsg.itemAnimator = null
        binding.rvMineMsg.adapter = msgAdapter
    }

    /**
     * Checks run in order: an empty string gives a prompt toast, a send within 1000 ms gives a
     * too-often toast, and a missing stored user does nothing. For example, with lastSendTime 10
     * 000, a call at 11 000 is still rejected because the test is <= 1000, while one at 11 001
     * passes. The input is cleared before the server text check in checkText runs.
     */
    private fun sendMessage(content: String) {
        if (content.isEmpty()) {
            ToastHelper.showToast(getString(R.string.room_input_content_please))
        } else if (System.currentTimeMillis() - lastSendTime <= 1000L) {
            ToastHelper.showToast(getString(R.string.room_too_often))
        } else {
            val user = UserPrefs.getUserInfo()
            if (user != null) {
                binding.etInput.setText("")
                baseRoomVm.checkText(content) {
                    // lastSendTime is updated only here, when the message really goes out, so
                    // texts rejected by checkText or by the star check do not start the one-second
                    // gap.
                    val sendMsg: (Boolean) -> Unit = { isBarrage ->
                        lastSendTime = System.currentTimeMillis()
                        SendTextMsgAction(this, user, content).invoke(isBarrage)
                    }
                    // The barrage path is used only when barrage is on and the app is not in game
                    // review. checkBarrage gets the recharge prompt as its first callback and the
                    // barrage send as its second.
                    if (publicMsgViewModel.barrageOpen.value == true && !UserPrefs.isGameReview()) {
                        baseRoomVm.checkBarrage(
                            chatRoomId,
                            { showNotEnoughStar() },
                            { sendMsg(true) }
                        )
                    } else {
                        sendMsg(false)
                    }
                }
            }
        }
    }

    /**
     * Sets vBackground, the spacer under the input that follows the keyboard, nav bar or game
     * panel. vDivider follows only when need is true, which happens in the initView post and on
     * UPDATE_ROOM_NAVBAR.
     */
    private fun changeSoftViewHeight(viewHeight: Int, need: Boolean = false) {
        DebugLog.logInfo("changeSoftViewHeight $viewHeight")
        binding.vBackground.layoutParams.let {
            // Clamps zero or negative heights to 1 px, so a hidden nav bar (height 0) still leaves
            // a 1 px view.
            it.height = if (viewHeight <= 0) 1 else viewHeight
            binding.vBackground.layoutParams = it
        }
        if (need) {
            binding.vDivider.layoutParams.let {
                it.height = viewHeight
                binding.vDivider.layoutParams = it
            }
        }
    }

    /**
     * Every handler goes through setThrottledClickListener, so rapid repeated taps are throttled.
     * delayInit calls this one second after the view is created.
     */
    private fun setupInputViews() {
        binding.ivInputClose.setThrottledClickListener {
            showInputLayout(false)
        }
        binding.tvDoInput.setThrottledClickListener {
            showInputKeyboard()
        }
        binding.ivRoomClose.setThrottledClickListener {
        }

        //游戏排行
        binding.ivGameRank.setThrottledClickListener {
            // Opens the current room's game ranking as an in-room web fragment on the activity's
            // fragment manager, tagged RoomWebViewFragment, with the room's gameId appended to the
            // page address.
            val manager = activity?.supportFragmentManager
            DisplayUtils.addFragmentByTag(
                manager,
                RouteNavigator.getRoomWebViewFragment(
                    "https://h5.app.example//game_list?gameId=" + baseRoomVm.roomInfo.value?.gameId,
                    "",
                    1,
                    scale = 4,
                    inRoomType = 1
                ),
                "RoomWebViewFragment"
            )
        }

        binding.tvUnreadCount.setThrottledClickListener {
            // Because the list is reversed, position 0 is the newest message, so this jumps to the
            // latest chat.
            scrollLayoutManager?.scrollToPosition(0)
        }

        //发送免费礼物
        binding.flFreeGift.setThrottledClickListener {
            val freeGift = publicMsgViewModel.freeGift.value
            // Sends only when the free gift is available (status 1) and the user is not the
            // anchor. The receiver is the room owner's memberId from roomInfo. Success and error
            // both refetch, so the counter and shake refresh either way.
            if (freeGift != null && freeGift.status == 1 && baseRoomVm.anchorFlag.value != true) {
                val liveInfo = baseRoomVm.roomInfo.value
                publicMsgViewModel.sendGift(
                    liveInfo?.memberId.toString(),
                    publicMsgViewModel.freeGift.value?.giftId ?: 0,
                    1, 2, 3,
                    chatRoomId,
                    type = publicMsgViewModel.freeGift.value?.type ?: 1,
                    success = { showSendFreeGiftCount() },
                    error = { showSendFreeGiftCount() }
                )
            }
        }

        binding.vSoftClose.setThrottledClickListener {
            hideInput()
        }

        binding.clInputLayout.setThrottledClickListener {
        }

        binding.rvMsgBottom.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Records the first visible position as mode, which is 0 while the newest message
                // is on screen. syncCount then recalculates the unread counter from it.
                publicMsgViewModel.mode = scrollLayoutManager?.findFirstVisibleItemPosition() ?: 0
                publicMsgViewModel.syncCount()
            }
        })

        binding.tvSendMsg.setThrottledClickListener {
            val message = binding.etInput.text.toString().trim()
            // Blocks muted users. The gag list holds member ids as strings, so the current user id
            // is converted before the lookup.
            if (baseRoomVm.gagMemberList.value?.contains(UserPrefs.getCurrentUserId().toString()) == true) {
                ToastHelper.showToast(getString(R.string.room_muted))
            } else {
                sendMessage(message)
            }
        }

        binding.ivGift.setThrottledClickListener {
            // Asks the gift dialog to open for the room owner through the bus. It then clears the
            // backpack-content dot and the stored new-gift count, so the badge does not reappear.
            baseRoomVm.roomUserInfo.value?.userBaseInfo?.let {
                LiveDataBus.post("SHOW_SEND_GIFT_DIALOG", it.memberId)
                publicMsgViewModel.hasContent.updateValue(false)
                UserPrefs.setNewGiftCount(0)
            }
        }

        binding.ivGame.setThrottledClickListener {
        }

        binding.ivMore.setThrottledClickListener {
            // The menu is added to childFragmentManager, so it is tied to this fragment rather
            // than to the activity.
            DisplayUtils.addFragmentByTag(
                childFragmentManager,
                RouteNavigator.getRoomMenuFragment(),
                "RoomMenuDialogFragment"
            )
        }

        binding.ivPk.setThrottledClickListener {
            onPkClick()
        }

        // Toggling saves the state to RoomConfig and refreshes the hint. Turning barrage on
        // cuts the input to its first 30 chars with the cursor at the end, so a 42-char text keeps
        // 30.
        binding.ivBarrageStatus.setThrottledClickListener {
            publicMsgViewModel.barrageOpen.value = !(publicMsgViewModel.barrageOpen.value ?: false)
            RoomConfig.setEnabled(publicMsgViewModel.barrageOpen.value ?: false)
            updateInputHint(publicMsgViewModel.barrageOpen.value == true)
            if (publicMsgViewModel.barrageOpen.value == true) {
                // 弹幕最多30个字
                if ((binding.etInput.text?.length ?: 0) > 30) {
                    val substring = binding.etInput.text?.subSequence(0, 30)
                    binding.etInput.setText(Editable.Factory.getInstance().newEditable(substring))
                    binding.etInput.setSelection(substring?.length ?: 0)
                }
            }
        }

        binding.ivGoldenEgg.setThrottledClickListener {
            // Opens the egg game through the bus and hides the egg red dot after the first tap.
            LiveDataBus.post("OP_ALCHEMY_EGG", RewardType.EGG.value)
            if (binding.vEggDot.visibility == View.VISIBLE) {
                binding.vEggDot.visibility = View.GONE
            }
        }

        //表情
        binding.ivInputEmoticons.setThrottledClickListener {
            showEmojiAndScroll()
        }

        binding.ivMicStatus.setThrottledClickListener { onMicClick() }
    }

    private fun showEmojiAndScroll() {
        // Hides the keyboard before the emoji panel opens. The chosen emoji comes back through
        // onEmojiSelected, since this fragment implements EmojiSelectCallback.
        hideInput()
        RouteNavigator.showDialogFragment("/room/EmojiFragment", childFragmentManager)
    }

    /**
     * 处理PK按钮点击
     */
    private fun onPkClick() {
        // pkState 2 branches on pkPoints, where null counts as 0: 2 to 5 asks for confirmation
        // before quitting, 6 or 7 posts ROOM_PK_END_RESULT, and anything else such as 0 or 8 quits
        // directly. pkState 1 opens the random-match dialog, and any other value, null included,
        // opens the main PK dialog.
        when (liveRoomVm.pkState.value) {
            2 -> {
                val lastPkEvent = liveRoomVm.pkPoints.value ?: 0
                if (lastPkEvent in 2..5) {
                    showPkEndConfirmDialog()
                } else if (lastPkEvent == 6 || lastPkEvent == 7) {
                    LiveDataBus.post("ROOM_PK_END_RESULT", 0)
                } else {
                    quitPk()
                }
            }

            1 -> {
                DisplayUtils.addFragmentByTag(
                    activity?.supportFragmentManager,
                    RouteNavigator.getPkMatchRandomDialog(),
                    "PkMatchDialogFragment"
                )
            }

            else -> {
                DisplayUtils.addFragmentByTag(
                    activity?.supportFragmentManager,
                    RouteNavigator.getPkMainDialog(),
                    "PkMainDialogFragment"
                )
            }
        }
    }

    private fun showPkEndConfirmDialog() {
        // Only the left button has a listener, and it quits the PK. The right button just closes
        // the dialog.
        AlertDialogUtil.createAlertDialog(
            requireContext(),
            TextFormatter.getStringRes(R.string.pk_end_tip),
            rightString = TextFormatter.getStringRes(R.string.pk_end_tip2),
            leftString = TextFormatter.getStringRes(R.string.pk_end_tip1),
            leftListener = View.OnClickListener { quitPk() }
        )
    }

    private fun quitPk() {
        // Sends an empty pkId when no PK info is loaded, and ignores the result callback.
        val pkId = liveRoomVm.pkInfo.value?.pkId ?: ""
        publicMsgViewModel.quitPk(pkId) { }
    }

    /**
     * An anchor in a voice room sends joinRoom with 1 for micState 1 and 0 for micState 2 or 0.
     * Otherwise, with the mic enabled, micState 2 only shows a toast and 1 or 0 are passed on. Any
     * other micState value does nothing in either branch.
     */
    private fun onMicClick() {
        val roomType = baseRoomVm.roomType
        if (baseRoomVm.anchorFlag.value == true && roomType == RoomType.VOICE.value) {
            when (liveRoomVm.micState.value) {
                1 -> publicMsgViewModel.joinRoom(chatRoomId, 1, roomType) { }
                2 -> publicMsgViewModel.joinRoom(chatRoomId, 0, roomType) { }
                0 -> publicMsgViewModel.joinRoom(chatRoomId, 0, roomType) { }
            }
        } else if (liveRoomVm.micEnabled.value == true) {
            when (liveRoomVm.micState.value) {
                2 -> ToastHelper.showStringRes(R.string.voice_mic_opt5)
                1 -> publicMsgViewModel.joinRoom(chatRoomId, 1, roomType) { }
                0 -> publicMsgViewModel.joinRoom(chatRoomId, 0, roomType) { }
            }
        } else if (liveRoomVm.micEnabled.value != true) {
            // With the mic not enabled, a viewer who is not a manager gets a request-to-speak
            // dialog whose right button asks for the microphone permission. Anchors and managers
            // go straight to the permission request.
            if (baseRoomVm.anchorFlag.value != true) {
                if (!baseRoomVm.containsManager(baseRoomVm.currentUserInfo.value?.userBaseInfo?.memberId.toString())) {
                    activity?.let { act ->
                        AlertDialogUtil.createAlertDialog(
                            act,
                            TextFormatter.getStringRes(R.string.request_to_speak),
                            rightListener = View.OnClickListener {
                                PermissionRequester.requestMicrophone(this, { })
                            }
                        )
                    }
                    return
                }
            }
            PermissionRequester.requestMicrophone(this, { })
        }
    }

    private fun registerKeyboardListener() {
        activity?.let {
            KeyboardUtils.registerSoftInputChangedListener(it) { height ->
                if (height > 100) {
                    if (publicMsgViewModel.inputShowing.value == true) {
                        animateTextChange(height + navigationBarHeight)
                    }
                } else if (publicMsgViewModel.inputShowing.value == true) {
                    changeSoftViewHeight(navigationBarHeight)
                    publicMsgViewModel.inputShowing.updateValue(false)
                    binding.rvMsgBottom.scrollToPosition(0)
                }
            }
        }
    }

    private fun atUser(name: String) {
        // Replaces any typed text with "@name " and puts the cursor after the trailing space, so
        // the user can type straight on.
        binding.etInput.setText("@$name ")
        binding.etInput.setSelection(binding.etInput.text?.length ?: 0)
        showInputKeyboard()
    }

    private fun showInputKeyboard() {
        // The flag, keyboard and focus change wait 200 ms. inputShowing is set before the keyboard
        // opens, so the keyboard listener sees it when the height arrives. The hint is refreshed
        // immediately.
        binding.etInput.postDelayed({
            publicMsgViewModel.inputShowing.updateValue(true)
            KeyboardUtils.showSoftInput()
            binding.etInput.requestFocus()
        }, 200L)
        updateInputHint(publicMsgViewModel.barrageOpen.value == true)
    }

    /**
     * 隐藏/显示输入框区域
     */
    private fun showInputLayout(show: Boolean) {
        // Posting defers the work until llActions has been laid out. Showing switches the binding
        // flag first and makes the bar visible as the 500 ms fade-in starts.
        binding.llActions.post {
            if (show) {
                binding.setShowInput(true)
                binding.llActions.animate().alpha(1f).scaleX(1f).scaleY(1f)
                    .withStartAction {
                        binding.llActions.visibility = View.VISIBLE
                    }
                    .setDuration(500L).start()
            } else {
                // Hiding fades and shrinks the bar to zero over 500 ms. Only at the end does it
                // flip the binding flag, set GONE and call setupMargins(false), which gives the
                // smaller 60 dp and 166 dp offsets.
                binding.llActions.animate().alpha(0f).scaleX(0f).scaleY(0f)
                    .withEndAction {
                        binding.setShowInput(false)
                        binding.llActions.visibility = View.GONE
                        setupMargins(false)
                    }
                    .setDuration(500L).start()
            }
        }
    }

    private fun setupBanner() {
        if (liveRoomVm.isFullScreen.value == false) {
            setupMargins()
        } else {
            setupMargins()
        }
        // When a page becomes selected and its item is a year-monster banner (showType 2) holding
        // stale data, the latest yearMonsterBanner is written into it and the adapter redraws.
        // Index errors from a list that changed in the meantime are caught.
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                try {
                    val currentItem = binding.banner.currentItem
                    val nextItem = (currentItem + 1) % binding.banner.itemCount
                    if (publicMsgViewModel.banners.get(position).showType == 2) {
                        val vo = publicMsgViewModel.banners.get(position).yearMonsterLiveBannerResultVO
                        if (yearMonsterBanner != null && vo != yearMonsterBanner) {
                            publicMsgViewModel.banners.get(position).yearMonsterLiveBannerResultVO =
                                yearMonsterBanner
                            bannerAdapter.notifyDataSetChanged()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
        binding.banner.setIndicator(CircleIndicator(activity))
        binding.banner.setAdapter(bannerAdapter)
        // Taps open the banner's activityLink in the in-room web activity, with an empty title
        // when none is set. Banners without a link do nothing.
        bannerAdapter.setOnBannerListener { data, _ ->
            try {
                val bean = data as RoomBannerBean
                val activityLink = bean.activityLink
                if (activityLink != null) {
                    RouteNavigator.openWebViewX5Activity(
                        activityLink,
                        bean.activityTitle ?: "",
                        0,
                        inRoom = true
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Keeps the newest value in the field. When the currently shown real page is a showType 2
        // banner, it updates that item in place. getRealPosition maps the looping banner index
        // back to a position in banners, and negative or out-of-range results are skipped.
        baseRoomVm.yearMonsterBanner.observe(this, Observer { vo ->
            yearMonsterBanner = vo
            val realPosition = BannerUtils.getRealPosition(
                true,
                binding.banner.currentItem,
                binding.banner.realCount
            )
            if (realPosition >= 0) {
                try {
                    if (realPosition < publicMsgViewModel.banners.size
                        && publicMsgViewModel.banners.get(realPosition).showType == 2
                    ) {
                        publicMsgViewModel.banners.get(realPosition).yearMonsterLiveBannerResultVO =
                            yearMonsterBanner
                        bannerAdapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // 每小时刷新一次活动轮播
        lifecycleScope.launchWhenCreated {
            // Reloads banners every 3 600 000 ms (one hour). launchWhenCreated pauses the loop
            // while the lifecycle is below CREATED, and the loop ends when lifecycleScope is
            // cancelled.
            repeat(Int.MAX_VALUE) {
                loadBanners()
                delay(3600000L)
            }
        }
    }

    /**
     * Only the input length limit is set right away. initObserver runs as soon as the coroutine
     * starts. The keyboard listener, the click handlers, the banner, the cut-off gifts and a
     * viewer's free gift ring wait 1000 ms, so taps in the first second have no handlers.
     * setupRecyclerView, called after this in initView, therefore runs before that delayed part.
     */
    private fun delayInit() {
        initInputLength()
        lifecycleScope.launch {
            initObserver()
            delay(1000L)
            registerKeyboardListener()
            setupInputViews()
            setupBanner()
            loadCutOffGifts(true)
            if (baseRoomVm.anchorFlag.value != true) showSendFreeGiftCount()
        }
    }

    internal fun showNotEnoughStar() {
        // In game review only a toast is shown. Otherwise a dialog offers a recharge button that
        // opens the startup flow.
        if (UserPrefs.isGameReview()) {
            ToastHelper.showStringRes(R.string.public_not_enough_star)
            return
        }
        AlertDialogUtil.createAlertDialog(
            requireContext(),
            TextFormatter.getStringRes(com.pribevo.common.R.string.public_recharge_now),
            TextFormatter.getStringRes(com.pribevo.common.R.string.public_not_enough_star),
            rightString = TextFormatter.getStringRes(com.pribevo.common.R.string.public_recharge),
            rightListener = View.OnClickListener { RouteNavigator.openStartupFlow() }
        )
    }

    /**
     * 隐藏键盘
     */
    private fun hideInput() {
        // Clears focus before hiding the keyboard. The keyboard listener then sees a small height
        // and resets inputShowing and the background.
        binding.etInput.clearFocus()
        activity?.let {
            KeyboardUtils.hideSoftInput(it)
        }
    }

    /**
     * This pins the banner bottom-end. The bottom margin is the nav bar plus 80 dp when enlarged in
     * a video room, or plus 60 dp otherwise (a voice room's public screen is short); the cut-off
     * banner sits 186 or 166 dp up (88 in a voice room). It undoes the top-start placement from moveBannerToTop.
     */
    private fun setupMargins(enlarge: Boolean = true) {
        val params = binding.banner.layoutParams as FrameLayout.LayoutParams
        params.topMargin = dpToPx(0)
        params.marginStart = dpToPx(0)
        params.marginEnd = dpToPx(8)
        // Example on a 3x screen with a 126 px nav bar, video room, enlarged: 126 + 240 = 366 px
        // above the bottom. When not enlarged it is 126 + 180 = 306 px.
        params.bottomMargin = navigationBarHeight + dpToPx(if (enlarge && !baseRoomVm.isVoiceRoom) 80 else 60)
        params.gravity = Gravity.END or Gravity.BOTTOM
        binding.banner.layoutParams = params
        val cutOffParams = binding.cutOffBanner.layoutParams as ConstraintLayout.LayoutParams
        cutOffParams.bottomMargin = dpToPx(if (baseRoomVm.isVoiceRoom) 88 else if (enlarge) 186 else 166)
        // in a voice room's short public screen the square and, below it, the free-gift ring sit left of the weekly-star card
        cutOffParams.marginEnd = dpToPx(if (baseRoomVm.isVoiceRoom) 80 else 8)
        binding.cutOffBanner.layoutParams = cutOffParams
        binding.tvFreeGift.layoutParams = (binding.tvFreeGift.layoutParams as ConstraintLayout.LayoutParams).apply { marginEnd = cutOffParams.marginEnd }
        // and the chat's lines end left of them, and of the red envelope's entry while it shows (gone, it is a point at the square's start;
        // in a video room the lines then end 32 dp left of it, where the weekly-star card below the square starts)
        binding.rvMsgBottom.layoutParams = (binding.rvMsgBottom.layoutParams as ConstraintLayout.LayoutParams)
            .apply { matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD; matchConstraintPercentWidth = 1f; endToEnd = ConstraintLayout.LayoutParams.UNSET; endToStart = binding.flMiddle.id; marginEnd = dpToPx(4)
                if (!baseRoomVm.isVoiceRoom) goneEndMargin = dpToPx(32) }
        // the red envelope's entry: left of the square (in a voice room above the bar)
        binding.flMiddle.layoutParams = (binding.flMiddle.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomMargin = dpToPx(if (baseRoomVm.isVoiceRoom) 52 else 160)
            marginEnd = dpToPx(4)
        }
    }

    /**
     * A follow event posts only when followId is the room owner's id, filling the random template
     * with the anchor string. A share event posts its template unformatted. Other send types are
     * ignored. Each message is shown locally through postPublicMsg before sendChatRoomMsg, and the
     * send callbacks are ignored.
     */
    private fun sendAutoMessage(bean: SendRoomPublicMsgBean) {
        val sendType = bean.sendType
        if (sendType == SendRoomMsgType.FOLLOW.value) {
            val template = followMsgList.random()
            if (bean.followId == baseRoomVm.roomUserInfo.value?.userBaseInfo?.memberId.toString()) {
                val topRank = baseRoomVm.findTop3Guest(bean.user.userBaseInfo?.memberId.toString())
                val content = String.format(template, getString(R.string.room_anchor))
                val msg = TextMsg(
                    content,
                    bean.user,
                    baseRoomVm.guardType,
                    baseRoomVm.containsManager(bean.user.userBaseInfo?.memberId.toString()),
                    topRank?.rank ?: 0,
                    topRank?.type ?: 0,
                    baseRoomVm.roomUserInfo.value?.userBaseInfo?.memberId ?: 0L,
                    baseRoomVm.roomUserInfo.value?.userBaseInfo?.nick ?: ""
                )
                baseRoomVm.postPublicMsg(msg)
                ChatRoomManager.getInstance().sendChatRoomMsg(chatRoomId, ChatMsgParser.buildChatMessage(msg), {}, {})
            }
        } else if (sendType == SendRoomMsgType.SHARE.value) {
            val template = shareMsgList.random()
            val topRank = baseRoomVm.findTop3Guest(bean.user.userBaseInfo?.memberId.toString())
            val msg = TextMsg(
                template,
                bean.user,
                baseRoomVm.guardType,
                baseRoomVm.containsManager(bean.user.userBaseInfo?.memberId.toString()),
                topRank?.rank ?: 0,
                topRank?.type ?: 0,
                baseRoomVm.roomUserInfo.value?.userBaseInfo?.memberId ?: 0L,
                baseRoomVm.roomUserInfo.value?.userBaseInfo?.nick ?: ""
            )
            baseRoomVm.postPublicMsg(msg)
            ChatRoomManager.getInstance().sendChatRoomMsg(chatRoomId, ChatMsgParser.buildChatMessage(msg), {}, {})
        }
    }

    /**
     * 根据用户等级设置输入字数上限
     */
    private fun initInputLength() {
        // Chooses the input length limit by level and mirrors it to RoomConfig. With
        // room_im_word_count_level 10, a level-7 user gets room_im_word_count_low (15 if unset)
        // and a level-12 user gets the high value (60 if unset). A missing threshold becomes 0, so
        // every user gets the high value. A missing config or user sets nothing.
        val config = ConfigCache.getCommonConfig()
        if (config != null) {
            val userBaseInfo = UserPrefs.getUserInfo()?.userBaseInfo
            if (userBaseInfo != null) {
                val level = userBaseInfo.level ?: 0
                if (level < (config.room_im_word_count_level ?: 0)) {
                    publicMsgViewModel.countLimit.updateValue(config.room_im_word_count_low ?: 15)
                    RoomConfig.setRefreshInterval(config.room_im_word_count_low ?: 15)
                } else {
                    publicMsgViewModel.countLimit.updateValue(config.room_im_word_count_high ?: 60)
                    RoomConfig.setRefreshInterval(config.room_im_word_count_high ?: 60)
                }
            }
        }
    }

    private fun initObserver() {
        // The red envelope waiting in the room (room variable redEnvelope) shows its entry (flMiddle, the view flHbRoot), which opens it.
        baseRoomVm.redEnvelope.observe(this) { binding.flMiddle.visibility = if (it == null) View.GONE else View.VISIBLE }
        binding.flMiddle.setThrottledClickListener { RouteNavigator.showDialogFragment("/room/RoomReceiveHbDialogFragment", activity?.supportFragmentManager) }
        baseRoomVm.micOpen.observe(this) {
            // The adapter switches to large text when the mic opens and redraws every row.
            publicMsgAdapter.setLargeText(it)
            publicMsgAdapter.notifyDataSetChanged()
        }
        // observeForever keeps messages flowing whatever the lifecycle state. onDestroyView
        // removes the observer again, so it must stay paired with that call.
        baseRoomVm.publicMsgLive.observeForever(msgObserver)
        publicMsgViewModel.updateTrigger.observe(this, Observer {
            // A trigger value of 1 smoothly scrolls to position 0, the newest message. Other
            // values are ignored.
            if (it == 1) {
                binding.rvMsgBottom.smoothScrollToPosition(0)
            }
        })
        LiveDataBus.observe("FAST_INPUT_EVENT", Int::class.java, this, Observer<Int> { })
        LiveDataBus.observe("FAST_INPUT_CONTENT", String::class.java, this, Observer {
            // Quick-input content goes through the same empty, throttle and barrage checks as
            // typed text.
            sendMessage(it)
        })
        // Anchors never send from here. Below levelLimit, the noble dialog opens only when the
        // anchor id matches roomInfo's memberId; otherwise a toast is shown and the ids are
        // logged. The count falls back to 1 when there is no free gift type.
        LiveDataBus.observe("SEND_TRUNCATE_GIFT", TruncateGiftBean::class.java, this, Observer { bean ->
            if (baseRoomVm.anchorFlag.value == true) {
                return@Observer
            }
            val levelLimit = bean.levelLimit
            val nobilityLevel = UserPrefs.getUserInfo()?.userBaseInfo?.nobilityLevel ?: 0
            if (levelLimit > nobilityLevel) {
                baseRoomVm.roomUserInfo.value?.userBaseInfo?.let { anchorBaseInfo ->
                    val memberId = anchorBaseInfo.memberId
                    val liveInfo = baseRoomVm.roomInfo.value
                    if (!(liveInfo != null && memberId == liveInfo.memberId)) {
                        ToastHelper.showStringRes(R.string.room_gift_tip_text)
                        AppLogger.info(
                            "\u9001\u793c\u53c2\u6570\u5f02\u5e383 chatRoomId = " + chatRoomId +
                                    ", roomIdStr = " + baseRoomVm.roomInfo.value?.roomIdStr +
                                    ", anchorID = " + memberId
                        )
                    } else {
                        RouteNavigator.showLiveGiftDialog(
                            memberId.toString(),
                            chatRoomId,
                            baseRoomVm.roomInfo.value?.roomType,
                            false,
                            baseRoomVm.roomUserInfo.value?.userBaseInfo?.memberId.toString(),
                            childFragmentManager,
                            bean.giftId,
                            null
                        )
                    }
                }
                return@Observer
            }
            val liveInfo = baseRoomVm.roomInfo.value
            // The gift goes to the room owner with interceptSendFlag 1. Only a balance failure
            // gets a response, the recharge prompt. Plain success and error are ignored.
            publicMsgViewModel.sendGift(
                liveInfo?.memberId.toString(),
                bean.giftId,
                1, 2, 1,
                chatRoomId,
                type = publicMsgViewModel.freeGift.value?.type ?: 1,
                success = { },
                error = { },
                interceptSendFlag = 1,
                balanceError = { showNotEnoughStar() }
            )
        })
        LiveDataBus.observe("JUMP_OTHER_ROOM", JumpOtherRoom::class.java, this, Observer {
            // Anchors never switch rooms here. A viewer already in a room with a year-monster
            // banner is stopped from a Monster-scene jump with a toast. A jump to the current room
            // id is ignored.
            if (baseRoomVm.anchorFlag.value != true) {
                if (it.scene == JumpScenes.Monster.value && baseRoomVm.yearMonsterBanner.value != null) {
                    ToastHelper.showToast("\u60a8\u5df2\u5728\u6709\u5e74\u517d\u7684\u76f4\u64ad\u95f4")
                    return@Observer
                }
                if (it.roomId != baseRoomVm.roomInfo.value?.roomIdStr) {
                    jumpToRoom(it.roomId, it.anchorId, it.roomType)
                }
            }
        })
        LiveDataBus.observe("UPDATE_ROOM_NAVBAR", Boolean::class.java, this, Observer<Boolean> {
            val fragmentActivity = activity
            if (fragmentActivity != null) {
                // Recomputes the nav bar height, or 0 when hidden, and resizes both the background
                // and the divider.
                navigationBarHeight =
                    if (activity != null && BarUtils.isNavBarVisible(fragmentActivity)) BarUtils.getNavBarHeight() else 0
            }
            changeSoftViewHeight(navigationBarHeight, true)
        })
        // Mentions arrive on LiveEventBus rather than LiveDataBus. The name is stored and
        // prefilled into the input.
        LiveEventBus.get("atMsg", String::class.java).observe(this, Observer {
            atNickName = it
            atUser(it)
        })
        LiveDataBus.observe("RED_ENVELOPE_TRANS_GUIDE", RedEnvelopeTransGuideBean::class.java, this, Observer {
            redEnvelope = it
            // Red-envelope guides are queued with type 1, so overlapping guides play one after
            // another.
            transGuideManager.enqueue(GuideAnimBean(1, it))
        })
        LiveDataBus.observe("SEND_MSG_TO_ROOM_PUBLIC", SendRoomPublicMsgBean::class.java, this, Observer {
            sendAutoMessage(it)
        })
        LiveDataBus.observe("GAME_PANEL_HEIGHT", Int::class.java, this, Observer<Int> {
            gamePanelHeight = it
        })
        liveRoomVm.isFullScreen.observe(this) {
            if (it) {
                setupMargins()
            } else {
                setupMargins()
            }
        }
        baseRoomVm.yearMonsterBanner.observe(this) {
            // Only a cleared value hides the year-monster view here. Showing it again is left to
            // LIVE_UI_CHANGE.
            if (it == null) {
                binding.setShowYearMonster(false)
            }
        }
        LiveDataBus.observe("LIVE_UI_CHANGE", Boolean::class.java, this, Observer<Boolean> { show ->
            if (liveRoomVm.isFullScreen.value == false) {
                if (show) {
                    if (baseRoomVm.yearMonsterBanner.value != null) {
                        binding.setShowYearMonster(true)
                    }
                    moveBannerToTop()
                } else {
                    if (binding.getShowYearMonster() == true) {
                        binding.setShowYearMonster(false)
                    }
                    setupMargins()
                }
            } else {
                setupMargins()
            }
            // With a game panel, showing lifts the bottom bar above it: a 600 px panel plus 20 dp
            // (60 px at 3x) gives 660. Hiding drops the bar to 48 dp when the bottom bar is marked
            // shown, or 20 dp otherwise, and shrinks the background to the nav bar.
            if (gamePanelHeight > 0) {
                if (show) {
                    val params = binding.clBottomBar.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomMargin = gamePanelHeight + dpToPx(20)
                    binding.clBottomBar.layoutParams = params
                } else {
                    val params = binding.clBottomBar.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomMargin = dpToPx(if (binding.getShowBottomBar() == true) 48 else 20)
                    binding.clBottomBar.layoutParams = params
                    changeSoftViewHeight(navigationBarHeight)
                }
            }
        })
        LiveDataBus.observe("SHOW_BARRAGE", Boolean::class.java, this, Observer<Boolean> {
            publicMsgViewModel.barrageOpen.value = it
        })
        LiveDataBus.observe("EGG_GAME_SHOW_OR_HIDE", Boolean::class.java, this, Observer<Boolean> { show ->
            if (gamePanelHeight > 0) {
                if (show) {
                    // While the egg game is open, the background spacer covers panel plus nav bar
                    // plus 20 dp, for example 600 + 126 + 60 = 786 px.
                    changeSoftViewHeight(gamePanelHeight + navigationBarHeight + dpToPx(20))
                } else {
                    changeSoftViewHeight(navigationBarHeight)
                }
            }
        })
        LiveDataBus.observe("ROOM_LEVEL_UP", LevelUpRoomSceneBean::class.java, this, Observer {
            // Acts only for the current user's own level-up, and only once the level reaches
            // member_free_gift_rose_level_limit. The countdown is then cancelled and the free gift
            // gets a local status.
            if (UserPrefs.getCurrentUserId() == it.memberId) {
                val levelLimit = ConfigCache.getCommonConfig()?.member_free_gift_rose_level_limit
                if (levelLimit != null) {
                    val level = UserPrefs.getUserInfo()?.userBaseInfo?.level ?: 0
                    if (level >= levelLimit.toInt()) {
                        freeGiftCountJob?.cancel()
                        val createTime = UserPrefs.getUserInfo()?.userBaseInfo?.createTime ?: 0L
                        // 注册7天内的新用户
                        if (TimeUtils.getTimeSpan(System.currentTimeMillis(), createTime, 86400000) <= 7L) {
                            publicMsgViewModel.freeGift.updateValue(FreeGiftRES(status = -1))
                        } else {
                            publicMsgViewModel.freeGift.updateValue(FreeGiftRES(status = -2))
                        }
                    }
                }
            }
        })
        LiveDataBus.observe("ROOM_CLEAR_UNREAD_MSG_COUNT", Boolean::class.java, this, Observer<Boolean> {
            unreadMsgCount = 0
            unreadScrollCount = 0
            // Resets the unread counter shown on tvUnreadCount.
            publicMsgViewModel.count.value = 0
        })
        LiveDataBus.observe("ROOM_UPDATE_PUBLIC_MSG", UpdateSceneBean::class.java, this, Observer {
            val list = publicMsgViewModel.msgList
            if (!(list == null || list.isEmpty())) {
                val size = publicMsgViewModel.msgList.size
                for (i in 0 until size) {
                    val msg = publicMsgViewModel.msgList.get(i)
                    // Only messages whose itemType matches the event are touched. Type 8 marks the
                    // mic application with the same non-empty msgId as handled. Type 7 sets follow
                    // state for the matching member, where followStatus above 0 means followed.
                    if (msg.itemType == it.itemType) {
                        val itemType = msg.itemType
                        if (itemType != 7) {
                            if (itemType == 8) {
                                val micApplyMsg = msg as? MicApplyOperateMsg
                                if (micApplyMsg?.mUserMicApplyMsg?.msgId == it.msgId) {
                                    if (!it.msgId.isNullOrEmpty()) {
                                        (msg as? MicApplyOperateMsg)?.hasOperate = true
                                    }
                                }
                            }
                        } else if (msg.memberId == it.memberId) {
                            (msg as? FollowOperateMsg)?.hasFollow = it.followStatus > 0
                        }
                        // Each matched item, changed or not, is written back at its index in
                        // msgList.
                        publicMsgViewModel.msgList.set(i, msg)
                    }
                }
            }
        })
        LiveDataBus.observe("UPDATE_TASK_DOT", Boolean::class.java, this, Observer<Boolean> {
            baseRoomVm.taskRedDot.value = it
        })
        LiveDataBus.observe("SYSTEM_NOTIFY_MSG", SystemNotifyExtra::class.java, this, Observer {
            val sceneType = it.sceneType
            // A TASK_RED_DOT notice sets the task dot from the string "true", a BACKPACK_NEW_GIFT
            // notice lights the backpack dot, and other scene types are ignored.
            if (sceneType != SystemNotifyType.TASK_RED_DOT.value) {
                if (sceneType == SystemNotifyType.BACKPACK_NEW_GIFT.value) {
                    publicMsgViewModel.hasContent.updateValue(true)
                }
            } else {
                baseRoomVm.taskRedDot.value = it.value == "true"
            }
        })
        LiveDataBus.observe("SHOW_HAS_FREE_GIFT_TIP", Boolean::class.java, this, Observer<Boolean> { show ->
            if (show) {
                // Showing waits for at least CREATED. It cancels freeGiftTipJob first, then
                // reveals the tip, while hiding takes effect at once.
                lifecycleScope.launchWhenCreated {
                    freeGiftTipJob?.cancel()
                    binding.tvFreeGiftTip.visibility = View.VISIBLE
                }
            } else {
                binding.tvFreeGiftTip.visibility = View.GONE
            }
        })
    }

    private fun loadCutOffGifts(show: Boolean) {
        // Cut-off gifts load only for viewers who are not the room's owner. The adapter is
        // attached on the first successful fetch only, and later fetches update the shared
        // interceptGifts list.
        if (baseRoomVm.anchorFlag.value != true) {
            val liveInfo = baseRoomVm.roomInfo.value
            if (!(liveInfo != null && liveInfo.memberId == UserPrefs.getCurrentUserId())) {
                publicMsgViewModel.fetchInterceptGifts {
                    val banner = binding.cutOffBanner
                    if (banner.adapter == null) {
                        banner.setAdapter(cutOffAdapter)
                    }
                }
            }
        }
    }

    private fun startFreeGiftCountDown(times: Int) {
        // Waits times seconds, so 0 refetches at once, then runs showSendFreeGiftCount again.
        // launchWhenCreated suspends the wait while the fragment is below CREATED.
        freeGiftCountJob = lifecycleScope.launchWhenCreated {
            delay(times * 1000L)
            showSendFreeGiftCount()
        }
    }

    private fun showFreeGiftShake(show: Boolean) {
        // Stops any earlier loop and animator and resets rotation to 0, so repeated calls never
        // run two shakes or leave the icon tilted.
        rotateJob?.cancel()
        rotateJob = null
        rotateAnimator?.cancel()
        rotateAnimator = null
        binding.ivFreeGiftIcon.rotation = 0f
        if (show) {
            binding.ivFreeGiftIcon.visibility = View.VISIBLE
            // Each run swings the icon 0 to -15 to 0 degrees over 240 ms. repeatCount 1 plays it
            // twice (480 ms), and the loop restarts it every 1400 ms, leaving about 920 ms of
            // rest.
            rotateAnimator = ObjectAnimator.ofFloat(binding.ivFreeGiftIcon, "rotation", 0f, -15f, 0f)
            rotateAnimator?.interpolator = DecelerateInterpolator()
            rotateAnimator?.repeatCount = 1
            rotateAnimator?.duration = 240L
            rotateJob = lifecycleScope.launch(Dispatchers.Main) {
                repeat(Int.MAX_VALUE) {
                    rotateAnimator?.start()
                    delay(1400L)
                }
            }
        } else {
            binding.ivFreeGiftIcon.visibility = View.GONE
        }
    }

    private fun loadBanners() {
        // Uses the owner's memberId, or 0 when unknown. A successful load replaces the banner data
        // and redraws the view. If several showType 2 entries exist, the last one's data becomes
        // yearMonsterBanner. Failures are ignored.
        publicMsgViewModel.fetchBanners(
            baseRoomVm.roomInfo.value?.memberId ?: 0L,
            { list ->
                publicMsgViewModel.banners.setNewData(list)
                binding.banner.setDatas(publicMsgViewModel.banners)
                for (bean in list) {
                    if (bean.showType == 2) {
                        yearMonsterBanner = bean.yearMonsterLiveBannerResultVO
                    }
                }
            },
            { }
        )
    }

    /**
     * Replaces the input text without moving the cursor or opening the keyboard.
     */
    internal fun setInputText(text: String) = binding.etInput.setText(text)

    private fun cancelMsgJob() {
        if (msgJob != null) {
            msgJob?.cancel()
            msgJob = null
        }
    }

    private fun moveBannerToTop() {
        // Pins the banner to the top-start, 80 dp down and 8 dp in. marginEnd and bottomMargin
        // keep their old values and gravity ignores them. The cut-off banner sits 90 dp plus the
        // game panel height above the bottom, and setupMargins undoes both changes.
        val params = binding.banner.layoutParams as FrameLayout.LayoutParams
        params.topMargin = dpToPx(80)
        params.marginStart = dpToPx(8)
        params.gravity = Gravity.START or Gravity.TOP
        binding.banner.layoutParams = params
        val cutOffParams = binding.cutOffBanner.layoutParams as ConstraintLayout.LayoutParams
        cutOffParams.bottomMargin = dpToPx(90) + gamePanelHeight
        binding.cutOffBanner.layoutParams = cutOffParams
    }

    /**
     * Guards get the free hint first. Otherwise a level at or above room_bullet_msg_free_level is
     * free; with that setting missing the limit is Int.MAX_VALUE, so no level qualifies. Everyone
     * else sees the fee, 1 if unset. The final label is copied into RoomConfig.
     */
    private fun updateInputHint(barrage: Boolean) {
        publicMsgViewModel.roomNotice.updateValue(
            if (barrage) {
                val limitLevel =
                    ConfigCache.getCommonConfig()?.room_bullet_msg_free_level ?: Int.MAX_VALUE
                if (baseRoomVm.guardType > 0) {
                    TextFormatter.getStringRes(R.string.room_barrage_guard_free)
                } else {
                    val myLevel = baseRoomVm.currentUserInfo.value?.userBaseInfo?.level ?: 0
                    if (myLevel >= limitLevel) {
                        TextFormatter.getStringRes(R.string.room_barrage_level_free)
                    } else {
                        val amount = ConfigCache.getCommonConfig()?.room_bullet_msg_fee ?: 1
                        String.format(
                            TextFormatter.getStringRes(R.string.room_barrage_cost_hint),
                            amount
                        )
                    }
                }
            } else {
                TextFormatter.getStringRes(R.string.room_say_something)
            }
        )
        RoomConfig.setLabel(publicMsgViewModel.roomNotice.value ?: "")
    }

    override fun getLayoutId(): Int = R.layout.room_fragment_audio_room_public_msg

    /**
     * Maps the Callback arguments straight to a room jump: category is the room id, action the
     * anchor id and error the room type.
     */
    override fun onEvent(category: String, action: String, error: Int) = jumpToRoom(category, action, error)

    /**
     * The emoji chosen in the panel (EmojiFragment) goes to the chat room; once sent it shows on this public
     * screen and on the sender's seat (SEND_ROOM_EMOJI), as the others' RoomActivity shows it. An emoji with
     * several result pictures (emojiText) draws one of them at random.
     */
    override fun onEmojiSelected(index: Int, emoji: EmojiConfigBean) {
        // Returns without sending when no user is stored. random is the index of the result
        // picture, 0 when emojiText is empty, and it is carried in both the chat message and the
        // seat event so every client draws the same picture.
        val user = UserPrefs.getUserInfo() ?: return
        val memberId = user.userBaseInfo?.memberId.toString()
        val topRank = baseRoomVm.findTop3Guest(memberId)
        val random = if (emoji.emojiText.isEmpty()) 0 else Random.nextInt(emoji.emojiText.size)
        val msg = EmojiMsg(emoji.emojiId, random, emoji.emojiName ?: "", user, baseRoomVm.guardType,
            baseRoomVm.containsManager(memberId), topRank?.rank ?: 0, topRank?.type ?: 0)
        // Only a successful send adds the emoji to this screen and posts SEND_ROOM_EMOJI, so a
        // failed send shows nothing locally.
        ChatRoomManager.getInstance().sendChatRoomMsg(chatRoomId, ChatMsgParser.buildChatMessage(msg), onSuccess = {
            publicMsgViewModel.addMsg(msg)
            LiveDataBus.post(LiveDataBus.SEND_ROOM_EMOJI, RoomEmojiBean(emoji.emojiId.toString(), memberId, random))
        })
    }

    fun jumpToRoom(roomId: String, anchorId: String, roomType: Int) {
        // Only viewers switch rooms, and only when the host is an AudienceRoomActivity. The
        // pending red envelope is cleared so the old room's guide is not reused.
        if (baseRoomVm.anchorFlag.value != true) {
            (activity as? AudienceRoomActivity)?.switchRoom(roomId, anchorId, roomType)
            redEnvelope = null
        }
    }

    override fun initData() {
        // Each template list holds a single string, so sendAutoMessage's random choice always
        // picks it.
        followMsgList = arrayListOf(getString(R.string.room_follow_messages1))
        shareMsgList = arrayListOf(getString(R.string.room_share_messages1))
        publicMsgViewModel.refreshHasContent()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // Injection comes first so chatRoomId is set before the observers registered in delayInit
        // compare rooms with it.
        ARouter.getInstance().inject(this)
        binding.setPublicMsgViewModel(publicMsgViewModel)
        binding.setLifecycle(lifecycle)
        binding.setLiveRoomViewModel(liveRoomVm)
        binding.setBaseRoomViewModel(baseRoomVm)
        scrollLayoutManager?.updateScrollSpeed()
        binding.rvMsgBottom.layoutManager = scrollLayoutManager
        binding.rvMsgBottom.itemAnimator = null
        binding.rvMsgBottom.adapter = publicMsgAdapter
        scrollLayoutManager?.reverseLayout = true
        scrollLayoutManager?.stackFromEnd = true
        // The unchecked cast requires the host to be a RoomActivity, otherwise a
        // ClassCastException is thrown. The audienceViewPager is given to the list as its parent
        // view.
        binding.rvMsgBottom.setParentView(
            (activity as RoomActivity).findViewById<ViewGroup>(R.id.audienceViewPager))
        FlyAnimHelper.instance.bindLifecycle(this)
        // The nav bar height is read after the first layout pass, then applied to the background
        // and divider.
        binding.root.post {
            val fragmentActivity = activity
            if (fragmentActivity != null) {
                navigationBarHeight =
                    if (activity != null && BarUtils.isNavBarVisible(fragmentActivity)) BarUtils.getNavBarHeight() else 0
            }
            changeSoftViewHeight(navigationBarHeight, true)
        }
        delayInit()
        setupRecyclerView()
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.window?.let {
            // Unregisters the soft-input listener from the activity window that
            // registerKeyboardListener attached it to.
            KeyboardUtils.unregisterSoftInputChangedListener(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the forever observer added in initObserver and cancels msgJob, since neither is
        // tied to the view lifecycle.
        baseRoomVm.publicMsgLive.removeObserver(msgObserver)
        cancelMsgJob()
    }
}
