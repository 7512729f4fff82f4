/*
 * Runs an audience member's side of a Zego-backed room through one process-wide instance: it logs
 * into the room, plays the anchor's stream in a layout chosen by room type, and later switches,
 * publishes, mixes or stops streams on request. enterRoom must come first, because it sets the
 * room ID, URL, anchor ID and the derived playStreamId that the other methods read; leaveRoom and
 * reset undo this. A private callback object, registered with ZGManager during enterRoom, turns
 * connection and stream events into "UPDATE_RECONNECTION" bus posts, toasts or dialogs, and may
 * call leaveRoom. The fragment is held only between attachFragment and clearFragment or reset, and
 * the callback steps that need it are skipped when it is null.
 */
package com.pribevo.room.ui.manager

import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.pribevo.common.bus.LiveDataBus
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
import com.pribevo.media.zego.express.player.ZGMovieMediaPlayer
import com.pribevo.room.R
import com.pribevo.room.ui.view.activity.AudienceRoomActivity
import com.pribevo.room.ui.view.fragment.AudienceRoomStreamFragment
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoStream
import org.json.JSONObject

/**
 * The constructor is private, so the only instance comes from getInstance, and its state lasts
 * beyond any single activity or fragment until reset clears it.
 */
class AudienceRoomManager private constructor() {
    /**
     * Holds a RoomType value as an Int and is null until enterRoom runs; it is compared with
     * RoomType.*.value to choose the layout and the retry branch.
     */
    var roomType: Int? = null
        private set

    // 主播流 ID
    var playStreamId: String? = null
        /**
         * Set in enterRoom from generateAnchorStreamId; every play, stop and mix call below is
         * skipped while it is null.
         */
        private set
    /**
     * Used only to generate playStreamId; reset clears it.
     */
    private var anchorId: String? = null

    /**
     * Records the second stream that switchPlayingStream starts, so that a later stop with an
     * empty name, and leaveRoom, can still reach it.
     */
    private var otherStreamId: String? = null

    /**
     * Used as the CDN base URL for the anchor stream and as the source URL for ZGMovieMediaPlayer;
     * the secondary stream in switchPlayingStream takes its own baseUrl instead.
     */
    var targetUrl: String? = null
        private set
    /**
     * Also works as the "already in this room" key: enterRoom only refreshes views when the ID
     * matches, and leaveRoom clears it unless it is reconnecting.
     */
    private var chatRoomId: String? = null
    var fragment: AudienceRoomStreamFragment? = null
        private set


    /**
     * Set by onConnecting and cleared by loginSuccess or reset; while it is true, login-failure
     * dialogs and anchor-stream failure handling are suppressed, and onConnecting does not post
     * again.
     */
    private var isReconnecting = false
    /**
     * True between startPublishing and stopPublishing or reset; leaveRoom reads it to stop
     * publishing first, and the VOICE re-entry path passes it to the fragment.
     */
    private var isPublishing = false


    private val logTag = "ROOM_LOG_AUDIENCE"


