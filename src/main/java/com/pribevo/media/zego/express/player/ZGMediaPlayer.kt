/*
 * Wraps one Zego Express media player behind a lazily created shared instance and passes its
 * NO_PLAY, PLAYING, PAUSING and PLAY_ENDED state updates to one optional listener. The player is
 * made from the current engine at construction and again by startPlay whenever it is null, so
 * calls made while no engine exists do nothing. startPlay loads a resource asynchronously and
 * starts playback only from the load callback. The other controls act on that player while keeping
 * a local isPlaying flag and a state value. unInit stops and destroys the player, and the object
 * can then be used again.
 */
package com.pribevo.media.zego.express.player

import android.util.Log
import android.view.TextureView
import android.view.View

import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.media.zego.express.ZGManager

import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent
import im.zego.zegoexpress.constants.ZegoMediaPlayerState
import im.zego.zegoexpress.entity.ZegoCanvas

import kotlin.LazyThreadSafetyMode

class ZGMediaPlayer {

    /**
     * Set to Playing only after a successful load and to Stopping by stopPlay; startPlay checks
     * only for Playing.
     */
    private var zgPlayerState = ZGMediaPlayer.ZGPlayerState.ZGPlayerState_Stopped
    private val TAG = "ROOM_LOG_PLAYER"
    private var isPlaying = false
    private var currentProgress = 0
    /**
     * Only the last value passed to setVolume; the default 20 is not applied to a newly created
     * player.
     */
    var vol: Int = 20
        private set

    private var zegoMediaPlayer: ZegoMediaPlayer? = null

    val duration: Int
        get() = (zegoMediaPlayer?.totalDuration ?: -1L).toInt()

    enum class ZGPlayerState {
        // 状态：停止
        ZGPlayerState_Stopped,
        // 状态：停止中
        ZGPlayerState_Stopping,
        // 状态：正在播放
        ZGPlayerState_Playing
    }

    private fun setPlayerState(playerState: ZGMediaPlayer.ZGPlayerState) {
        DebugLog.logTagInfo(TAG, "🚩 🌊 setPlayerState zgPlayerState:: ${playerState.name}")
        zgPlayerState = playerState

    }

    interface ZGMediaPlayerListener {

        fun onPlayStart()

        fun onPlayPause()

        fun onPlayResume()

        fun onPlayError()

        fun onPlayEnd()

        fun onPlayerStop()

        fun onPlayerProgress(progress: Long, duration: Long, path: String?)
    }

    private var mZGMediaPlayerListener: ZGMediaPlayerListener? = null

    fun setPlayerCallBack(listener: ZGMediaPlayerListener?) {
        this.mZGMediaPlayerListener = listener
    }

