/*
 * Shows a bottom dialog with another room member's profile card and the actions the viewer may
 * take on them. The route arguments (viewer role, target userId, roomId, sourceType) are filled by
 * ARouter injection in initView. initData copies activity-scoped room state (owner, manager list,
 * gag list, mic seats, guard type) into the fragment-scoped RoomUserInfoViewModel, and the layout
 * binding reads those flags to show or hide controls. Click handlers call view model operations.
 * On success, results are announced either through sendSystemMsg, which posts locally and to the
 * chat room, or through sendRankMsg, which only broadcasts a text message.
 */
package com.pribevo.room.ui.view.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.room.RoomRole
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.im.manager.ImManager
import com.pribevo.room.R
import com.pribevo.room.chatroom.ChatRoomManager
import com.pribevo.room.databinding.RoomFragmentUserInfoDialogBinding
import com.pribevo.room.ui.view.publicmsg.msg.SystemMsg
import com.pribevo.room.ui.view.publicmsg.msg.TextMsg
import com.pribevo.room.ui.vm.BaseRoomViewModel
import com.pribevo.room.ui.vm.LiveRoomViewModel
import com.pribevo.room.ui.vm.RoomUserInfoViewModel
import com.pribevo.room.utils.ChatMsgParser
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import app.view.setThrottledClickListener
import com.alibaba.android.arouter.launcher.ARouter
import java.net.URL
import kotlin.jvm.JvmField

