/*
 * Wraps one process-wide ZegoExpressEngine for voice and video rooms. It creates and destroys the
 * engine, logs into or switches rooms, previews and publishes the local stream, and plays remote
 * streams either directly or from a CDN URL. The shared instance holds room state (chatRoomId,
 * roomType, userRole, roomStreams, canJoinMix): loginRoom sets it, the SDK event handler reads and
 * updates it as streams come and go, and logoutRoom or reSet clears it. Engine calls go through
 * curEngine() with null-safe calls, so they do nothing until an engine exists. SDK events reach
 * one registered ZGManagerCallBack, after the handler shows toasts or writes logs for chosen error
 * codes; joinMix and leaveMix switch a listener between playing every room stream and playing a
 * single stream from a CDN.
 */
package com.pribevo.media.zego.express

import android.view.TextureView
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.pribevo.common.service.model.room.RoomRole
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.utils.UserPrefs
import com.pribevo.common.utils.log.AppLogger
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.media.R
import com.pribevo.media.zego.capture.ZegoCustomVideoProcessHandlerImpl
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoApiCalledEventHandler
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRoomState
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.constants.ZegoStreamResourceMode
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.constants.ZegoVideoBufferType
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCDNConfig
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig
import im.zego.zegoexpress.entity.ZegoEngineConfig
import im.zego.zegoexpress.entity.ZegoPlayerConfig
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoStreamRelayCDNInfo
import im.zego.zegoexpress.entity.ZegoUser
import im.zego.zegoexpress.entity.ZegoVideoConfig
import org.json.JSONObject

/**
 * The constructor is private, so sharedInstance in the companion is the only instance, and every
 * field below is shared by all callers and by the SDK event handler.
 */
class ZGManager private constructor() {
    /**
     * Only one listener is kept: setting a new one replaces the old one, and null stops SDK events
     * from being forwarded.
     */
    private var zgManagerCallBack: ZGManagerCallBack? = null
    /**
     * Prefix used for both the debug log and the error log that showLog writes.
     */
    private val TAG = "ROOM_LOG_ZG"

    /**
     * Cached engine. It is null until createEngine or isEngineInitialized finds one, and
     * destroyEngine sets it back to null.
     */
    var engine: ZegoExpressEngine? = null

    // 当前主播或副主持streamId
    var currentStreamId = "s_" + UserPrefs.getCurrentUserId()

    // 控制台标记聊天室ID
    var chatRoomId: String? = null

    //存取房间内所有streams
    var roomStreams: HashSet<String> = HashSet()

    // 是否可以允许mix，如果家是观众或者连麦听主持声音
    var canJoinMix = false

    /**
     * Set by loginRoom and cleared by reSet; it decides whether stream events drive ZGMix and
     * automatic playback.
     */
    private var userRole: RoomRole? = null
    /**
     * Set by loginRoom but not cleared by reSet, so it keeps the last room's type after logout.
     */
    var roomType: RoomType? = null

    /**
     * Kept so destroyCapture can pass the same config when it turns processing off; null when
     * custom processing is not set up.
     */
    var videoCaptureConfig: ZegoCustomVideoProcessConfig? = null

    /**
     * 引擎是否已初始化
     *
     * @return 是否已初始化
     */
    fun isEngineInitialized(): Boolean {
        // Fast path: an engine this class has already cached counts as initialized.
        if (engine != null) return true

        // Falls back to an engine the SDK already holds and caches it, so later calls take the
        // fast path.
        engine = ZegoExpressEngine.getEngine()
        if (engine != null) return true

        return false
    }

    /**
     * 创建视频引擎
     *
     * @param success 创建成功回调
     * @param error 签名为空时回调
     * @return 引擎
     */