    companion object {
        // this 延迟加载
        val sharedInstance: ZGMediaPlayer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ZGMediaPlayer() }
    }

    // 创建 Media Player Object

    init {
        createPlayer()
    }

    // If the engine does not exist yet, the player stays null and the calls below do nothing until
    // the next startPlay creates it.
    private fun createPlayer() {
        // curEngine may return null, leaving zegoMediaPlayer null.
        zegoMediaPlayer = ZGManager.sharedInstance.curEngine()?.createMediaPlayer()


        zegoMediaPlayer?.enableAux(true)

        // 设置播放器事件通知
        zegoMediaPlayer?.setEventHandler(object : IZegoMediaPlayerEventHandler() {
            override fun onMediaPlayerStateUpdate(
                mediaPlayer: ZegoMediaPlayer,
                state: ZegoMediaPlayerState,
                errorCode: Int
            ) {
                // PLAY_ENDED also clears isPlaying, so a later change() calls resume rather than
                // pausePlay.
                when (state) {
                    ZegoMediaPlayerState.NO_PLAY -> {
                        mZGMediaPlayerListener?.onPlayerStop()
                    }

                    ZegoMediaPlayerState.PLAYING -> {
                        mZGMediaPlayerListener?.onPlayStart()
                    }

                    ZegoMediaPlayerState.PAUSING -> {
                        mZGMediaPlayerListener?.onPlayPause()
                    }

                    ZegoMediaPlayerState.PLAY_ENDED -> {
                        isPlaying = false
                        mZGMediaPlayerListener?.onPlayEnd()
                    }

                    else -> {}
                }
            }

            override fun onMediaPlayerNetworkEvent(
                mediaPlayer: ZegoMediaPlayer,
                networkEvent: ZegoMediaPlayerNetworkEvent
            ) {
            }

            override fun onMediaPlayerPlayingProgress(
                mediaPlayer: ZegoMediaPlayer,
                progress: Long
            ) {
            }
        })
    }

    fun change() {
        // isPlaying follows this class's own calls and is cleared when the player reports
        // PLAY_ENDED.
        if (isPlaying) {
            pausePlay()
        } else {
            resume()
        }
    }


    interface MediaPlayerVideoDataCallback {
    }


    fun setView(view: View?) {
        // 设置播放器渲染控件
        zegoMediaPlayer?.setPlayerCanvas(ZegoCanvas(view))
    }

    /**
     * The value is passed on unchecked, and vol is recorded even when no player exists.
     */
    fun setVolume(vol: Int) {
        // 当前音量
        zegoMediaPlayer?.setVolume(vol)
        this.vol = vol
    }

    /**
     * 取消播放
     */
    fun unInit() {
        //销毁播放器
        Log.e(TAG, "unInit")
        stopPlay()
        // The handler is detached before destruction, so no late state update reaches the
        // listener.
        zegoMediaPlayer?.setEventHandler(null)
        ZGManager.sharedInstance.curEngine()?.destroyMediaPlayer(zegoMediaPlayer)
        // The next startPlay creates a player again.
        zegoMediaPlayer = null
    }

    /**
     * 播放
     */
    fun startPlay(path: String?, mLooping: Boolean) {
        Log.e(TAG, String.format("startPlay path: %s", path))
        // In the Stopping or Stopped state the running player is not stopped before the new load.
        if (zgPlayerState == ZGMediaPlayer.ZGPlayerState.ZGPlayerState_Playing) {
            stopPlay()
        }
        // Recreates the player after unInit, or after an earlier attempt found no engine.
        if (zegoMediaPlayer == null) createPlayer()
        // 是否循环模式
        val repeatCount = mLooping

        // 启用/禁用循环播放
        zegoMediaPlayer?.enableRepeat(repeatCount)
        // 加载资源
        zegoMediaPlayer?.loadResource(path) { errorCode ->
            if (errorCode == 0) {
                DebugLog.logTagInfo(TAG, "🚩 🌊 call success Load resource successfully!")
                zegoMediaPlayer?.start()
                isPlaying = true
                setPlayerState(ZGPlayerState.ZGPlayerState_Playing)
            } else {
                DebugLog.logTagInfo(TAG, "🚩 ❌ 🚪 [$errorCode] Fail to load resource...")
            }
        }

        // start is issued from the load callback once the resource has loaded successfully.

    }

    /**
     * 停止播放
     */
    fun stopPlay() {
        Log.e(TAG, "stopPlay")
        // 停止播放
        isPlaying = false
        zegoMediaPlayer?.stop()
        // No listener call is made here; onPlayerStop comes only from the player's NO_PLAY update.
        setPlayerState(ZGPlayerState.ZGPlayerState_Stopping)
    }


    fun pausePlay() {
        isPlaying = false
        zegoMediaPlayer?.pause()
    }

    /**
     * The seek's error code is ignored.
     */
    fun seekTo(l: Long) {
        zegoMediaPlayer?.seekTo(l) { error ->

        }
    }

    fun resume() {
        isPlaying = true
        zegoMediaPlayer?.resume()
    }

    /**
     * The canvas is set before loading so that video frames go to the given TextureView; movies
     * never loop.
     */
    fun playMovie(path: String?, textureView: TextureView?) {
        setView(textureView)
        startPlay(path, false)
    }
}
