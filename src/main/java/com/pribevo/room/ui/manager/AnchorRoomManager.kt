/*
 * Runs the anchor's side of a live room as one shared singleton: loginRoom2 logs into a Zego room
 * as anchor and starts publishing for the room type, and zegoCallback reacts to the SDK's publish,
 * play, connection and sound-level events. Sound levels go into a nine-slot array, with slot 0 for
 * the local microphone and slots 1–8 for seat positions. Each captured-level event posts a delayed
 * handler message, which calls reportSeatSoundLevels to send the array to the server. chatRoomId,
 * roomType, fragment and reconnecting are shared by login, callbacks and logout, and logout resets
 * all of them. attachFragment should run before loginRoom2 so that LIVE publishing gets a texture
 * view.
 */
package com.pribevo.room.ui.manager

import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.GsonUtils
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.ParamsBuilder
import com.pribevo.common.service.launchWithContext
import com.pribevo.common.service.model.room.MicSeatInfo
import com.pribevo.common.service.model.room.RoomRole
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.common.utils.log.AppLogger
import com.pribevo.commonsdk.base.ActivityStack
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.commonsdk.view.dialog.AlertDialogUtil
import com.pribevo.media.zego.express.ZGManager
import com.pribevo.media.zego.express.ZGManager.ZGManagerCallBack
import com.pribevo.media.zego.express.ZGMix
import com.pribevo.media.zego.express.player.ZGMediaPlayer
import com.pribevo.room.R
import com.pribevo.room.ui.view.fragment.AnchorRoomStreamFragment
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoStream
import kotlinx.coroutines.Job
import org.json.JSONObject
import kotlin.LazyThreadSafetyMode

class AnchorRoomManager private constructor() {

