package com.pribevo.media.zego.express.player

import android.view.View
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.media.zego.express.ZGManager
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.entity.ZegoCanvas

/**
 * Plays a movie room's video URL through its own Zego media player, apart from the music player
 * ZGMediaPlayer. The player is created from the current engine on first use and again after unInit.
 */
class ZGMovieMediaPlayer private constructor() {
    private val TAG = "ROOM_LOG_MOVIE_PLAYER"

    private var zegoMediaPlayer: ZegoMediaPlayer? = null

    // Null while no engine exists, so every call is then skipped.
    private fun player(): ZegoMediaPlayer? {
        if (zegoMediaPlayer == null) {
            zegoMediaPlayer = ZGManager.sharedInstance.curEngine()?.createMediaPlayer()
        }
        return zegoMediaPlayer
    }

    fun setView(view: View?) {
        // 设置播放器渲染控件
        player()?.setPlayerCanvas(ZegoCanvas(view))
    }

    /**
     * Stops what is playing, then loads path and starts it once the load succeeds.
     */
    fun startPlay(path: String?, looping: Boolean) {
        DebugLog.logTagInfo(TAG, "🚩 🌊 startPlay path: $path, looping: $looping")
        val player = player() ?: return
        player.stop()
        player.enableRepeat(looping)
        player.loadResource(path) { errorCode ->
            if (errorCode == 0) {
                player.start()
            } else {
                DebugLog.logTagInfo(TAG, "🚩 ❌ 🚪 [$errorCode] Fail to load resource...")
            }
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
        zegoMediaPlayer = null
    }

    companion object {
        private val instance: ZGMovieMediaPlayer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ZGMovieMediaPlayer() }

        @JvmStatic
        fun sharedInstance(): ZGMovieMediaPlayer = instance
    }
}
