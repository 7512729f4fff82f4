/*
 * Wraps one Zego media player for movie playback behind a lazily created singleton. player()
 * creates the engine's player on demand and applies the volume, aux mixing and event handler.
 * startPlay, setView and initMovie go through player(), while pause, resume and seek act only on a
 * player that already exists. The event handler turns Zego state and buffering events into the
 * ZGPlayerState and ZGPlayingSubState pair passed to zgMediaPLayerDelegate. unInit destroys the
 * player and clears the path; the next player() call builds a fresh one, keeping the volume and
 * delegate.
 */
package com.pribevo.media.zego.express.player

import android.view.TextureView
import android.view.View
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.media.zego.express.ZGManager
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler
import im.zego.zegoexpress.constants.ZegoMediaPlayerNetworkEvent
import im.zego.zegoexpress.constants.ZegoMediaPlayerState
import im.zego.zegoexpress.entity.ZegoCanvas

/**
 * Plays a movie room's video URL through its own Zego media player, apart from the music player
 * ZGMediaPlayer. The player is created from the current engine on first use and again after unInit.
 */
class ZGMovieMediaPlayer private constructor() {
    private val TAG = "ROOM_LOG_MOVIE_PLAYER"

    private var zegoMediaPlayer: ZegoMediaPlayer? = null
    private var currentPath: String? = null

    enum class ZGPlayerState {
        ZGPlayerState_Stopped,
        ZGPlayerState_Playing,
        ZGPlayerState_Pausing,
        ZGPlayerState_Ended
    }

    enum class ZGPlayingSubState {
        ZGPlayingSubState_Requesting,
        ZGPlayingSubState_PlayBegin,
        ZGPlayingSubState_Buffering,
        ZGPlayingSubState_BufferDone
    }

    interface ZGMediaPlayerDemoDelegate {
        fun onPlayerProgress(current: Long, max: Long, desc: String?)
        fun onPlayerState(state: ZGPlayerState?, subState: ZGPlayingSubState?)
        fun onPlayerStop()
        fun onPublishState(state: String?)
    }

    /**
     * Receives every state and progress callback; setting it to null silences them without
     * stopping playback.
     */
    var zgMediaPLayerDelegate: ZGMediaPlayerDemoDelegate? = null

    /** Player volume 0..200; kept here so it applies to a player created later too. */
    var volume: Int = 60
        set(value) {
            field = value
            zegoMediaPlayer?.setVolume(value)
        }

    private val eventHandler = object : IZegoMediaPlayerEventHandler() {
        override fun onMediaPlayerStateUpdate(
            mediaPlayer: ZegoMediaPlayer,
            state: ZegoMediaPlayerState,
            errorCode: Int
        ) {
            DebugLog.logTagInfo(TAG, "🚩 🌊 onMediaPlayerStateUpdate state: $state, errorCode: $errorCode")
            when (state) {
                // NO_PLAY reports Stopped and then onPlayerStop, in that order; the other listed
                // states report only onPlayerState, and any state not listed is ignored.
                ZegoMediaPlayerState.NO_PLAY -> {
                    zgMediaPLayerDelegate?.onPlayerState(ZGPlayerState.ZGPlayerState_Stopped, null)
                    zgMediaPLayerDelegate?.onPlayerStop()
                }
                ZegoMediaPlayerState.PLAYING -> zgMediaPLayerDelegate?.onPlayerState(
                    ZGPlayerState.ZGPlayerState_Playing, ZGPlayingSubState.ZGPlayingSubState_PlayBegin
                )
                ZegoMediaPlayerState.PAUSING -> zgMediaPLayerDelegate?.onPlayerState(ZGPlayerState.ZGPlayerState_Pausing, null)
                ZegoMediaPlayerState.PLAY_ENDED -> zgMediaPLayerDelegate?.onPlayerState(ZGPlayerState.ZGPlayerState_Ended, null)
                else -> {}
            }
        }

        override fun onMediaPlayerNetworkEvent(
            mediaPlayer: ZegoMediaPlayer,
            networkEvent: ZegoMediaPlayerNetworkEvent
        ) {
            // Both buffering events keep the main state as Playing and change only the sub-state.
            val subState = when (networkEvent) {
                ZegoMediaPlayerNetworkEvent.BUFFER_BEGIN -> ZGPlayingSubState.ZGPlayingSubState_Buffering
                ZegoMediaPlayerNetworkEvent.BUFFER_ENDED -> ZGPlayingSubState.ZGPlayingSubState_BufferDone
            }
            zgMediaPLayerDelegate?.onPlayerState(ZGPlayerState.ZGPlayerState_Playing, subState)
        }

        override fun onMediaPlayerPlayingProgress(mediaPlayer: ZegoMediaPlayer, millisecond: Long) {
            // The total length is not reported by the player here, so max is 0.
            zgMediaPLayerDelegate?.onPlayerProgress(millisecond, 0L, currentPath)
        }
    }

