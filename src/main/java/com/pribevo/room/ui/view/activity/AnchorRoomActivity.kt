/*
 * Runs the anchor's side of a live room. ARouter injects the stream details, and initView copies
 * them into the shared room view models, logs into the room's chat room and lays out the stream
 * and live UI fragments. Scene messages from that chat room reach handleRoomScene, which turns
 * each scene type into a public message, a toast, a dialog or a bus event. The back button, a
 * close scene and a forced close all end in closeRoom, which exits through the view model, logs
 * out of the chat room, opens the end-of-stream screen and finishes.
 */
package com.pribevo.room.ui.view.activity

import android.view.MotionEvent
import androidx.appcompat.app.AlertDialog
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.room.RoomRole
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.service.model.room.TalkRoomSceneDefine
import com.pribevo.common.service.model.room.pk.PKFriendItem
import com.pribevo.common.service.model.room.voicechat.MicOptMsg
import com.pribevo.common.service.model.room.voicechat.UserMicApplyMsg
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.commonsdk.view.dialog.AlertDialogUtil
import com.pribevo.room.R
import com.pribevo.room.chatroom.ChatRoomManager
import com.pribevo.room.chatroom.extra.RoomPublicSceneMessageExtra
import com.pribevo.room.data.PkFirstBlood
import com.pribevo.room.ui.view.fragment.AnchorLiveUIFragment
import com.pribevo.room.ui.view.publicmsg.msg.MicApplyOperateMsg
import com.pribevo.room.ui.vm.AnchorViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/room/AnchorRoomActivity")
open class AnchorRoomActivity : RoomActivity() {

    private val viewModel: AnchorViewModel by viewModels()

    /**
     * Stays null until ARouter.inject runs at the start of initView, which is why every read of it
     * here is null-safe.
     */
    @JvmField
    @Autowired
    var openLiveStreamRES: OpenLiveStreamRES? = null

    /**
     * Holds the forced-close timer so that confirming the dialog can cancel it; without the
     * cancel, closeRoom would run a second time when the timer fires.
     */
    private var autoDismissJob: Job? = null

    /**
     * Lazy, so it is built once on first use, which is in showMovieFragment after injection; the
     * publish URL and chat room id passed to it therefore come from the injected response.
     */
    private val liveUIFragment: AnchorLiveUIFragment by lazy {
        val fragment = ARouter.getInstance().build("/room/AnchorAudioRoomFragment").withString("targetUrl", openLiveStreamRES?.rtmpPublishUrl).withString("chatRoomId",openLiveStreamRES?.roomIdStr).navigation() as AnchorLiveUIFragment
        return@lazy fragment
    }

    /**
     * The arguments are ignored: the anchor never moves to another room, it only hides the
     * keyboard, leaves the chat room and finishes.
     */
    override fun exitToNextRoom(isFloat: Boolean, nextRoomId: String, nextMemberId: String) {
        KeyboardUtils.hideSoftInput(this)
        ChatRoomManager.getInstance().logoutChatRoom()
        finish()
    }

    override fun initView() {
        // Injection must come first, because the isAnchor flag and everything after it read
        // openLiveStreamRES.
        ARouter.getInstance().inject(this)
        displayFlag = true
        openLiveStreamRES?.isAnchor = true
        super.initView()
        viewModel.release()

        // Seeds the base view model so the shared room UI sees the anchor's room info, name and
        // anchor flag.
        baseViewModel.roomInfo.value = openLiveStreamRES
        baseViewModel.roomName.value = openLiveStreamRES?.roomName
        baseViewModel.anchorFlag.value = true
        // a video room's anchor may start a PK: its bar shows the PK button
        baseViewModel.pkMode.value = openLiveStreamRES?.roomType == RoomType.LIVE.value
        // The anchor's own chat room: scene messages (PK invites, room close) and room variables arrive there.
        ChatRoomManager.getInstance().loginChatRoom(openLiveStreamRES?.roomIdStr, true)
        showMovieFragment()
    }

