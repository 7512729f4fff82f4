/*
 * Audience-side room overlay that feeds router-injected arguments into the shared room view
 * models, greets the viewer on entry, prompts to follow an unfollowed anchor and routes leaving
 * through a recommendation request. initView injects the fields, binds room and anchor ids and
 * subscribes to two bus events. A successful ENTER_ROOM_STATUS registers userInfoObserver, which
 * removes itself and shows the welcome after one second. followDialogPending links
 * scheduleFollowPrompt with the first-recharge dismiss handler, so a deferred follow prompt
 * appears after that dialog closes.
 */
package com.pribevo.room.ui.view.fragment

import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserFlagStore
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.view.dialog.AlertDialogUtil
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentLiveUiBinding
import com.pribevo.room.ui.view.activity.RoomActivity
import com.pribevo.room.ui.vm.AudienceViewModel
import com.tencent.mmkv.MMKV
import com.alibaba.android.arouter.launcher.ARouter
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 房间内UI
 */
@Route(path = "/room/AudienceAudioRoomFragment")
class AudienceLiveUIFragment : LiveUIFragment() {

    /**
     * Filled by ARouter.inject in initView; until then it is 0. It is used as the anchor id and as
     * the key for the enter-room config request.
     */
    @Autowired
    @JvmField
    var memberId: Long = 0

    @Autowired
    @JvmField
    var roomIdStr: String = ""

    @Autowired
    @JvmField
    var jumpType: Int = 0

    @Autowired
    @JvmField
    var coverUrl: String = ""

    /**
     * Scoped to this fragment's own viewModelStore, so it is not shared with the activity or
     * sibling fragments.
     */
    private val audienceViewModel: AudienceViewModel by
        createViewModelLazy(AudienceViewModel::class, { viewModelStore }, { defaultViewModelCreationExtras }) {
            defaultViewModelProviderFactory
        }

    /**
     * Removing itself first means later anchorInfo emissions cannot queue further welcomes. The
     * emitted anchor value is ignored; after the delay it reads the viewer's own selfUserInfo
     * instead.
     */
    private val userInfoObserver = Observer<UserInfo?> {
        removeUserInfoObserver()
        lifecycleScope.launch {
            delay(1000L)
            roomViewModel().selfUserInfo().value?.let {
                showWelcomeMessage(it)
            }
        }
    }

    /**
     * Callers get the same instance, which LiveData needs in order to remove the observer.
     */
    fun getUserInfoObserver() = userInfoObserver

    private fun setupCharmClickListener() {
        val config = ConfigCache.getCommonConfig()
        // A click listener is set only when rank_status_member is present and converts to 0. If
        // the config or the field is missing, llCharm gets no handler.
        config?.rank_status_member?.let {
            if (it.toInt() == 0) {
                (binding() as RoomFragmentLiveUiBinding).llCharm.setSafeClickListener {
                    // If anchor info has not loaded when the user taps, the tap does nothing.
                    roomViewModel().anchorInfo().value?.let { userInfo ->
                        RouteNavigator.showDialog(
                            parentFragmentManager,
                            ARouter.getInstance().build("/room/RoomCharmContributionDialogFragment")
                                .withString("anchorMemberId", userInfo.userBaseInfo?.memberId.toString())
                                .navigation() as DialogFragment,
                            "RoomCharmContributionDialogFragment"
                        )
                    }
                }
            }
        }
    }