    fun createEngine(success: () -> Unit = {}, error: () -> Unit = {}): ZegoExpressEngine? {
        // Credentials come from ZGSign. Without an appSign the engine is never created, and the
        // error callback runs instead of success.
        val sign = ZGSign

        if (StringUtils.isEmpty(sign.appSign)) {
            showLog("🚩 ❌ 🚪 init error 签名空")
            error.invoke()
            return null
        }

        // Rebuilt from the current user on every call so a user switch is picked up; for example,
        // user id 42 gives "s_42".
        currentStreamId = "s_" + UserPrefs.getCurrentUserId()

        //单例，多次调用只创建一次
        if (!isEngineInitialized()) {
            // The advanced config is handed to the SDK before createEngine runs, so the new engine
            // is built with it; all keys and values are passed as strings.
            val config = ZegoEngineConfig()
            val advanceConfig = HashMap<String, String>()
            advanceConfig["room_retry_time"] = "31"
            advanceConfig["av_retry_time"] = "31"
            config.advancedConfig = advanceConfig
            ZegoExpressEngine.setEngineConfig(config)

            // eventHandler is bound here, so every SDK event handled below reaches this instance
            // for the whole life of the engine.
            engine = ZegoExpressEngine.createEngine(
                sign.appID,
                sign.appSign,
                sign.isTestEnv,
                ZegoScenario.GENERAL,
                BaseApplication.instance,
                eventHandler //SDK全局事件监听设置
            )

            // Echo cancellation, gain control and noise suppression are switched on only when the
            // engine is first created here.
            engine?.enableAEC(true)
            engine?.enableAGC(true)
            engine?.enableANS(true)

            showLog("🚩 🌊 init success engine = $engine")

            //sdk方法触发结果回调
            setApiCalledResult()
        }
        // success runs both after a fresh creation and when an engine already existed, so the
        // caller cannot tell the two cases apart.
        success.invoke()
        return engine
    }

    /**
     * Returns the cached engine, or else asks the SDK for its current one without caching it; when
     * both are null, the wrappers below do nothing.
     */
    fun curEngine(): ZegoExpressEngine? {
        return engine ?: ZegoExpressEngine.getEngine()
    }

    /**
     * 销毁引擎，工具类不做主动释放操作
     */
    fun destroyEngine(destroyCompletionCallback: IZegoDestroyCompletionCallback? = null) {
        // The cache is cleared right after the call, without waiting for
        // destroyCompletionCallback; room state such as chatRoomId is left unchanged.
        ZegoExpressEngine.destroyEngine(destroyCompletionCallback)
        engine = null
    }

    /**
     * Zego api调用结果监听器
     */
    private fun setApiCalledResult() {
        // Registered each time an engine is created here. It logs the result of every SDK API call
        // together with the current chatRoomId, and treats errorCode 0 as success.
        ZegoExpressEngine.setApiCalledCallback(object : IZegoApiCalledEventHandler() {
            override fun onApiCalledResult(errorCode: Int, funcName: String, info: String) {
                super.onApiCalledResult(errorCode, funcName, info)
                if (errorCode == 0) {
                    showLog("🚩 🌊 call success [$funcName：$info roomId= $chatRoomId]")
                } else {
                    showLog("🚩 ❌ 🚪 call error [$errorCode$funcName：$info roomId= $chatRoomId]")
                }
            }
        })
    }

    /**
     * Always writes a debug log. With isWaringLog at its default of true, it also writes the same
     * text to AppLogger.error, so every call in this class that omits the flag ends up in the
     * error log.
     */
    private fun showLog(str: String, isWaringLog: Boolean = true) {
        DebugLog.logLongDebug(TAG, str)
        if (isWaringLog) {
            AppLogger.error("${TAG}_${str}")
        }
    }

    // 改变镜像
    fun changeVideoMirrorMode(isMirror: Boolean) {
        // true maps to mirror-mode value 1 and false to value 2 through getZegoVideoMirrorMode.
        val mirrorMode = ZegoVideoMirrorMode.getZegoVideoMirrorMode(
            if (isMirror) {
                1
            } else {
                2
            }
        )

        setVideoMirrorMode(mirrorMode)
    }

    /**
     * Uses the same "s_" prefix as currentStreamId; for example, anchor "7" gives "s_7".
     */
    fun generateAnchorStreamId(anchorId: String): String {
        return "s_$anchorId"
    }