@Route(path = "/room/RoomUserInfoDialogFragment")
class RoomUserInfoDialogFragment :
    BaseDialogFragment<RoomFragmentUserInfoDialogBinding>() {

    /**
     * Scoped to this fragment, so each dialog gets a fresh instance. The two activity-scoped
     * models below are shared with the room screen and are only read here, apart from
     * postPublicMsg.
     */
    private val userInfoViewModel by viewModels<RoomUserInfoViewModel>({ this })
    private val baseRoomViewModel by activityViewModels<BaseRoomViewModel>()
    private val liveRoomViewModel by activityViewModels<LiveRoomViewModel>()

    /**
     * Bound to the layout as userLevel and passed to blockMember when kicking a member out.
     */
    @JvmField
    @Autowired
    var sourceType: Int = 1

    /**
     * Viewer's own role. initData rewrites it from the manager list unless it is ANCHOR, and it
     * decides which label the operateResult messages use.
     */
    @JvmField
    @Autowired
    var role: Int = 1 // ANCHOR 主播，ADMIN 管理员，USER 普通用户

    /**
     * Id of the member whose card is shown. initData parses it with toLong, so it must hold a
     * numeric string, or a NumberFormatException is thrown.
     */
    @JvmField
    @Autowired
    var userId: String = "0"

    /**
     * Target of every chat room broadcast from sendSystemMsg and of most view model calls.
     * tvDownMic uses roomInfo.roomIdStr instead.
     */
    @JvmField
    @Autowired
    var roomId: String = "0"

    // 当前登录用户
    private val userInfo: UserInfo? by lazy {
        // Read once on first access; later changes to the stored login user are not seen by this
        // dialog.
        UserPrefs.userInfo
    }

    override fun getLayoutId(): Int = R.layout.room_fragment_user_info_dialog

    /**
     * Derives the target's role in two passes. First, owner or user from the room owner id. Then,
     * once the manager list has loaded, a manager entry overrides it to ADMIN.
     */
    override fun initData() {
        // muteType carries the guard type; the binding picks the guard icon from it.
        userInfoViewModel.muteType.updateValue(baseRoomViewModel.guardType)
        // The first callback receives the avatar source and whether it is an SVGA animation. The
        // second receives the loaded user so the name can be drawn with nobility styling.
        userInfoViewModel.playEnterEffect(userId, { avatar, isSvga ->
            showAvatar(avatar, isSvga)
        }, { user ->
            val nobilityExtra = ConfigCache.getNobilityExtra(user.userBaseInfo?.nobilityLevel)
            binding.tvUserName.showName(user.userBaseInfo?.nick ?: "", nobilityExtra, "#333333", 16f)
        })
        userInfoViewModel.onMemberChanged(userId)
        val roomInfo = baseRoomViewModel.roomUserInfo.value
        // Owner match compares the parsed id with the owner's memberId. For example, userId "1001"
        // and memberId 1001 give ANCHOR; a missing owner record gives USER.
        val isVoiceOwner = roomInfo?.userBaseInfo != null && userId.toLong() ==
                roomInfo.userBaseInfo?.memberId
        if (isVoiceOwner) {
            userInfoViewModel.userRole.updateValue(RoomRole.ANCHOR.value)
        } else {
            userInfoViewModel.userRole.updateValue(RoomRole.USER.value)
        }

        // Runs only if the manager list is loaded. Membership is checked before ownership, so an
        // owner whose id is also in the list ends up as ADMIN.
        baseRoomViewModel.managerList.value?.let {
            if (it.contains(userId)) {
                userInfoViewModel.userRole.updateValue(RoomRole.ADMIN.value)
            } else {
                val isVoiceOwner = roomInfo?.userBaseInfo != null && userId.toLong() ==
                        roomInfo.userBaseInfo?.memberId
                if (isVoiceOwner) {
                    userInfoViewModel.userRole.updateValue(RoomRole.ANCHOR.value)
                } else {
                    userInfoViewModel.userRole.updateValue(RoomRole.USER.value)
                }
            }

            // An ANCHOR viewer keeps that role. Any other viewer becomes ADMIN if the current user
            // id string is in the manager list, otherwise USER.
            if (role != RoomRole.ANCHOR.value) {
                role = if (it.contains(UserPrefs.currentUserId.toString())) {
                    RoomRole.ADMIN.value
                } else {
                    RoomRole.USER.value
                }
            }

            binding.nobilityLevel = role
        }

        // When the gag list has not loaded, isGagged keeps the view model's default.
        baseRoomViewModel.gagMemberList.value?.let {
            if (it.contains(userId)) {
                userInfoViewModel.isGagged.updateValue(true)
            } else {
                userInfoViewModel.isGagged.updateValue(false)
            }
        }

        // Keeps isOperating in step with the room's muteEnabled for the dialog's lifetime, so a
        // later emission replaces the value the mic seat block sets below.
        liveRoomViewModel.muteEnabled.observe(this) {
            userInfoViewModel.isOperating.updateValue(it)
        }

        // Applies only if the target sits on a mic seat. micStatus 1 means allowed to speak, and
        // micHost marks the target as online. isOperating is true only when the target is the
        // current user and is mic host. The cached muteStatus is later compared by the ivOpMic
        // handler.
        if (!baseRoomViewModel.micSeatList.value.isNullOrEmpty()) {
            val micSeats = baseRoomViewModel.micSeatList.value
            micSeats?.firstOrNull {
                it?.member?.memberId == userId
            }?.let {
                userInfoViewModel.isVoiceOwner.updateValue(true)
                userInfoViewModel.isAllowedSpeak.updateValue(it.member?.micStatus == 1)
                userInfoViewModel.isOnline.updateValue(it.member?.micHost == true)
                userInfoViewModel.isOperating.updateValue(
                    it.member?.memberId == UserPrefs.userInfo?.userBaseInfo?.memberId.toString() && it.member?.micHost == true
                )

                userInfoViewModel.muteStatus = it.member?.micStatus
            }
        }
    }

    override fun initView() {
        // Fills the @Autowired fields from the fragment arguments; until this runs they hold their
        // defaults.
        ARouter.getInstance().inject(this)
        activity?.let {
            if (KeyboardUtils.isSoftInputVisible(it)) {
                KeyboardUtils.hideSoftInput(it)
            }
        }
        binding.userInfoViewModel = userInfoViewModel
        binding.baseRoomViewModel = baseRoomViewModel
        binding.nobilityLevel = role
        binding.userLevel = sourceType
        bindClickListeners()
        DebugLog.logLiveError("liveViewModel.otherPkInfo.value?.memberId:${liveRoomViewModel.pkInfo.value?.memberId}")
        // Marks the target as blocked when they are the current PK opponent.
        userInfoViewModel.isBlocked.updateValue(liveRoomViewModel.pkInfo.value?.memberId == userId)

        userInfoViewModel.operateResult.observe(this) {
            val roleText = TextFormatter.getStringRes(R.string.room_anchor)
            // operateResult 1 (gagged) and 2 (kicked out) pick different templates. The second
            // argument is the anchor label when the viewer is the anchor, else the viewer's nick.
            if (it == 1) {
                val text = TextFormatter.getFormattedString(
                    R.string.room_opt_text,
                    userInfoViewModel.userInfo.peekValue()?.userBaseInfo?.nick ?: "",
                    if (role == RoomRole.ANCHOR.value) {
                        roleText
                    } else {
                        userInfo?.userBaseInfo?.nick ?: ""
                    }
                )

                sendSystemMsg(text)

            } else if (it == 2) {
                val text = TextFormatter.getFormattedString(
                    R.string.room_opt_text1,
                    userInfoViewModel.userInfo.peekValue()?.userBaseInfo?.nick ?: "",
                    if (role == RoomRole.ANCHOR.value) {
                        roleText
                    } else {
                        userInfo?.userBaseInfo?.nick ?: ""
                    }
                )
                sendSystemMsg(text)
            }
        }

        LiveDataBus.observe("UPDATE_USER_LABEL", Boolean::class.java, this, Observer<Boolean> { })
    }

    /**
     * Adds the message to the local public message list and broadcasts it to the chat room, so the
     * viewer sees it without waiting for the echo.
     */
    private fun sendSystemMsg(text: String) {
        val systemMsg = SystemMsg(text)
        baseRoomViewModel.postPublicMsg(systemMsg)
        ChatRoomManager.getInstance().sendChatRoomMsg(
            roomId,
            ChatMsgParser.buildChatMessage(systemMsg)
        )
    }

    private fun bindClickListeners() {
        binding.tvCopy.setThrottledClickListener {
            DisplayUtils.copyToClipboard(userInfoViewModel.userInfo.peekValue()?.userBaseInfo?.userNo.toString())
        }
        binding.tvUserInfoReport.setThrottledClickListener {
            activity?.let {
                DisplayUtils.loadReportsAndShow(baseRoomViewModel,
                    it.supportFragmentManager,
                    userInfoViewModel.userInfo.peekValue()?.userBaseInfo?.memberId?.toString() ?: "",
                    1
                )
            }
            dismissAllowingStateLoss()
        }
        binding.tvUserInfoFollow.setThrottledClickListener {
            // Follows only when followType is 0; with any other value, or no user loaded, the
            // click does nothing.
            val isUnfollowed = userInfoViewModel.userInfo.peekValue()?.userRelationInfo?.followType == 0
            if (isUnfollowed) {
                // Sends follow type 1 together with the room type; the follow-success text is
                // broadcast only after the call reports success.
                userInfoViewModel.followUser(1, baseRoomViewModel.roomInfo.value?.roomType) {
                    sendRankMsg(R.string.room_follow_success)
                }
            }
        }
        binding.tvUserInfoHome.setThrottledClickListener {
            userInfoViewModel.userInfo.peekValue()?.let {
                val isSelf = it.userBaseInfo?.memberId == UserPrefs.currentUserId
                // The first argument is 1 for another member and 0 for the viewer's own card. The
                // user is passed as JSON.
                RouteNavigator.openUserInfo(if (!isSelf) 1 else 0, Gson().toJson(it), true)
                dismissAllowingStateLoss()
            }
        }
        binding.ivOpMic.setThrottledClickListener {
            // Reads the target's seat again at click time, because the seat state may have changed
            // since initData cached it.
            val seat = baseRoomViewModel.micSeatList.value?.firstOrNull {
                it?.member?.memberId == userId
            }
            var onMicSeat = false
            if (seat != null) {

                // onMicSeat is true when the seat's live micStatus differs from the cached
                // muteStatus. The mic mute toggle below is then skipped, and the cache is refreshed
                // from the seat before the check at 246 runs.
                val micSeat = seat.member?.micStatus != userInfoViewModel.muteStatus
                onMicSeat = micSeat
                userInfoViewModel.isAllowedSpeak.updateValue(seat.member?.micStatus == 1)
                userInfoViewModel.muteStatus = seat.member?.micStatus
            }
            // With muteStatus 0, only a toast is shown. Otherwise the toggle runs with 1 when
            // speaking is allowed, else 0. For example, seat micStatus 1 and cached 1 gives
            // onMicSeat false and isAllowedSpeak true, so setChatRoomMute(roomId, 1) is called.
            val muteStatus = userInfoViewModel.muteStatus
            if (muteStatus == 0) {
                ToastHelper.showStringRes(R.string.user_close_mic)
            } else {
                if (!onMicSeat) {
                    userInfoViewModel.setChatRoomMute(roomId, if (userInfoViewModel.isAllowedSpeak.peekValue() == true) 1 else 0)
                }
            }
        }
        binding.tvInviteMic.setThrottledClickListener {
            // The announcement is built and sent only from the success callback of leaveRoom.
            userInfoViewModel.leaveRoom(roomId) {
                sendSystemMsg(TextFormatter.getFormattedString(R.string.room_invite_online, userInfoViewModel.userInfo.peekValue()?.userBaseInfo?.nick ?: ""))
            }
        }
        binding.tvDownMic.setThrottledClickListener {
            // Type 2 is sent with the room's own id string, or an empty string when roomInfo is
            // not loaded.
            userInfoViewModel.setMemberType(baseRoomViewModel.roomInfo.value?.roomIdStr.orEmpty(), 2) {
                sendSystemMsg(TextFormatter.getFormattedString(R.string.room_be_down_mic, userInfoViewModel.userInfo.peekValue()?.userBaseInfo?.nick ?: ""))
            }
        }
        binding.rlUserInfoMicOff.setThrottledClickListener {
            // Type 3 uses the fragment's roomId, unlike the type 2 call above.
            userInfoViewModel.setMemberType(roomId, 3) {
                sendSystemMsg(TextFormatter.getFormattedString(R.string.room_kick_mic, userInfoViewModel.userInfo.peekValue()?.userBaseInfo?.nick ?: ""))
            }
        }
        binding.tvRoomVoiceOwner.setThrottledClickListener {
            // Toggles voice owner status. A target already online as mic host is removed (2);
            // otherwise they are set (1). The matching text is broadcast on success.
            val mode = baseRoomViewModel.roomType
            if (userInfoViewModel.isOnline.peekValue() == true) {
                userInfoViewModel.setRoomVoiceOwner(roomId, userId, 2, mode) {
                    sendRankMsg(R.string.room_remove_room_voice_owner)
                }
            } else {
                userInfoViewModel.setRoomVoiceOwner(roomId, userId, 1, mode) {
                    sendRankMsg(R.string.room_set_room_voice_owner)
                }
            }
        }
        binding.tvSendGift.setThrottledClickListener {
            // Asks the room screen to open the gift dialog; -1L is the value carried by the event.
            // The card then closes.
            LiveDataBus.post("SHOW_SEND_GIFT_DIALOG", -1L)
            dismissAllowingStateLoss()
        }
        binding.tvUserInfoSetAdmin.setThrottledClickListener {
            // Any role other than USER, whether ADMIN or ANCHOR, takes the removal branch. A
            // missing memberId falls back to 0L.
            if (userInfoViewModel.userRole.peekValue() != RoomRole.USER.value) {
                userInfoViewModel.removeRoomAdmin(userInfoViewModel.userInfo.peekValue()?.userBaseInfo?.memberId ?: 0L)
            } else {
                userInfoViewModel.setRoomAdmin(userInfoViewModel.userInfo.peekValue()?.userBaseInfo?.memberId ?: 0L)
            }
        }
        binding.tvUserInfoMute.setThrottledClickListener {
            // 非房主时，只有管理员可以操作
            if ((baseRoomViewModel.roomInfo.value?.memberId ?: 0L) != UserPrefs.currentUserId) {
                if (baseRoomViewModel.managerList.value?.contains(userInfo?.userBaseInfo?.memberId.toString()) != true) {
                    ToastHelper.showStringRes(R.string.room_opt_text2)
                    return@setThrottledClickListener
                }
            }
            userInfoViewModel.toggleMemberGag(roomId)
        }
        binding.tvUserInfoKickPeople.setThrottledClickListener {
            // The same owner-or-manager gate as the gag button, with the same toast on refusal.
            if ((baseRoomViewModel.roomInfo.value?.memberId ?: 0L) != UserPrefs.currentUserId) {
                if (baseRoomViewModel.managerList.value?.contains(userInfo?.userBaseInfo?.memberId.toString()) != true) {
                    ToastHelper.showStringRes(R.string.room_opt_text2)
                    return@setThrottledClickListener
                }
            }


            // The kick-out system message follows from operateResult 2, observed in initView.
            userInfoViewModel.blockMember(roomId, sourceType) {}
        }
        binding.clOpenGuard.setThrottledClickListener {
            // Dismisses only when user info has loaded, so an early tap leaves the card open.
            userInfoViewModel.userInfo.value?.let { memberInfo ->
                RouteNavigator.showGuardAnchorDialog(parentFragmentManager, memberInfo)
                dismissAllowingStateLoss()
            }
        }

        binding.tvUserInfoAt.setThrottledClickListener {
            // Opens a private chat keyed by the target's memberId string, with the nick as its
            // title.
            ImManager.getInstance().openChat(requireActivity(), userInfoViewModel.userInfo.peekValue()?.userBaseInfo?.memberId.toString(), userInfoViewModel.userInfo.peekValue()?.userBaseInfo?.nick ?: "")
        }

        binding.ivUserIcon.setThrottledClickListener {
            userInfoViewModel.userInfo.peekValue()?.let {
                val isSelf = it.userBaseInfo?.memberId == UserPrefs.currentUserId
                RouteNavigator.openUserInfo(if (!isSelf) 1 else 0, Gson().toJson(it), true)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The flag chooses which view is visible. SVGA sources are decoded from a remote URL into
     * svgaEffect, and any other source is loaded into ivBackground with Glide.
     */
    private fun showAvatar(avatar: String, bannerEntryTransition: Boolean) {
        if (bannerEntryTransition) {
            binding.svgaEffect.visibility = View.VISIBLE
            binding.ivBackground.visibility = View.GONE
            try {
                val parser = SVGAParser.shareParser()
                // Parse failures are only logged; a malformed URL throws here and is caught below,
                // leaving the effect view empty.
                parser.decodeFromURL(URL(DisplayUtils.resolveImageUrl(avatar)), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        binding.svgaEffect.setImageDrawable(SVGADrawable(videoItem))
                        binding.svgaEffect.startAnimation()
                    }

                    override fun onError() {
                        DebugLog.logLiveError("svga error")
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding.svgaEffect.visibility = View.GONE
            binding.ivBackground.visibility = View.VISIBLE
            // Skipped when the fragment is no longer attached to a context.
            context?.let { Glide.with(it).load(DisplayUtils.resolveImageUrl(avatar)).into(binding.ivBackground) }
        }
    }

    /**
     * Broadcasts to baseRoomViewModel.roomId without posting locally, unlike sendSystemMsg.
     * Nothing is sent while the target's info has not loaded.
     */
    private fun sendRankMsg(mode: Int) {
        val userInfo = userInfoViewModel.userInfo.value
        if (userInfo != null) {

            // The literal "null" is the lookup key when memberId is missing. If no rank is found,
            // rank and type default to 0 in the message.
            val rankInfo = baseRoomViewModel.findTop3Guest(userInfo.userBaseInfo?.memberId?.toString() ?: "null")
            val rankText = TextFormatter.getStringRes(mode)
            val message = TextMsg(
                rankText,
                userInfo,
                baseRoomViewModel.guardType,
                baseRoomViewModel.containsManager(userInfo.userBaseInfo?.memberId?.toString() ?: "null"),
                rankInfo?.rank ?: 0,
                rankInfo?.type ?: 0,
                baseRoomViewModel.roomUserInfo.value?.userBaseInfo?.memberId ?: 0L,
                baseRoomViewModel.roomUserInfo.value?.userBaseInfo?.nick ?: ""
            )
            ChatRoomManager.getInstance().sendChatRoomMsg(
                baseRoomViewModel.roomId,
                ChatMsgParser.buildChatMessage(message)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the dialog is created, which is why it is set in onCreate rather than in
        // onStart.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_hasDimEnabled)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the SVGA animation; the true argument also clears its frames.
        binding.svgaEffect.stopAnimation(true)
    }

    override fun onStart() {
        super.onStart()
        val context = activity
        // Skips window setup when the host activity is gone or finishing.
        if (null == context || context.isFinishing) {
            return
        }
        val dm = DisplayMetrics()
        val windowManager = context.windowManager
        windowManager?.let {
            val display = it.defaultDisplay
            display?.getMetrics(dm)
        }
        // The dialog window exists by onStart, so its size, dim and gravity can be set here: full
        // width, height fitted to content, anchored to the bottom with 0.3 dim.
        dialog?.apply {
            val dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT //全屏
            val dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT // 高度自适应
            window?.setLayout(dialogWidth, dialogHeight) // 设置提示框的大小
            window?.setDimAmount(0.3f)
            window?.setGravity(Gravity.BOTTOM)
        }
    }
}