    open fun showMovieFragment() {
        // Replacing under a fixed tag keeps a single live UI fragment in the container. The stream
        // (publishing, the PK and voice-seat layouts) goes under it.
        supportFragmentManager.beginTransaction()
            .replace(R.id.player, ARouter.getInstance().build("/room/AnchorRoomFragment").navigation() as Fragment, "AnchorRoomStreamFragment")
            .replace(R.id.anchorUI, getLiveUIFragment(), "AnchorLiveUIFragment")
            .commitAllowingStateLoss()
    }

    override fun initData() {
        // On a match-dismiss event, the countdown starts from the seconds left until
        // pkMatchEndTime; for example, 30,500 ms left gives 30. Integer division truncates toward
        // zero, so an end time 500 ms in the past also gives 0. When the countdown ends, it shows
        // the failure toast and resets the end time and the match state to 0.
        LiveDataBus.observe("ROOM_PK_MATCH_DISMISS", Int::class.java, this, {
                viewModel.startCountDown((((pkViewModel.pkMatchEndTime() - System.currentTimeMillis())/1000).toInt())){
                    ToastHelper.showToast(TextFormatter.getStringRes(R.string.room_pk_match_error))
                    pkViewModel.setPkMatchEndTime(0)
                    pkViewModel.pkMatchState().value = 0
                }
        })
    }

    /**
     * Each branch parses roomMsg.value into its own type with Gson, and a null parse result skips
     * that branch; scene types not listed here are ignored.
     */
    override fun handleRoomScene(roomMsg: RoomPublicSceneMessageExtra) {
        when (roomMsg.sceneType) {
            TalkRoomSceneDefine.ROOM_REQUEST_MIC.value -> {
                // The request flag is set before parsing, so a request whose body fails to parse
                // still marks a pending request.
                liveRoomViewModel.hasMicRequest().value = true
                val userMicApplyMsg = GsonUtils.fromJson(roomMsg.value, UserMicApplyMsg::class.java)
                userMicApplyMsg?.let {
                    // A missing memberId becomes 0 and a missing nick becomes an empty string, so
                    // the public message can always be built.
                    val applyOperateMicMsg = MicApplyOperateMsg(
                        TextFormatter.getStringRes(R.string.request_to_speak), it.memberId?.toLong()?:0L, it.nick?:"", 0,
                        false, 0, 0, userMicApplyMsg, openLiveStreamRES?.roomIdStr
                    )
                    baseViewModel.postPublicMsg(applyOperateMicMsg)
                }
            }
            TalkRoomSceneDefine.ROOM_APPROVE_INVITE_MIC.value -> {
                val micOptMsg = GsonUtils.fromJson(roomMsg.value, MicOptMsg::class.java)
                micOptMsg?.let {
                    val state = it.agree
                    // Only an explicit agree value of 1 counts as acceptance; null or any other
                    // value shows the server's message, or an empty toast if there is none.
                    if (state == null || state != 1) {
                        ToastHelper.showToast(it.message ?: "")
                    }
                }
            }
            TalkRoomSceneDefine.ROOM_PK.value -> {
                val pkFriendItem = GsonUtils.fromJson(
                    roomMsg.value,
                    PKFriendItem::class.java
                )
                if (pkFriendItem != null) {
                    RouteNavigator.showDialogFragment("/room/PkMatchInviteDialogFragment", supportFragmentManager, RouteNavigator.getPkMatchInviteDialog(pkFriendItem))
                }
            }
            TalkRoomSceneDefine.ROOM_REFUSE_INVITE.value -> {
                // A refusal and a cancellation both post false on ROOM_PK_TYPE; they differ only
                // in the toast text.
                ToastHelper.showToast(getString(R.string.room_pk_invite_cancel))
                LiveDataBus.post("ROOM_PK_TYPE", false)
            }
            TalkRoomSceneDefine.ROOM_CANCEL_INVITE.value -> {
                ToastHelper.showToast(getString(R.string.room_pk_invite_cancel2))
                LiveDataBus.post("ROOM_PK_TYPE", false)
            }
            TalkRoomSceneDefine.ROOM_PK_FIRST_BLOOD.value -> {
                     GsonUtils.fromJson(roomMsg.value, PkFirstBlood::class.java)?.let { it ->
                         LiveDataBus.post("ROOM_PK_FIRST_BLOOD", it)
                     }
            }
            TalkRoomSceneDefine.ROOM_CLOSE.value -> {
                // The exiting flag keeps a repeated close scene from starting a second exit.
                if (!liveRoomViewModel.isExiting()){
                    liveRoomViewModel.setExiting(true)
                    KeyboardUtils.hideSoftInput(this)
                    closeRoom()
                }
            }
            TalkRoomSceneDefine.FORCE_CLOSE_ROOM.value -> {
                roomMsg.value?.let {
                    val mAlertDialog: AlertDialog = AlertDialogUtil.createAlertDialog(this,it,null,false,true,TextFormatter.getStringRes(R.string.public_i_know),null,null,{
                        // Confirming first stops the pending timer, then closes the room straight
                        // away.
                        autoDismissJob?.cancel()
                        closeRoom()
                    })
                    // Close the room on its own if the dialog is not confirmed within 10 seconds
                    autoDismissJob = lifecycleScope.launch {
                        delay(10000)
                        mAlertDialog.dismiss()
                        closeRoom()
                    }
                }
            }
        }
    }