    /**
     * 登录房间
     *
     * @param roomID 房间id
     */
    fun loginRoom(
        roomID: String,
        loginUserId: String,
        imRoomId: String?,
        roomType: RoomType,
        userRole: RoomRole,
    ) {
        showLog("🚩 🌊 zego loginRoom : roomID $roomID, loginUserId: $loginUserId")
        // Refreshed here as well so it matches the user who is logging in.
        currentStreamId = "s_" + UserPrefs.getCurrentUserId()
        this.roomType = roomType
        this.userRole = userRole
        // Streams from the previous room are dropped before the new room's ADD events arrive.
        roomStreams.clear()
        // Only a voice-room anchor sets up ZGMix, passing it the IM room id; logoutRoom destroys
        // ZGMix under the same condition.
        if (roomType == RoomType.VOICE && userRole === RoomRole.ANCHOR) {
            ZGMix.sharedInstance.init(true, imRoomId)
        }
        //房间属性配置
        val config = ZegoRoomConfig()
            .apply {
                //监听房间成员增减信息回调
                isUserStatusNotify = true // 默认false
            }
        // With no current room, or the same room id, this does a plain login; otherwise switchRoom
        // moves from chatRoomId to roomID. For example, chatRoomId "A" with roomID "B" switches
        // from A to B, while chatRoomId null or "A" with roomID "A" logs into "A".
        if (StringUtils.isEmpty(chatRoomId) || chatRoomId == roomID) {
            curEngine()?.loginRoom(roomID, ZegoUser(loginUserId), config)
        } else {
            //切换房间
            curEngine()?.switchRoom(chatRoomId, roomID, config)
        }
        // Recorded last, so onRoomStreamUpdate handles stream events only for the newest room.
        chatRoomId = roomID
    }

    /**
     * 视频退房
     *
     * @param roomID 房间号
     */
    fun logoutRoom(roomID: String) {
        // Uses the same condition as the ZGMix setup in loginRoom. userRole must still be set at
        // this point, which is why this runs before reSet.
        if (roomType == RoomType.VOICE && userRole === RoomRole.ANCHOR) {
            ZGMix.sharedInstance.destroy()
        }
        // Only in mix mode is every recorded room stream being played, so only then is each one
        // stopped.
        if (canJoinMix) {
            // 退出mix取消拉流
            val iterator = roomStreams.iterator()
            while (iterator.hasNext()) {
                val streamId = iterator.next()
                stopPlayingStream(streamId, false)
            }
        }
        curEngine()?.logoutRoom(roomID)

        // Clears the room state after logout; chatRoomId becomes null, so the next loginRoom takes
        // the plain login path.
        reSet()
        showLog("🚩 🌊 zego logoutRoom : roomID $roomID")
    }

    // 重置房间状态
    fun reSet() {
        // roomType and currentStreamId are not touched here.
        roomStreams.clear()
        canJoinMix = false
        userRole = null
        chatRoomId = null
    }