    /**
     * It is an inner class so that it can read and change the manager's fields directly.
     */
    private inner class RoomZegoCallback : ZGManager.ZGManagerCallBack {


        override fun loginFail(roomID: String, errorCode: Int) {
            // A login failure during a reconnect gets no dialog; otherwise the left button
            // finishes the fragment's activity.
            if (isReconnecting) return

            val fragment = fragment ?: return

            AlertDialogUtil.createAlertDialog(
                context = fragment.requireContext(),
                content = TextFormatter.getStringRes(R.string.room_tip_text1),
                leftListener = { view ->
                    fragment.activity?.finish()
                },
                rightListener = { view ->

                }
            )

        }

        override fun loginSuccess(roomID: String) {
            isReconnecting = false
            // Bus status codes used here: 1 while connecting, 0 after login, 2 after a disconnect.
            LiveDataBus.post("UPDATE_RECONNECTION", 0)
        }

        override fun onConnecting(roomID: String, errorCode: Int) {
            // The guard makes sure a reconnect cycle posts status 1 only once, until loginSuccess
            // clears the flag.
            if (isReconnecting) return
            this@AudienceRoomManager.isReconnecting = true
            LiveDataBus.post("UPDATE_RECONNECTION", 1)
        }

        override fun onDisconnected(roomID: String, errorCode: Int) {
            // Does not check or change isReconnecting, and shows its dialog on the top activity
            // from ActivityStack, so it still appears when no fragment is attached.
            DebugLog.logLongError(logTag, "disconnect zego server, err:$errorCode")

            LiveDataBus.post("UPDATE_RECONNECTION", 2)

            ActivityStack.getTopActivity()?.let { top ->
                AlertDialogUtil.createAlertDialog(
                    context = top,
                    content = TextFormatter.getStringRes(R.string.room_tip_text2)
                )
            }
            AppLogger.instance.fatal("disconnect com.pribevo.room.zego server, err:$errorCode")
        }

        override fun onError(errorCode: Int, method: String?, content: String?) {

        }

        override fun onPlayerStateUpdate(
            streamID: String?,
            playerState: ZegoPlayerState?,
            stateCode: Int,
            extendedData: JSONObject?
        ) {
            DebugLog.logLongDebug(
                logTag,
                "onPlayStateUpdate stateCode = " + stateCode + "  streamID = " + streamID
            )
            // Any non-zero stateCode counts as a failure; a failure is handled only when it is for
            // playStreamId, so failures on the secondary stream from switchPlayingStream are
            // ignored here.
            var isLivePlayingStream: Boolean = stateCode != 0       //==0成功
            if (isLivePlayingStream && playStreamId == streamID) {

                // VOICE rooms show a toast with the code appended and leave the room; other types
                // get a dialog whose left button exits the room and whose right button retries
                // playback for LIVE, MOVIE or PC only.
                if (!isReconnecting) {
                    fragment?.let { fragment ->
                        // 房间状态
                        if (roomType == RoomType.VOICE.value) {
                            ToastHelper.showToast(TextFormatter.getStringRes(R.string.room_steam_pull_fail) + "$stateCode")
                            this@AudienceRoomManager.leaveRoom()
                        } else {
                            AlertDialogUtil.createAlertDialog(
                                context = fragment.requireContext(),
                                content = TextFormatter.getStringRes(R.string.room_steam_pull_fail),
                                leftListener = { view ->
                                    // 退出房间
                                    (fragment.activity as? AudienceRoomActivity)?.let { activity ->
                                        activity.exitRoom(
                                            isRefreshHomePageAfterExit = true
                                        )
                                    }
                                },
                                rightListener = { view ->

                                    when (roomType) {
                                        RoomType.LIVE.value -> {
                                            // A LIVE retry restores the full-screen layout, while
                                            // MOVIE and PC use the reduced movie layout, and only
                                            // MOVIE also asks for SCALE_TO_FILL.
                                            layoutPlayerView(fragment.mainPlayerView(), false)
                                            this@AudienceRoomManager.playStreamId?.let { streamId ->
                                                ZGManager.sharedInstance.startPlayingStreamByCDN(
                                                    streamID = streamId,
                                                    baseUrl = this@AudienceRoomManager.targetUrl,
                                                    view = fragment.mainPlayerView()
                                                )
                                            }
                                        }

                                        RoomType.MOVIE.value -> {
                                            layoutPlayerView(fragment.mainPlayerView(), true)
                                            this@AudienceRoomManager.playStreamId?.let { streamId ->
                                                ZGManager.sharedInstance.startPlayingStreamByCDN(
                                                    streamID = streamId,
                                                    baseUrl = this@AudienceRoomManager.targetUrl,
                                                    view = fragment.mainPlayerView(),
                                                    viewMode = ZegoViewMode.SCALE_TO_FILL
                                                )
                                            }
                                        }

                                        RoomType.PC.value -> {
                                            layoutPlayerView(fragment.mainPlayerView(), true)
                                            this@AudienceRoomManager.playStreamId?.let { streamId ->
                                                ZGManager.sharedInstance.startPlayingStreamByCDN(
                                                    streamID = streamId,
                                                    baseUrl = this@AudienceRoomManager.targetUrl,
                                                    view = fragment.mainPlayerView()
                                                )
                                            }
                                        }
                                    }

                                }
                            )
                        }
                    }
                }

                // Logged for every anchor-stream failure, including those suppressed during
                // reconnection.
                AppLogger.instance.fatal("onPlayStateUpdate stateCode = " + stateCode + "  streamID = " + streamID)
            }
        }

        override fun onPublisherStateUpdate(
            streamID: String?,
            state: ZegoPublisherState?,
            errorCode: Int,
            extendedData: JSONObject?
        ) {
            // Any non-zero publish error calls leaveRoom with its default argument, which also
            // logs out of the room; updates with code 0 are only logged.
            var isSuccess = errorCode == 0
            if (!isSuccess) {
                DebugLog.logLongError(logTag, "publish fail,err: $errorCode")
                this@AudienceRoomManager.leaveRoom()
            }
            AppLogger.instance.fatal("onPublishStateUpdate stateCode = " + errorCode + "  streamID = " + streamID)
        }

        /**
         * Sound-level and stream-list events are received but not acted on.
         */
        override fun onCapturedSoundLevelUpdate(soundLevel: Float) {
            return
        }

        override fun onRemoteSoundLevelUpdate(soundLevels: HashMap<String, Float>) {
        }

        override fun onRoomStreamUpdate(
            roomID: String,
            updateType: ZegoUpdateType,
            streamList: ArrayList<ZegoStream>,
            extendedData: JSONObject?
        ) {

        }
    }