    private fun closeRoom() {
        // Sets the exiting flag again so the back-button and forced-close paths also mark the
        // exit. Without a response, the room id falls back to an empty string and the room type to
        // LIVE.
        liveRoomViewModel.setExiting(true)
        getViewModel().exitRoom(openLiveStreamRES?.roomIdStr?:"",openLiveStreamRES?.roomType?: RoomType.LIVE.value){
            // This runs in the exit callback, which receives the bill statistics shown on the end
            // screen; the activity finishes only after that screen is opened.
            ChatRoomManager.getInstance().logoutChatRoom()
            RouteNavigator.openLiveStreamEnd(
                inRoomType = openLiveStreamRES?.roomType ?: RoomType.LIVE.value,
                liveStreamBillStatisticsRES = it,
                from = RoomRole.ANCHOR.value
            )
            finish()
        }
    }

    @JvmName("anchorViewModel")
    private fun getViewModel():AnchorViewModel {
        return viewModel
    }

    @JvmName("anchorLiveUIFragment")
    private fun getLiveUIFragment():AnchorLiveUIFragment {
        return liveUIFragment
    }

    /**
     * super.onBackPressed is never called, so back never closes the activity directly. During an
     * active PK it only shows an information dialog; otherwise the confirm dialog's action calls
     * closeRoom.
     */
    override fun onBackPressed() {
        if (pkViewModel.pkActive.value == true) {
            AlertDialogUtil.createAlertDialog(
                this,
                TextFormatter.getStringRes(R.string.room_pk_in_pk),
                null,
                true,
                true,
                TextFormatter.getStringRes(R.string.public_i_know3)
            )
        } else {
            AlertDialogUtil.createAlertDialog(
                this,
                TextFormatter.getStringRes(R.string.room_confirm_close) + TextFormatter.getStringRes(
                    R.string.room_studio
                ) + "？",
                TextFormatter.getStringRes(R.string.room_end_live)
            ) {
                    closeRoom()
                }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event counts as y = 0, the top of the screen, so it can never close the panel.
        val y = event?.y?:0f
        // A touch in the bottom 200dp closes the open panel
        if (y > ScreenUtils.getScreenHeight() - SizeUtils.dp2px(200f) && pkViewModel.bottomPanelVisible().value == true) {
            pkViewModel.bottomPanelVisible().value = false
        }
        return super.onTouchEvent(event)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The navbar update is posted every time the window regains focus, for example after a
        // dialog is dismissed.
        if (hasFocus){
            LiveDataBus.post("UPDATE_ROOM_NAVBAR", true)
        }
    }

}