    // 设置编码分辨率
    fun setVideoConfig(videoConfig: ZegoVideoConfig = ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_720P)) {
        curEngine()?.setVideoConfig(videoConfig)
    }

    // 分辨率档位设置函数，需要在startPreview,和startPublishing之前去set才能生效
    fun setVideoConfigByLevel(level: Int = ZegoVideoConfigPreset.PRESET_720P.value()) {
        // An existing engine config keeps all its fields except bitrate, which is replaced with
        // the preset's bitrate; when there is no config, the whole preset is applied.
        val currentConfig = curEngine()?.videoConfig
        if (currentConfig != null) {
            currentConfig.bitrate =
                ZegoVideoConfig(ZegoVideoConfigPreset.getZegoVideoConfigPreset(level)).bitrate
            setVideoConfig(currentConfig)

        } else {
            setVideoConfig(ZegoVideoConfig(ZegoVideoConfigPreset.getZegoVideoConfigPreset(level)))
        }
    }

    /**
     * 设置视频镜像类型
     *
     * @param type 镜像类型
     */
    fun setVideoMirrorMode(type: ZegoVideoMirrorMode) {
        curEngine()?.setVideoMirrorMode(type)
    }

    // 使用 Zego 采集功能
    fun useCapture() {
        // Installs the custom process handler, then enables processing with GL_TEXTURE_2D buffers
        // on the main channel; the config is stored for destroyCapture.
        curEngine()?.setCustomVideoProcessHandler(ZegoCustomVideoProcessHandlerImpl())

        videoCaptureConfig = ZegoCustomVideoProcessConfig()
        videoCaptureConfig?.bufferType = ZegoVideoBufferType.GL_TEXTURE_2D
        curEngine()?.enableCustomVideoProcessing(
            true,
            videoCaptureConfig,
            ZegoPublishChannel.MAIN
        )
    }

    // 销毁 Zego 采集功能
    private fun destroyCapture() {
        // Turns processing off on the main channel with the config saved by useCapture, then drops
        // that config.
        curEngine()?.setCustomVideoCaptureHandler(null)
        curEngine()?.enableCustomVideoProcessing(
            false,
            videoCaptureConfig,
            ZegoPublishChannel.MAIN
        )
        videoCaptureConfig = null
    }

    //各种事件回调处理
    private val eventHandler: IZegoEventHandler = object : IZegoEventHandler() {
        private val lastProgressCaptured = HashMap<String, Float>()

        // 录音音量回调
        override fun onCapturedSoundLevelUpdate(soundLevel: Float) {
            super.onCapturedSoundLevelUpdate(soundLevel)
            // Forwarded unchanged.
            zgManagerCallBack?.onCapturedSoundLevelUpdate(soundLevel)
        }

        // 设备异常回调
        override fun onDeviceError(errorCode: Int, deviceName: String?) {
            super.onDeviceError(errorCode, deviceName)
            // Every device error is forwarded first; one specific code also shows a toast.
            zgManagerCallBack?.onError(errorCode)
            if (errorCode == 1006003) {
                ToastHelper.showStringRes(R.string.steam_error_text11)
            }
        }

        // 推流状态改变回调
        override fun onPublisherStateUpdate(
            streamId: String?,
            state: ZegoPublisherState?,
            errorCode: Int,
            extendedData: JSONObject?,
        ) {
            super.onPublisherStateUpdate(streamId, state, errorCode, extendedData)
            // Two codes show a toast without logging, and any other non-zero code is logged; the
            // state is forwarded in every case.
            if (errorCode == 1003020) {
                ToastHelper.showStringRes(R.string.steam_error_text4)

            } else if (errorCode == 1003021) {
                ToastHelper.showStringRes(R.string.steam_error_text1)

            } else if (errorCode != 0) {
                showLog("🚩 ❌ 🚪 publisher error $extendedData")
            }

            zgManagerCallBack?.onPublisherStateUpdate(streamId, state, errorCode, extendedData)
        }

        // 拉流状态改变回调
        override fun onPlayerStateUpdate(
            streamId: String?,
            state: ZegoPlayerState?,
            errorCode: Int,
            extendedData: JSONObject?,
        ) {
            super.onPlayerStateUpdate(streamId, state, errorCode, extendedData)
            // Every non-zero code shows a toast, and some also write a log; code 0 writes only a
            // verbose log.
            if (errorCode == 1004001) {
                ToastHelper.showStringRes(R.string.steam_error_text2)

            } else if (errorCode == 1004002) {
                ToastHelper.showStringRes(R.string.steam_error_text3)

            } else if (errorCode == 1004020) {
                ToastHelper.showStringRes(R.string.steam_error_text4)
                showLog("🚩 ❌ 🚪 Play error 拉流临时中断，正在重试...id:$streamId state:$state")

            } else if (errorCode != 0) {
                ToastHelper.showStringRes(R.string.steam_error_text5)
                showLog("🚩 ❌ 🚪 Play error $extendedData state:$state")
            } else {
                DebugLog.logVerbose(
                    TAG, "🚩 🌊 onPlayerStateUpdate: success $streamId  state: $state"
                )
            }

            // Written at fatal level for every update, whatever the errorCode.
            AppLogger.fatal("🚩 🌊 onPlayerStateUpdate: success $streamId  state: $state  errorCode: $errorCode")
            // Only the PLAYING state reaches the callback; other player states, including
            // failures, stop here.
            if (state == ZegoPlayerState.PLAYING) {
                zgManagerCallBack?.onPlayerStateUpdate(streamId, state, errorCode, extendedData)
            }

        }

        // 当 CDN 中继状态改变回调
        override fun onPublisherRelayCDNStateUpdate(
            streamId: String?,
            infoList: java.util.ArrayList<ZegoStreamRelayCDNInfo>?,
        ) {
            super.onPublisherRelayCDNStateUpdate(streamId, infoList)
        }

        // 远端音量回调
        override fun onRemoteSoundLevelUpdate(soundLevels: HashMap<String, Float>?) {
            super.onRemoteSoundLevelUpdate(soundLevels)
            // A null map is not forwarded.
            if (soundLevels != null) {
                zgManagerCallBack?.onRemoteSoundLevelUpdate(soundLevels)
            }
        }

        //房间内流增减回调
        override fun onRoomStreamUpdate(
            roomID: String,
            updateType: ZegoUpdateType,
            streamList: ArrayList<ZegoStream>,
            extendedData: JSONObject?,
        ) {
            super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)

            showLog("🚩 🌊 onRoomStreamUpdate: roomID$roomID, updateType:${updateType.value()}, streamList: ${streamList.size}")


            // Stream bookkeeping runs only in voice rooms and only for events from the room in
            // chatRoomId; all other events are just forwarded.
            if (roomType == RoomType.VOICE && chatRoomId == roomID) {
                if (updateType === ZegoUpdateType.ADD) {
                    for (stream in streamList) {
                        // Ids are recorded even when they are not played, so joinMix can start
                        // them later.
                        roomStreams.add(stream.streamID)

                        // Mix listeners and the anchor start playing each new stream at once.
                        if (canJoinMix || userRole === RoomRole.ANCHOR) {
                            DebugLog.logVerbose(
                                TAG,
                                "🚩 🌊 startPlayingStream: roomID:$roomID, streamID:${stream.streamID}"
                            )
                            startPlayingStream(stream.streamID)
                        }
                        if (userRole === RoomRole.ANCHOR) {
                            // The anchor also adds the stream to the mix.
                            ZGMix.sharedInstance.addMixStream(stream.streamID)
                        }


                    }

                } else if (updateType === ZegoUpdateType.DELETE) {
                    for (stream in streamList) {
                        // Removed from the record so that leaveMix and logoutRoom no longer stop
                        // it.
                        roomStreams.remove(stream.streamID)

                        if (canJoinMix || userRole === RoomRole.ANCHOR) {
                            stopPlayingStream(stream.streamID, false)
                        }
                        if (userRole === RoomRole.ANCHOR) {
                            ZGMix.sharedInstance.deleteMixStream(stream.streamID)
                        }
                    }
                }
            }

            // Forwarded for every room type, after the bookkeeping above.
            zgManagerCallBack?.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)
        }


        //房间内其他用户增加和减少回调，需要将isUserStatusNotify设置为true时才能收到此回调通知。
        override fun onRoomUserUpdate(
            roomID: String?, updateType: ZegoUpdateType?, userList: ArrayList<ZegoUser>?
        ) {
            // Events arrive because loginRoom sets isUserStatusNotify, but nothing is done beyond
            // the base call.
            super.onRoomUserUpdate(roomID, updateType, userList)

        }

        //用户自己房间连接状态改变回调
        override fun onRoomStateUpdate(
            roomID: String,
            state: ZegoRoomState,
            errorCode: Int,
            extendedData: JSONObject,
        ) {

            showLog(
                "onRoomStateUpdate " +
                        "roomID:$roomID , state:$state , errorCode:$errorCode , extendedData:$extendedData"
            )

            // CONNECTED reports success only with code 0; CONNECTING and DISCONNECTED are reported
            // only with a non-zero code.
            when (state) {
                ZegoRoomState.CONNECTED -> if (errorCode == 0) {
                    zgManagerCallBack?.loginSuccess(roomID)
                }

                ZegoRoomState.CONNECTING -> if (errorCode != 0) {
                    //资源加载中
                    zgManagerCallBack?.onConnecting(roomID, errorCode)
                }

                ZegoRoomState.DISCONNECTED -> if (errorCode != 0) {
                    //连接断开
                    zgManagerCallBack?.onDisconnected(roomID, errorCode)
                }

                else -> {

                }
            }

            // loginFail fires for every non-zero code whatever the state, so a CONNECTING or
            // DISCONNECTED error reaches both its own callback and loginFail.
            if (errorCode != 0) {
                zgManagerCallBack?.loginFail(roomID, errorCode)
            }
            if (errorCode == 1002030) {
                ToastHelper.showStringRes(R.string.steam_error_text6)

            } else if (errorCode == 1002031) {
                ToastHelper.showStringRes(R.string.steam_error_text7)

            } else if (errorCode == 1002050) {
                ToastHelper.showStringRes(R.string.steam_error_text8)

            } else if (errorCode == 1002051) {
                ToastHelper.showStringRes(R.string.steam_error_text9)

            } else if (errorCode == 1002052) {
                ToastHelper.showStringRes(R.string.steam_error_text10)

            } else if (errorCode == 1002053) {
                ToastHelper.showStringRes(R.string.steam_error_text11)

            } else if (errorCode == 1002055) {
                // For this code the room is left through logoutRoom, which also clears the shared
                // room state.
                logoutRoom(roomID)
            } else if (errorCode != 0) {
                showLog("🚩 ❌ 🚪 Login room fail, errorCode: $errorCode")
            }
        }
    }

    /**
     * Does nothing when view is null. Otherwise the resolution level is applied before preview
     * starts, and the view is filled by default.
     */
    fun startPreview(
        view: TextureView?,
        zegoViewMode: ZegoViewMode = ZegoViewMode.ASPECT_FILL,
        level: Int = ZegoVideoConfigPreset.PRESET_720P.value(),
        channel: ZegoPublishChannel = ZegoPublishChannel.MAIN,
    ) {
        showLog("🚩 🌊 startPreview: view:${view}")
        view?.let {
            setVideoConfigByLevel(level)
            val canvas = ZegoCanvas(view)
            canvas.viewMode = zegoViewMode
            curEngine()?.startPreview(canvas, channel)
        }
    }

    fun stopPreview(channel: ZegoPublishChannel = ZegoPublishChannel.MAIN) {
        showLog("🚩 🌊 stopPreview")
        curEngine()?.stopPreview(channel)
    }

    fun startPublishing(
        streamId: String,
        cdnUrl: String? = null,
        view: TextureView? = null,
        level: Int = ZegoVideoConfigPreset.PRESET_720P.value(),
        channel: ZegoPublishChannel = ZegoPublishChannel.MAIN,
    ) {
        showLog("🚩 🌊 startPublishing: streamId:$streamId")

        // With a view, preview starts and mirroring follows the user's preference; without one,
        // the camera is turned off, so no camera frames are captured.
        if (view != null) {
            startPreview(view, level = level)
            // Overrides any mode set by changeVideoMirrorMode: BOTH_MIRROR when the preference is
            // on, NO_MIRROR otherwise.
            curEngine()?.setVideoMirrorMode(if (UserPrefs.isMirrorType()) ZegoVideoMirrorMode.BOTH_MIRROR else ZegoVideoMirrorMode.NO_MIRROR)

        } else {
            enableCamera(false)
        }


        // A CDN URL turns on direct-to-CDN publishing for this channel before the stream starts;
        // the stream is published in both branches.
        if (cdnUrl != null) {
            val config = ZegoCDNConfig().apply {
                url = cdnUrl
            }
            curEngine()?.enablePublishDirectToCDN(true, config, channel)
            curEngine()?.startPublishingStream(streamId, channel)
        } else {
            curEngine()?.startPublishingStream(streamId, channel)
        }
    }

    // 直推CDN发布，无CDN地址时不推流
    fun startPublishingByCDN(
        streamId: String,
        cdnUrl: String? = null,
        view: TextureView? = null,
        level: Int = ZegoVideoConfigPreset.PRESET_720P.value(),
        channel: ZegoPublishChannel = ZegoPublishChannel.MAIN,
    ) {
        showLog("🚩 🌊 startPublishing: streamId:$streamId")

        if (view != null) {
            startPreview(view, level = level)
            curEngine()?.setVideoMirrorMode(if (UserPrefs.isMirrorType()) ZegoVideoMirrorMode.BOTH_MIRROR else ZegoVideoMirrorMode.NO_MIRROR)

        } else {
            enableCamera(false)
        }

        // Unlike startPublishing, a null cdnUrl skips publishing altogether, although the preview
        // or camera change above still happens.
        if (cdnUrl != null) {
            val config = ZegoCDNConfig().apply {
                url = cdnUrl
            }
            curEngine()?.enablePublishDirectToCDN(true, config, channel)
            curEngine()?.startPublishingStream(streamId, channel)
        }
    }

    /**
     * Stops preview first, then turns direct-to-CDN off with an empty config, undoing anything
     * startPublishing enabled.
     */
    fun stopPublishing(channel: ZegoPublishChannel = ZegoPublishChannel.MAIN) {
        showLog("🚩 🌊 stopPublishing")
        stopPreview(channel)
        curEngine()?.stopPublishingStream(channel)
        curEngine()?.enablePublishDirectToCDN(false, ZegoCDNConfig(), channel)
    }

    /**
     * 开始拉流
     */
    fun startPlayingStream(
        streamId: String,
        view: TextureView? = null,
        channel: ZegoPublishChannel = ZegoPublishChannel.MAIN,
    ) {
        showLog("🚩 🌊 stopPlayingStream: streamId:$streamId")
        // A given view is made visible and wrapped in an ASPECT_FILL canvas; with no view the
        // canvas is null.
        val canvas = view?.let {
            it.setVisibility(View.VISIBLE)
            val canvas = ZegoCanvas(view)
            canvas.viewMode = ZegoViewMode.ASPECT_FILL
            canvas
        }

        curEngine()?.startPlayingStream(streamId, canvas)
    }

    /**
     * 通过CDN开始拉流
     */
    fun startPlayingStreamByCDN(
        streamID: String,
        baseUrl: String? = null,
        view: TextureView? = null,
        viewMode: ZegoViewMode = ZegoViewMode.ASPECT_FILL,
        channel: ZegoPublishChannel = ZegoPublishChannel.MAIN,
    ) {
        showLog("🚩 🌊 startPlayingStream: streamId:$streamID, targetCdnUrl:$baseUrl")
        val canvas = view?.let {
            it.setVisibility(View.VISIBLE)
            val canvas = ZegoCanvas(view)
            canvas.viewMode = viewMode
            canvas
        }

        // Nothing is played when baseUrl is null; otherwise playback is limited to the CDN at that
        // URL.
        if (baseUrl != null) {

            val config = ZegoPlayerConfig()
            config.resourceMode = ZegoStreamResourceMode.ONLY_CDN
            val cdnConfig = ZegoCDNConfig()
            cdnConfig.url = baseUrl
            config.cdnConfig = cdnConfig
            curEngine()?.startPlayingStream(streamID, canvas, config)
        }

    }

    fun updatePlayView(streamId: String, baseUrl: String? = null, view: TextureView? = null) {
        // Issues the CDN play again with the new view, so a null baseUrl leaves the current
        // playback unchanged.
        startPlayingStreamByCDN(streamId, baseUrl, view)
    }

    /**
     * 停止播放远端视频
     *
     * @param streamID 流标识
     */
    fun stopPlayingStream(streamID: String? = null, isMix: Boolean = false) {
        showLog("🚩 🌊 stopPlayingStream: streamId:$streamID, isMix:$isMix")
        // In mix mode every id in roomStreams is stopped and streamID is ignored. Otherwise only
        // streamID is stopped, subject to the StringUtils.isEmpty check.
        if (isMix) {
            for (streamId in roomStreams) {
                curEngine()?.stopPlayingStream(streamId)
            }
        } else {
            if (!StringUtils.isEmpty(streamID)) {
                curEngine()?.stopPlayingStream(streamID)
            }

        }
    }

    /**
     * 开始接收音量状态,默认2000ms回调
     */
    fun startSoundLevelMonitor(timeLimit: Int = 2000) {
        // Interval in milliseconds; levels arrive through onCapturedSoundLevelUpdate and
        // onRemoteSoundLevelUpdate in the handler above.
        curEngine()?.startSoundLevelMonitor(timeLimit)
    }

    /**
     * 停止接收音量状态
     */
    fun stopSoundLevelMonitor() {
        curEngine()?.stopSoundLevelMonitor()
    }

    //设置回调
    fun setZGManagerCallBack(zGManagerCallBack: ZGManagerCallBack?) {
        // Replaces any earlier listener; pass null to stop forwarding.
        this.zgManagerCallBack = zGManagerCallBack
    }


    /**
     * 开关摄像头
     * @param enable
     */
    fun enableCamera(enable: Boolean) {
        showLog("🚩 🌊 enableCamera = $enable")
        curEngine()?.enableCamera(enable)
    }

    /**
     * 切换前后置摄像头
     * @param enable 是否使用前置
     */
    fun useFrontCamera(enable: Boolean) {
        curEngine()?.useFrontCamera(enable)
    }

    /**
     * 开关麦克风
     * @param enable
     */
    fun enableMic(enable: Boolean) {
        // The SDK call mutes, so enable is inverted: true unmutes the microphone.
        curEngine()?.muteMicrophone(!enable)
    }

    // 改变摄像头前后置
    fun userFrontCamera(isFront: Boolean) {
        // Makes the same engine call as useFrontCamera.
        curEngine()?.useFrontCamera(isFront)
    }

    /**
     * Also false when no engine exists.
     */
    val isMicOpened: Boolean
        get() = curEngine()?.isMicrophoneMuted()?.not() ?: false

    fun joinMix(streamId: String) {
        showLog("🚩 🌊 joinMix: streamId:$streamId, roomStreams:$roomStreams")

        // Set before playback starts so that later ADD events in onRoomStreamUpdate are played as
        // well.
        canJoinMix = true
        // 停止主持的独立拉流
        stopPlayingStream(streamId, false)
        // 开启所有流拉流
        for (givenStream in roomStreams) {
            // Plays every stream recorded in roomStreams, without a view.
            startPlayingStream(givenStream)
        }
    }

    fun leaveMix(streamId: String, cdnUrl: String?) {
        showLog("🚩 🌊 leaveMix: streamId:$streamId, roomStreams:$roomStreams")

        // Cleared first so stream events stop auto-playing. Every recorded stream is then stopped,
        // and only streamId is played, from cdnUrl; a null cdnUrl means nothing is played.
        canJoinMix = false
        // 停止所有独立拉流
        stopPlayingStream(null, true)
        // 主持开启独立拉流
        startPlayingStreamByCDN(streamId, cdnUrl)
    }


    /**
     * Implemented by the listener registered through setZGManagerCallBack; each method is called
     * from the SDK event handler above.
     */
    interface ZGManagerCallBack {
        // 房间内流增减
        fun onRoomStreamUpdate(
            roomID: String, updateType: ZegoUpdateType, streamList: ArrayList<ZegoStream>, extendedData: JSONObject?
        )

        // 当前的音频设备录制音频的音量大小
        fun onCapturedSoundLevelUpdate(soundLevel: Float)

        // 房间正在重连
        fun onConnecting(roomID: String, errorCode: Int)

        // 登录房间失败
        fun loginFail(roomID: String, errorCode: Int)

        // 登录房间成功
        fun loginSuccess(roomID: String)

        // 登录房间已经断开了
        fun onDisconnected(roomID: String, errorCode: Int)

        // 设备错误
        fun onError(errorCode: Int, errorMessage: String? = null, extraInfo: String? = null)

        // 远端的音频设备播放音频的音量大小。
        fun onRemoteSoundLevelUpdate(soundLevels: HashMap<String, Float>)

        // 推流状态改变
        fun onPublisherStateUpdate(
            streamId: String?,
            state: ZegoPublisherState?,
            errorCode: Int,
            extendedData: JSONObject?,
        )

        // 拉流成功时回调
        fun onPlayerStateUpdate(
            streamId: String?,
            state: ZegoPlayerState?,
            errorCode: Int,
            extendedData: JSONObject?,
        )


    }

    companion object {
        /**
         * Created on first access under a lock, so concurrent first calls all get the same
         * instance.
         */
        val sharedInstance: ZGManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ZGManager() }
    }
}