    /**
     * Does nothing for a null view. In the movie layout the width is -1 (match parent), the height
     * is 54% of the parent's width, and the view is moved 100dp down; for example, a 1080px-wide
     * parent gives a height of (1080 × 0.54).toInt() = 583px. Otherwise the view fills the parent
     * with y reset to 0.
     */
    private fun layoutPlayerView(view: View?, isMovie: Boolean) {
        view?.let {
            if (isMovie) {
                // Throws if the parent is not a ViewGroup; before layout the parent width is 0,
                // which would give a height of 0, and this is why enterRoom posts the MOVIE and
                // TEENAGER starts to the view.
                val parent = it.parent as ViewGroup
                it.background = null
                val parentWidth = parent.width

                val max = (parentWidth * 0.54f).toInt()
                val layoutParams = it.layoutParams
                layoutParams.width = -1
                layoutParams.height = max
                it.layoutParams = layoutParams
                it.y = SizeUtils.dp2px(100f).toFloat()
            }else{
                val layoutParams = it.layoutParams
                layoutParams.width = -1
                layoutParams.height = -1
                it.layoutParams = layoutParams
                it.y = 0f
            }
        }
    }

    /**
     * Used for TEENAGER rooms: it plays targetUrl through ZGMovieMediaPlayer rather than as an
     * anchor stream, and it is skipped if sharedInstance returns null.
     */
    private fun startMoviePlayback(view: TextureView) {
        layoutPlayerView(view, true)

        ZGMovieMediaPlayer.sharedInstance()?.setView(view)
        ZGMovieMediaPlayer.sharedInstance()?.startPlay(targetUrl, true)
    }

    /**
     * Neither lays out the view nor plays anything when playStreamId is null.
     */
    private fun startCdnPlayback(view: TextureView) {
        playStreamId?.let { streamId ->
            layoutPlayerView(view, true)

            ZGManager.sharedInstance.startPlayingStreamByCDN(
                streamID = streamId,
                baseUrl = targetUrl,
                view = view,
            )
        }
    }

    /**
     * Rebinds an already playing stream to a new surface with the current targetUrl; enterRoom
     * uses it when the same room is entered again.
     */
    private fun updatePlayView2(view: String, surface: TextureView?) {
        ZGManager.sharedInstance.updatePlayView(view, targetUrl, surface)
    }

    /**
     * Created once per manager and registered with ZGManager by each full enterRoom.
     */
    private val zegoCallback = RoomZegoCallback()

