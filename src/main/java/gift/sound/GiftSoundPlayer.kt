/*
 * Plays gift sound effects, choosing the Android audio path by the sign of the id. A positive id
 * names a gift whose mp3 under the app's files directory plays through a new MediaPlayer, which
 * restarts from its completion callback until the loop count is reached. A negative id is looked
 * up in a map filled at construction with SoundPool ids for three bundled raw sounds. After
 * release(), negative ids play nothing.
 */
package gift.sound

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Build
import com.pribevo.commonsdk.R
import com.pribevo.commonsdk.base.BaseApplication
import java.io.File
import java.io.IOException
import java.util.WeakHashMap

/**
 * 礼物音效播放
 * 正数id: 用MediaPlayer播放 filesDir/gift/gift_animation_giftId/gift_animation_giftId_sound.mp3
 * 负数id: 用SoundPool播放预加载的音效
 */

class GiftSoundPlayer {

    private val appProvider: BaseApplication by lazy {
        BaseApplication.instance
    }
    private var mediaPlayer: MediaPlayer? = null
    private var soundPool: SoundPool? = null

    private var playCount = 1
    private val playCounts = WeakHashMap<MediaPlayer, Int>()

    /**
     * Maps each negative sound id (-1 to -3) to the id returned by SoundPool.load; the values are
     * nullable because load is reached through a safe call.
     */
    private var soundIds: WeakHashMap<Int,Int?>? = null
    private var streamIds: WeakHashMap<Int,Int?>? = null

    /**
     * The maps must exist before initSoundPool runs, since its puts go through safe calls and
     * would do nothing on a null map.
     */
    init {
        if (soundIds == null){
            soundIds = WeakHashMap()
            streamIds = WeakHashMap()
        }
        initSoundPool()
    }


    /**
     * Zero matches neither branch and plays nothing, and so does a negative id missing from
     * soundIds, because its lookup yields null.
     */
    fun play(soundId:Int,loopCount: Int = 1){
        if (soundId> 0){
            playGiftSound(soundId,loopCount) //礼物音效
        }else if (soundPool != null && soundId < 0){
            try {
                val playSoundId =  soundIds?.get(soundId)
                playSoundId?.let {
                    // Plays once at full left and right volume, with priority 0, no extra loops
                    // and normal rate 1.
                    soundPool?.let { pool ->
                        val streamId = pool.play(it,1f,1f,0,0,1f)
                        streamIds?.put(soundIds?.get(soundId),streamId)
                    }
                }

            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    private fun getApp(): BaseApplication {
        return appProvider
    }


    /**
     * 播放filesDir/gift/gift_animation_giftId/gift_animation_giftId_sound.mp3音频
     */
    private fun playGiftSound(giftId:Int,loopCount:Int) {

        // For giftId 7 this resolves to filesDir/gift/gift_animation_7/gift_animation_7_sound.mp3;
        // if the file is missing, the method returns silently.
        var soundPath = getApp().filesDir.toString()+"/gift/gift_animation_$giftId/gift_animation_${giftId}_sound.mp3"
        val file = File(soundPath)
        if(!file.exists()) return
        try {
            // Only the newest player is kept in mediaPlayer; earlier players are freed by their
            // own completion or error callbacks.
            val player = MediaPlayer()
            mediaPlayer = player
            player.setDataSource(soundPath)
            player.setAudioStreamType(AudioManager.STREAM_MUSIC)
            player.prepareAsync()
            player.setOnPreparedListener {
                startOnPrepared(player, it)
            }
            player.setOnCompletionListener {
                onPlaybackComplete(loopCount, player, it)
            }
            player.setOnErrorListener { mp, what, extra ->
                onPlaybackError(player, mp, what, extra)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    //开始播放音频
    private fun startOnPrepared(player: MediaPlayer, mp: MediaPlayer?) {
        try {
            player.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun initSoundPool(){
        try {
            // The guard keeps an existing pool and its loaded ids; 14 caps how many streams can
            // sound at once.
            if (soundPool == null){
                soundPool = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    SoundPool.Builder().run {
                        setMaxStreams(14)
                        setAudioAttributes(
                            AudioAttributes.Builder().run {
                                setLegacyStreamType(AudioManager.STREAM_MUSIC)
                                build()
                            }
                        )
                        build()
                    }
                }else{
                    SoundPool(14,AudioManager.STREAM_MUSIC,0)
                }


                soundIds?.put(-1,soundPool?.load(getApp(),R.raw.big_prize_multiple,1))
                soundIds?.put(-2,soundPool?.load(getApp(),R.raw.room_pk_first_blood,1))
                soundIds?.put(-3,soundPool?.load(getApp(),R.raw.room_pk_porp_blood,1))


            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    private fun onPlaybackError(
        mediaPlayer: MediaPlayer,
        mp: MediaPlayer?,
        what: Int,
        extra: Int
    ): Boolean {
        // Frees the failed player; returning false tells MediaPlayer that the error was not
        // handled.
        releasePlayer(mediaPlayer)
        return false
    }

    private fun onPlaybackComplete(
        loopCount: Int,
        mediaPlayer: MediaPlayer,
        it: MediaPlayer?
    ) {
        // With loopCount 3, the first two completions see 1 and then 2, restart playback and store
        // 2 and then 3; the third sees 3 and releases, so the sound plays three times. A loopCount
        // of 1 or less plays once.
        val count = playCounts[mediaPlayer] ?: playCount
        if (count < loopCount) {
            mediaPlayer.start()
            playCounts[mediaPlayer] = count + 1
        } else {
            releasePlayer(mediaPlayer)
            // Each player keeps its own count, so the next file counts from 1 again.
            playCounts.remove(mediaPlayer)
        }
    }


    /**
     * stop can throw in some player states, so it is caught on its own to make sure release still
     * runs.
     */
    private fun releasePlayer(player: MediaPlayer?) {
        player?.let {
            try {
                it.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        player?.release()
    }


    fun release(){
        try {
            mediaPlayer?.stop()
        }catch (e:Exception){
            e.printStackTrace()
        }
        mediaPlayer?.release()
        soundPool?.release()
        soundPool = null

        soundIds?.clear()
        soundIds = null
        streamIds?.clear()
        streamIds = null
    }



}