    // Null while no engine exists, so every call is then skipped.
    private fun player(): ZegoMediaPlayer? {
        // The setup below runs only when a new player is made, so it must carry every setting a
        // fresh player needs.
        if (zegoMediaPlayer == null) {
            zegoMediaPlayer = ZGManager.sharedInstance.curEngine()?.createMediaPlayer()
            zegoMediaPlayer?.let {
                // The movie's audio is mixed into the published stream.
                it.enableAux(true)
                it.setVolume(volume)
                it.setEventHandler(eventHandler)
            }
        }
        return zegoMediaPlayer
    }

    /**
     * Creates the player if needed and renders it into textureView.
     */
    fun initMovie(textureView: TextureView?) {
        setView(textureView)
    }

    /**
     * Goes through player(), so setting a view can itself create the player.
     */
    fun setView(view: View?) {
        // 设置播放器渲染控件
        player()?.setPlayerCanvas(ZegoCanvas(view))
    }

    /**
     * Stops what is playing, then loads path and starts it once the load succeeds.
     */
    fun startPlay(path: String?, looping: Boolean) {
        DebugLog.logTagInfo(TAG, "🚩 🌊 startPlay path: $path, looping: $looping")
        // Without an engine, the call returns before currentPath changes.
        val player = player() ?: return
        // Set before loading, so progress callbacks already carry the new path.
        currentPath = path
        // Stops the old source first; repeat is set before the load so it covers the new source.
        player.stop()
        player.enableRepeat(looping)
        // Starts only when the load callback reports 0; any other code is logged and nothing
        // plays.
        player.loadResource(path) { errorCode ->
            if (errorCode == 0) {
                player.start()
            } else {
                DebugLog.logTagInfo(TAG, "🚩 ❌ 🚪 [$errorCode] Fail to load resource...")
            }
        }
    }

    fun pausePlay() {
        // Uses the field rather than player(), so with no player this does nothing instead of
        // creating one; resume and seekTo work the same way.
        zegoMediaPlayer?.pause()
    }

    fun resume() {
        zegoMediaPlayer?.resume()
    }

    fun seekTo(millisecond: Int) {
        zegoMediaPlayer?.seekTo(millisecond.toLong()) { errorCode ->
            DebugLog.logTagInfo(TAG, "🚩 🌊 seekTo $millisecond errorCode: $errorCode")
        }
    }

    /**
     * 销毁播放器
     */
    fun unInit() {
        zegoMediaPlayer?.let {
            it.stop()
            ZGManager.sharedInstance.curEngine()?.destroyMediaPlayer(it)
        }
        // Cleared even when there is no engine to destroy it through, so the next player() call
        // makes a new one.
        zegoMediaPlayer = null
        currentPath = null
    }

    companion object {
        /**
         * SYNCHRONIZED, so concurrent first calls get the same instance.
         */
        private val instance: ZGMovieMediaPlayer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ZGMovieMediaPlayer() }

        @JvmStatic
        fun sharedInstance(): ZGMovieMediaPlayer = instance
    }
}