    /**
     * Leaves and logs out first, then clears the fields; if leaveRoom throws, the exception is
     * printed and the fields after it keep their values.
     */
    fun reset() {
        try {
            leaveRoom()
            isPublishing = false
            targetUrl = null
            chatRoomId = null
            isReconnecting = false
            roomType = null
            anchorId = null
            fragment = null
            playStreamId = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun attachFragment(fragment: AudienceRoomStreamFragment) {
        this.fragment = fragment
    }

    fun clearFragment() {
        fragment = null
    }

    fun updateTargetUrl(
        targetUrl: String,
        surface: TextureView?,
    ) {
        // The new URL is kept even when no anchor stream exists; if one exists, it is stopped and
        // restarted on the given surface without changing its layout.
        this.targetUrl = targetUrl
        playStreamId?.let { id ->
            ZGManager.sharedInstance.stopPlayingStream(id)
            ZGManager.sharedInstance.startPlayingStreamByCDN(
                streamID = id,
                baseUrl = targetUrl,
                view = surface
            )
        }
    }

    fun enterRoom(
        chatRoomId: String,
        targetU: String,
        anchorid: String,
        roomType: Int? = 1,
        surface: TextureView?,
        otherSurface: TextureView? = null
    ) {
        // The camera is turned off even on the re-entry path, since an audience member only
        // watches.
        ZGManager.sharedInstance.enableCamera(false)

        // Re-entering the same room skips login: VOICE only refreshes the fragment's mic state,
        // the video types rebind the anchor stream to the new surface, and TEENAGER or other types
        // do nothing.
        if (this.chatRoomId == chatRoomId) {
            when (roomType) {
                RoomType.VOICE.value -> {
                    fragment?.updateMicState(ZGManager.sharedInstance.isMicOpened, isPublishing)

                }

                RoomType.PC.value, RoomType.LIVE.value, RoomType.MOVIE.value -> {
                    playStreamId?.let { updatePlayView2(it, surface) }
                }
            }
            return
        }
        this.chatRoomId = chatRoomId
        this.targetUrl = targetU
        this.anchorId = anchorid
        this.roomType = roomType

        AppLogger.instance.fatal("loginzegoRoom chatRoomId=" + chatRoomId + "  targetUrl = " + this.targetUrl + "  anchorId = " + anchorId)

        // The !! cannot fail here, because anchorId was just set from a non-null parameter.
        playStreamId = ZGManager.sharedInstance.generateAnchorStreamId(anchorId!!)

        // Logs in as USER with the current user's ID; a null roomType logs in as LIVE, but the
        // when below then matches no branch, so no playback starts.
        ZGManager.sharedInstance.loginRoom(
            chatRoomId,
            UserPrefs.getCurrentUserId().toString(),
            this.targetUrl,
            RoomType.getRoomType(roomType ?: RoomType.LIVE.value),
            RoomRole.USER
        )

        ZGManager.sharedInstance.setZGManagerCallBack(zegoCallback)

        DebugLog.logVerbose(
            logTag,
            "loginzegoRoom targetUrl = "
                    + this.targetUrl
                    + " playStreamId = "
                    + playStreamId
                    + " chatRoomId=" + chatRoomId
                    + " roomType = " + roomType
        )
        // LIVE plays full screen, PC plays in the movie layout, and VOICE plays with no view; all
        // three start at once.
        when (roomType) {
            RoomType.LIVE.value -> {
                surface?.let { layoutPlayerView(it, false) }

                playStreamId?.let {
                    ZGManager.sharedInstance
                        .startPlayingStreamByCDN(
                            streamID = it,
                            baseUrl = this.targetUrl,
                            view = surface
                        )
                }
            }

            // MOVIE and TEENAGER wait for view.post so that the parent has a measured width before
            // layoutPlayerView computes the height; without a surface nothing plays.
            RoomType.MOVIE.value -> {
                surface?.let { view ->
                    view.post {
                        startCdnPlayback(view)
                    }
                }
            }

            RoomType.VOICE.value -> {
                playStreamId?.let {
                    ZGManager.sharedInstance.startPlayingStreamByCDN(
                        streamID = it,
                        baseUrl = this.targetUrl,
                    )
                }
            }

            RoomType.TEENAGER.value -> {
                surface?.let { view ->
                    view.post {
                        startMoviePlayback(view)
                    }
                }
            }

            RoomType.PC.value -> {
                surface?.let { layoutPlayerView(it, true) }

                playStreamId?.let {
                    ZGManager.sharedInstance
                        .startPlayingStreamByCDN(
                            streamID = it,
                            baseUrl = this.targetUrl,
                            view = surface
                        )
                }
            }

        }
    }

    /**
     * Publishes ZGManager's currentStreamId with the camera off and then joins the anchor stream's
     * mix, if there is one.
     */
    fun startPublishing() {
        isPublishing = true

        ZGManager.sharedInstance.enableCamera(false)
        ZGManager.sharedInstance.startPublishing(ZGManager.sharedInstance.currentStreamId)

        playStreamId?.let {
            ZGManager.sharedInstance.joinMix(it)
        }
    }

    fun stopPublishing() {
        isPublishing = false

        // Mirrors startPublishing: it stops publishing and then leaves the anchor stream's mix
        // using targetUrl.
        ZGManager.sharedInstance.stopPublishing()

        playStreamId?.let {
            ZGManager.sharedInstance.leaveMix(it, targetUrl)
        }
    }

    /**
     * The isPublishing parameter hides the field of the same name and never changes it. When true,
     * the view shrinks toward its parent's right edge and moves 71dp down over 200ms; when false,
     * it returns to full size. Both axes end at 0.51: for a 1080×1920 parent, targetWidth = 550.8
     * and targetHeight = 979.2, and 979.2 / 1920 = 0.51.
     */
    fun animatePlayerView(view: View, isPublishing: Boolean) {
        if (isPublishing) {
            val parent = view.parent as ViewGroup
            // 设置锚点在父控件右侧顶部
            view.pivotX = parent.width.toFloat()
            view.pivotY = 1f

            // 目标尺寸为父控件的0.51，保持宽高比
            val targetWidth = parent.width * 0.51   // 父控件宽的 0.51
            val targetHeight = targetWidth * (parent.height.toFloat() / parent.width.toFloat())
            // 提前计算好移动的y
            val y = SizeUtils.dp2px(71f)

            // 动画：缩放到目标尺寸并下移
            view.animate().cancel()
            view.animate()
                .scaleX((targetWidth / parent.width).toFloat()) // 缩放至 0.51
                .scaleY((targetHeight / parent.height).toFloat())
                .translationY(y.toFloat())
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
     * When true, the anchor stream moves to the secondary view and otherStream starts on its own
     * view with the given baseUrl, and its ID is remembered. When false, the anchor stream goes
     * back to the main view and the named stream is stopped, or the remembered one if the name is
     * empty. otherStreamId is not cleared afterwards.
     */
    fun switchPlayingStream(
        isPlayingLiveStream: Boolean,
        otherStream: String,
        baseUrl: String? = null
    ) {
        if (isPlayingLiveStream) {
            otherStreamId = otherStream

            playStreamId?.let {
                ZGManager.sharedInstance.updatePlayView(
                    streamId = playStreamId!!,
                    baseUrl = targetUrl,
                    view = fragment?.secondaryPlayerView()
                )
            }

            ZGManager.sharedInstance.startPlayingStreamByCDN(
                streamID = otherStream,
                baseUrl = baseUrl,
                view = fragment?.otherStreamPlayerView()
            )
        } else {
            playStreamId?.let {
                ZGManager.sharedInstance.updatePlayView(
                    streamId = playStreamId!!,
                    baseUrl = targetUrl,
                    view = fragment?.mainPlayerView()
                )
            }
            ZGManager.sharedInstance
                .stopPlayingStream(if (StringUtils.isEmpty(otherStream)) otherStreamId else otherStream)
        }
    }

    /**
     * When publishing, it stops publishing and sends an extra stop for the anchor stream with that
     * flag; it then stops the anchor and secondary streams. Unless it is reconnecting, it logs out
     * and clears chatRoomId, so the next enterRoom does a full login. isPublishing is left
     * unchanged.
     */
    fun leaveRoom(isReconnect: Boolean = false) {
        if (isPublishing) {
            ZGManager.sharedInstance.stopPublishing()
            ZGManager.sharedInstance.stopPlayingStream(playStreamId, isPublishing)
        }
        playStreamId?.let {
            ZGManager.sharedInstance.stopPlayingStream(it)
        }
        otherStreamId?.let {
            ZGManager.sharedInstance.stopPlayingStream(it)
        }
        if (!isReconnect) {
            chatRoomId?.let {
                ZGManager.sharedInstance.logoutRoom(it)
            }
            chatRoomId = null
        }
    }


    companion object {
        /**
         * The SYNCHRONIZED lazy creates the single instance on the first getInstance call, even
         * when several threads make that call at once.
         */
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AudienceRoomManager() }

        fun getInstance() = lazyInstance
    }
}