    private fun showWelcomeMessage(info: UserInfo) {
        // Guards the delayed coroutine: CREATED, STARTED and RESUMED pass, DESTROYED does not.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            // 欢迎语，有所在城市时追加“来自”
            val msg = StringBuilder().apply {
                append(getString(R.string.room_enter_room_msg_welcome))
                // For a city such as "X", the welcome string is followed by the come-from format
                // filled with "X". An empty or null city adds nothing.
                if (!info.userBaseInfo?.locationCity.isNullOrEmpty()) {
                    append(
                        String.format(
                            getString(R.string.room_enter_room_msg_come_from),
                            info.userBaseInfo?.locationCity
                        )
                    )
                }
            }

            // Looked up before the async config request, so it reflects the top list at the time
            // of the greeting.
            val topListRes = roomViewModel().findTopListEntry(UserPrefs.getCurrentUserId().toString())
            audienceViewModel.fetchEnterRoomConfig(memberId) {
                showEnterRoomMessage(msg.toString(), info, topListRes, it)
            }

        }
    }

    private var initialized = false
    /**
     * Each of these falls back to a fixed default (5000 ms, 60000 ms, 180000 ms, 3) and is read
     * once, when the fragment is constructed.
     */
    private var popUpOneTimeMillis: Long =
        ConfigCache.getCommonConfig()?.popUpOneTime ?: 5000
    private var popUpTwoTimeMillis: Long =
        ConfigCache.getCommonConfig()?.popUpTwoTime ?: 60000
    private var popUpThreeTimeMillis: Long =
        ConfigCache.getCommonConfig()?.popUpThreeTime ?: 180000
    private var popUpNumber: Int = ConfigCache.getCommonConfig()?.popUpNumber ?: 3
    /**
     * Both jobs are cancelled in onDestroyView.
     */
    private var popUpJob: kotlinx.coroutines.Job? = null
    private var timerJob: kotlinx.coroutines.Job? = null


    /**
     * 首充弹窗显示期间被推迟的关注弹窗，待首充弹窗关闭后再弹出。
     */
    private var followDialogPending: Boolean = false

    fun setFollowDialogPending(value: Boolean) {
        followDialogPending = value
    }

    fun isFollowDialogPending(): Boolean = followDialogPending

    /**
     * 进房 60s 后，未关注主播时弹出关注弹窗。
     */
    private fun scheduleFollowPrompt() {
        // The coroutine is suspended while the lifecycle is below CREATED, so the 60 s wait only
        // counts while the fragment is alive.
        lifecycleScope.launchWhenCreated {
            delay(60000L)
            val info = roomViewModel().anchorInfo().value
            // A followType of 0 means not following. A null relation info or any other value shows
            // no prompt.
            if (info != null && info.userRelationInfo?.followType == 0) {
                // While the flag is set, the prompt is only marked pending. The
                // FIRST_RECHARGE_DIALOG_DISMISS handler in initView shows it later.
                if (UserFlagStore.getFlag()) {
                    // 首充正在显示，等关闭后再排关注
                    setFollowDialogPending(true)
                } else {
                    val dialog = RoomFollowAnchorDialogFragment.newInstance(
                        info.userBaseInfo?.memberId.toString(),
                        info.userBaseInfo?.nick,
                        info.userBaseInfo?.icon
                    ) {
                        // Dismiss callback that also detaches the welcome observer.
                        removeUserInfoObserver()
                    }
                    RouteNavigator.showDialog(
                        childFragmentManager,
                        dialog,
                        "RoomFollowAnchorDialogFragment"
                    )
                }
            }
        }
    }

    private fun removeUserInfoObserver() {
        roomViewModel().anchorInfo().removeObserver(userInfoObserver)
    }

    override fun exitRoom() {
        activity?.let { KeyboardUtils.hideSoftInput(it) }
        // The pull guide replaces leaving only when consumeLivePullGuide returns true and the
        // activity reports chat as blocked. In that case the activity stays open.
        if (UserFlagStore.consumeLivePullGuide()) {
            if ((activity as? RoomActivity?)?.isChatBlocked() == true) {
                RouteNavigator.showDialogFragment(
                    "/room/RoomLiveStreamPullGuideFragment",
                    activity?.supportFragmentManager
                )
                return
            }
        }
        // Success and failure both close the activity.
        audienceViewModel.fetchExitRoomRecommends(currentRoomId(), roomViewModel().currentLiveId(),
            success = { activity?.finish() },
            error = { activity?.finish() },
            `finally` = {}
        )
    }

    /**
     * Left empty; the base-class data setup runs through super.initData in onResume.
     */
    override fun initData() {
    }

    override fun initView() {
        // Must run before the bind calls; otherwise they would receive the field defaults.
        ARouter.getInstance().inject(this)
        uiViewModel().initState()
        bindRoomId(roomIdStr)
        bindAnchorId(memberId)
        (binding() as RoomFragmentLiveUiBinding).pkFrameLayout.visibility = View.GONE

        uiViewModel().jumpTypeData().value = jumpType

        LiveDataBus.observe(
            "FIRST_RECHARGE_DIALOG_DISMISS",
            Boolean::class.java,
            this
        ) {
            // The flag is cleared before showing, so a repeated dismiss event cannot open a second
            // prompt. If anchor info is null, the pending prompt is dropped.
            if (isFollowDialogPending()) {
                setFollowDialogPending(false)
                roomViewModel().anchorInfo().value?.let { info ->
                    val dialog = RoomFollowAnchorDialogFragment.newInstance(
                        info.userBaseInfo?.memberId.toString(),
                        info.userBaseInfo?.nick,
                        info.userBaseInfo?.icon
                    ) { removeUserInfoObserver() }
                    RouteNavigator.showDialog(
                        childFragmentManager,
                        dialog,
                        "RoomFollowAnchorDialogFragment"
                    )
                }
            }
        }

        LiveDataBus.observe("ENTER_ROOM_STATUS", Boolean::class.java, this) {
            if (it) {
                // 距上次进入该主播房间满 2 分钟才显示欢迎语
                val mmkv = MMKV.mmkvWithID(UserPrefs.getCurrentUserId().toString())
                val enterTime =
                    mmkv.decodeLong(
                        "enter_room_time" + roomViewModel().liveStreamInfo().value?.memberId,
                        0L
                    )

                // The 0L default lets a first visit pass. Example: last entry at 1,000,000 and now
                // 1,090,000 gives a gap of 90,000, which is below 120,000, so there is no welcome.
                // At 1,130,000 the time is re-stored and the observer is attached.
                if (System.currentTimeMillis() - enterTime >= 120000L) {
                    MMKV.mmkvWithID(UserPrefs.getCurrentUserId().toString()).encode(
                        "enter_room_time" + roomViewModel().liveStreamInfo().value?.memberId,
                        System.currentTimeMillis()
                    )
                    // Bound to this fragment's lifecycle, so it stops delivering once the fragment
                    // is destroyed even if it never fired.
                    roomViewModel().anchorInfo().observe(this, userInfoObserver)

                }
            } else {
                // 房间登录失败
                AlertDialogUtil.createAlertDialog(
                    requireContext(),
                    TextFormatter.getStringRes(R.string.room_login_fail),
                    rightString = TextFormatter.getStringRes(R.string.public_i_know),
                    rightListener = {
                        exitRoom()
                    }
                )
            }
        }

        setupCharmClickListener()

        // 当前这里是进房间1分钟后执行
        scheduleFollowPrompt()
    }

    /**
     * Cancels the pending coroutines so they do not outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        popUpJob?.cancel()
        popUpJob = null
        timerJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // 首次 onResume 时才执行父类的初始化
        if (!initialized) {
            super.initView()
            super.initData()
            initialized = true
        }
    }

    override fun shouldFitSystemWindows(): Boolean {
        return false
    }

    /**
     * Intentionally a no-op for the audience view.
     */
    override fun onStreamReady() {
    }
}