    companion object {
        /**
         * The single instance is created on first access, guarded by a lock.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AnchorRoomManager()
        }

        val instance get() = instanceLazy.value
    }

    /**
     * A level counts as sound only if it is strictly above 1: 1.0 gives 0, 1.5 gives 1.
     */
    private val soundThreshold = 1
    /**
     * Set on the first onConnecting and cleared by loginSuccess and logout. While it is true,
     * publish errors show no dialog and further onConnecting calls post nothing.
     */
    private var reconnecting = false
    /**
     * Read once when the singleton is built. Login, retry and logout all reuse this same id.
     */
    private var streamId: String = ZGManager.sharedInstance.currentStreamId
    private var mixStreamId: String = ZGMix.sharedInstance.mixStreamId
    /**
     * Slot 0 is written only by the captured-level callback, and slots 1–8 are indexed by
     * MicSeatInfo.position. reportSeatSoundLevels expects exactly nine entries.
     */
    var seatSoundLevels: Array<Int> = arrayOf(
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0
    ) //音频状态 ：0:静音  1:有声音
        private set
    var roomType: Int? = null
        private set
    var targetUrl: String? = null
        private set
    var chatRoomId: String? = null
        private set
    /**
     * Filled from outside. onRemoteSoundLevelUpdate matches stream keys against these seats'
     * member ids, so while it is null no remote level is recorded.
     */
    var micSeats: ArrayList<MicSeatInfo>? = null

    //聊天室添加推流类
    private var fragment: AnchorRoomStreamFragment? = null
    /**
     * Holds only the most recent report job, because every report overwrites it. logout cancels
     * that last job.
     */
    private var pushJob: Job? = null

    fun loginRoom2(
        chatRoomId: String,
        targetUrl: String,
        roomType: Int?
    ) {
        // If the room id is unchanged, this is a re-entry into the same room: only the mic state
        // is pushed to the fragment. logout nulls chatRoomId, so after a logout the same id logs
        // in again.
        val useRoomId = this.chatRoomId
        if (chatRoomId == useRoomId) {
            fragment?.updateAudioState(ZGManager.sharedInstance.isMicOpened)
            return
        }
        this.chatRoomId = chatRoomId
        this.targetUrl = targetUrl
        this.roomType = roomType
        DebugLog.logLongDebug(
            "ROOM_LOG_ANCHOR",
            "loginzegoRoom chatRoomId=$chatRoomId  roomType = $roomType"
        )
        AppLogger.fatal("loginzegoRoom:chatRoomId=$chatRoomId;roomType=$roomType")
        // A null roomType is sent to the SDK as LIVE. The when below matches the raw roomType, so
        // a null type starts no publishing.
        ZGManager.sharedInstance
            .loginRoom(
                chatRoomId,
                UserPrefs.getCurrentUserId().toString(),
                targetUrl,
                RoomType.getRoomType(roomType ?: RoomType.LIVE.value),
                RoomRole.ANCHOR
            )
        ZGManager.sharedInstance.setZGManagerCallBack(zegoCallback)
        when (roomType) {
            // Publishes through the CDN to targetUrl at the stored video level. It previews on
            // anchorTextureView, which is null if no fragment is attached.
            RoomType.LIVE.value -> {
                //视频直播
                ZGManager.sharedInstance.startPublishingByCDN(
                    streamId,
                    targetUrl,
                    fragment?.anchorTextureView,
                    UserPrefs.getVideoLevel()
                )
            }

            RoomType.MOVIE.value -> {
                //电影
            }

            RoomType.TEENAGER.value -> {
                //青少年

            }

            // Audio room: publishes, adds the stream to the mix, and starts the level monitor that
            // drives both sound-level callbacks. The camera is turned off.
            RoomType.VOICE.value -> {
                //音频
                ZGManager.sharedInstance.startPublishing(streamId)
                ZGMix.sharedInstance.addMixStream(streamId)
                ZGManager.sharedInstance.startSoundLevelMonitor()
                ZGManager.sharedInstance.enableCamera(false)
            }

            RoomType.PC.value -> {
                //电脑
            }
        }
        DebugLog.logLongDebug(
            "ROOM_LOG_ANCHOR",
            "loginzegoRoom chatRoomId=$chatRoomId  roomType = $roomType  success"
        )
        AppLogger.fatal("loginzegoRoom:chatRoomId=$chatRoomId;roomType=$roomType success")
    }


    private val zegoCallback: ZGManagerCallBack =
        object : ZGManagerCallBack {
            override fun onPublisherStateUpdate(
                streamID: String?, state: ZegoPublisherState?, errorCode: Int,
                extendedData: JSONObject?
            ) {
                DebugLog.logLongDebug(
                    "ROOM_LOG_ANCHOR",
                    "onPublishStateUpdate stateCode $errorCode streamID $streamID"
                )
                // A non-zero error outside reconnection shows a two-button dialog, but only while
                // a fragment is attached. The left button logs out and finishes the activity. The
                // right button repeats the publishing step for the current roomType.
                if (errorCode != 0 && !reconnecting) {
                    fragment?.let { frg ->
                        AlertDialogUtil.createAlertDialog(
                            frg.requireContext(),
                            TextFormatter.getStringRes(R.string.room_steam_push_fail),
                            leftListener = { _ ->
                                this@AnchorRoomManager.logout()
                                frg.activity?.finish()
                            },
                            rightListener = { _ ->
                                when (roomType) {
                                    RoomType.LIVE.value -> {
                                        //视频直播
                                        ZGManager.sharedInstance.startPublishingByCDN(
                                            streamId,
                                            targetUrl,
                                            fragment?.anchorTextureView
                                        )
                                    }


                                    RoomType.VOICE.value -> {
                                        //音频
                                        ZGManager.sharedInstance.startPublishing(streamId)
                                        ZGMix.sharedInstance.addMixStream(streamId)
                                        ZGManager.sharedInstance.startSoundLevelMonitor()
                                        ZGManager.sharedInstance.enableCamera(false)
                                    }

                                    RoomType.MOVIE.value,
                                    RoomType.PC.value -> {
                                        //电影
                                    }
                                }
                            }
                        )
                    }
                }
                AppLogger.fatal("onPublishStateUpdate stateCode $errorCode streamID $streamID")
            }

            override fun onPlayerStateUpdate(
                streamID: String?,
                state: ZegoPlayerState?,
                errorCode: Int,
                extendedData: JSONObject?
            ) {
                DebugLog.logLongDebug(
                    "ROOM_LOG_ANCHOR",
                    "onPlayStateUpdate, stateCode: $errorCode streamID: $streamID"
                )
                // Any non-zero play error shows a toast with the error code appended, for example
                // "<text> 1004".
                if (errorCode != 0) {
                    ToastHelper.showToast(
                        TextFormatter.getStringRes(R.string.room_steam_pull_fail) + " " + errorCode
                    )
                }
                AppLogger.fatal("onPlayStateUpdate, stateCode: $errorCode streamID: $streamID")
            }

            // The reconnection bus receives 0 here, 1 when connecting starts, and 2 on disconnect.
            override fun loginSuccess(roomID: String) {
                reconnecting = false
                LiveDataBus.post("UPDATE_RECONNECTION", 0)
            }

            override fun loginFail(roomID: String, errorCode: Int) {
                //不做任何事
            }

            // The early return means the value 1 is posted once per reconnect cycle, not once per
            // callback.
            override fun onConnecting(roomID: String, errorCode: Int) {
                if (reconnecting) {
                    return
                }
                reconnecting = true
                LiveDataBus.post("UPDATE_RECONNECTION", 1)
            }

            override fun onDisconnected(roomID: String, errorCode: Int) {
                DebugLog.logLongError(
                    "ROOM_LOG_ANCHOR",
                    "disconnect zego server, err:$errorCode"
                )
                LiveDataBus.post("UPDATE_RECONNECTION", 2)
                // The dialog needs an activity context. If no activity is on the stack, only the
                // bus post and the log happen.
                val activity = ActivityStack.getTopActivity()
                if (activity != null) {
                    AlertDialogUtil.createAlertDialog(
                        activity,
                        TextFormatter.getStringRes(R.string.room_conn_rtc_server_fail),
                        cancelabel = false,
                        mutibutton = true
                    )
                }
                AppLogger.fatal("disconnect zego server, err:$errorCode")
            }

            override fun onError(code: Int, roomID: String?, message: String?) {
                // nothing to do
            }

            // Every call queues another 1000 message 100 ms later; messages are not merged. So
            // each captured-level update leads to one server report.
            override fun onCapturedSoundLevelUpdate(soundLevel: Float) {
                seatSoundLevels[0] =
                    if (soundLevel > soundThreshold) 1 else 0
                handler.sendEmptyMessageDelayed(1000, 100)
            }

            // Slots 1–8 are zeroed first, so a seat that fell silent drops back to 0. Example: key
            // "u123_main" with level 4.2 and a seat at position 3 with memberId 123 sets slot 3 to
            // 1. Positions of 9 or more are ignored.
            override fun onRemoteSoundLevelUpdate(soundLevels: HashMap<String, Float>) {
                clearSeatLevels()
                soundLevels.entries.forEach {
                    micSeats?.forEach { seat: MicSeatInfo ->
                        DebugLog.logLiveError("${GsonUtils.toJson(it)}    ${seat.member?.memberId} ")
                        if (it.key.contains(seat.member?.memberId.toString()) || it.key == seat.member?.memberId.toString()) {
                            if (it.value > soundThreshold) {
                                val postion = seat.position
                                if (postion < 9) {
                                    seatSoundLevels[postion] = 1
                                }
                            }
                        }
                    }
                }
            }

            override fun onRoomStreamUpdate(
                roomID: String,
                updateType: ZegoUpdateType,
                streamList: ArrayList<ZegoStream>,
                extendedData: JSONObject?
            ) {
                // nothing to do
            }
        }

    private val handlerLazy = lazy {
        MessageHandler()
    }
    private val handler: MessageHandler
        get() = handlerLazy.value

    /**
     * Not an inner class, so it reaches the manager through instance rather than an outer
     * reference. Handler() binds to the Looper of the thread that first reads handler.
     */
    private class MessageHandler : Handler() {
        /**
         * Message 1000 is the one queued by onCapturedSoundLevelUpdate. It reports through the
         * singleton.
         */
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1000 -> {
                    instance.reportSeatSoundLevels()
                }
            }
        }
    }

    /**
     * Slot 0 is left alone because only the captured-level callback refreshes it.
     */
    private fun clearSeatLevels() {
        seatSoundLevels[1] = 0
        seatSoundLevels[2] = 0
        seatSoundLevels[3] = 0
        seatSoundLevels[4] = 0
        seatSoundLevels[5] = 0
        seatSoundLevels[6] = 0
        seatSoundLevels[7] = 0
        seatSoundLevels[8] = 0
    }

    fun logout() {
        // SDK or view errors are caught and only printed. The resets run even if an SDK call
        // throws.
        try {
            DebugLog.logLongDebug("ROOM_LOG_ANCHOR", "anchor logout")
            AppLogger.fatal("anchor logout")
            //停止推流
            ZGManager.sharedInstance.stopPublishing()
            // The media player, level monitor and stream playback are stopped only for voice
            // rooms, matching what loginRoom2 starts for VOICE.
            if (roomType == RoomType.VOICE.value) {
                //停止播放
                ZGMediaPlayer.sharedInstance.stopPlay()
                //停止拉流
                ZGManager.sharedInstance.stopSoundLevelMonitor()
                ZGManager.sharedInstance.stopPlayingStream(
                    streamId,
                    roomType == RoomType.VOICE.value
                )
            }
            //登出房间
            chatRoomId?.let { ZGManager.sharedInstance.logoutRoom(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {

            fragment = null
            targetUrl = null
            roomType = null
            reconnecting = false
            chatRoomId = null
            // A fresh array replaces the old one instead of zeroing it in place.
            seatSoundLevels = arrayOf(
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0,
                0
            )
            micSeats = null
            pushJob?.cancel()
            pushJob = null
            // Drops any queued 1000 messages, so no report is sent after logout. If the handler
            // was never created, reading it here creates it on this thread.
            handler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun attachFragment(fragment: AnchorRoomStreamFragment) {
        this.fragment = fragment
    }

    /**
     * Shrinks the view to 51% toward the parent's right edge and 1 px below its top, then moves it
     * 71 dp down. Example: a 1080×1920 parent gives a target of 550.8×979.2, so both scales are
     * 0.51 and the aspect ratio is kept. Cancelling first stops a running animation from fighting
     * the new one.
     */
    fun animateSeatView(view: View, smallView: Boolean) {
        if (smallView) {
            val frameLayout = view.parent as ViewGroup
            view.pivotX = frameLayout.width.toFloat()
            view.pivotY = 1f
            //缩放比例 51%
            val scale = .51
            val targetWidth = frameLayout.width * scale
            val targetHeight =
                frameLayout.height.toFloat() / frameLayout.width.toFloat() * targetWidth
            val marginTop = SizeUtils.dp2px(71f)

            view.animate().cancel()
            view.animate()
                .scaleX((targetWidth / frameLayout.width).toFloat())
                .scaleY((targetHeight / frameLayout.height).toFloat())
                .translationY(marginTop.toFloat())
                .setInterpolator(LinearInterpolator())
                .setDuration(200)
                .start()
        } else {
            view.animate().cancel()
            view.animate()
                .scaleX(1f)
                .scaleY(1f)
                .translationY(0f)
                .setInterpolator(LinearInterpolator())
                .setDuration(200)
                .start()
        }
    }

    /**
     * The streamId parameter shadows the field and names the other party's stream. true shows our
     * own preview on meTextureView and pulls their stream over the CDN into otherTextureView.
     * false moves the preview back to anchorTextureView and stops pulling their stream.
     */
    fun switchStreamPlayback(
        play: Boolean,
        streamId: String,
        cdnUrl: String? = ""
    ) {
        if (play) {
            ZGManager.sharedInstance.startPreview(fragment?.meTextureView)
            ZGManager.sharedInstance.startPlayingStreamByCDN(
                streamId,
                cdnUrl,
                fragment?.otherTextureView
            )
        } else {
            ZGManager.sharedInstance.startPreview(fragment?.anchorTextureView)
            ZGManager.sharedInstance.stopPlayingStream(streamId)
        }
    }

    //置空聊天室添加推流类，置空不影响推流
    fun clearFragment() {
        fragment = null
    }

    /**
     * Saves the level, which the next LIVE login reads through UserPrefs.getVideoLevel(), and
     * applies it to the current session at once.
     */
    fun setVideoLevel(videoLevel: Int) {
        UserPrefs.setVideoLevel(videoLevel)
        ZGManager.sharedInstance.setVideoConfigByLevel(videoLevel)
    }

    /**
     * Sends nothing unless a fragment is attached and, inside the job, chatRoomId is set. The
     * array becomes a dash-joined string: [1,0,1,0,0,0,0,0,0] gives "1-0-1-0-0-0-0-0-0". An array
     * of any other size sends nine zeros.
     */
    fun reportSeatSoundLevels() {
        if (fragment != null) {
            pushJob = launchWithContext(showLoading = false) { api ->
                chatRoomId?.let {
                    val sb = StringBuilder()
                    if (seatSoundLevels.size == 9) {
                        for (i in 0 until seatSoundLevels.size) {
                            if (i < 8) {
                                sb.append(
                                    seatSoundLevels[i].toString() + "-"
                                )
                            } else {
                                sb.append(
                                    seatSoundLevels[i].toString()
                                )
                            }
                        }
                    } else {
                        sb.append("0-0-0-0-0-0-0-0-0")
                    }
                    // Slots 1–8 are cleared when the job body runs, not when it is scheduled. Slot
                    // 0 is kept.
                    clearSeatLevels()
                    val audioLegth =
                        sb.toString()
                    // The room id and the level string are packed by ParamsBuilder and sent with
                    // the api that launchWithContext provides.
                    val params = ParamsBuilder.roomSoundParams(it, audioLegth)
                    api.sendSoundWaves(params)
                }
            }
        }
    }


}
