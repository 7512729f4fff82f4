/*
 * Backs a voice signature recording screen: it owns an AMR recorder, counts recorded seconds up to
 * 60, plays the recorded file back through a MediaPlayer, fetches an upload token and saves the
 * uploaded URL to the member profile. resetRecording creates the recorder that startElapsedTimer
 * and playRecording read, so it has to run first. Network results are reported to observers as
 * codes in mutableLiveData, and hint texts come from the cached common config.
 */
package com.pribevo.mine.ui.vm

import android.media.MediaPlayer
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.utils.AmrRecorder
import com.pribevo.commonsdk.utils.TaskState
import com.pribevo.mine.R
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

class SoundRecordingViewModel : BaseViewModel() {


    /**
     * Holds the timer coroutine started by startElapsedTimer; cancelPlayback and resetRecording
     * cancel it.
     */
    private var playbackJob :Job?=null
    private val recordingData = MutableLiveData<AmrRecorder>()
    val recording :LiveData<AmrRecorder> = recordingData

    val elapsedSeconds = MutableLiveData<Int?>(0)
    val elapsedSecondsLive :LiveData<Int?> = elapsedSeconds

    val player = MutableLiveData<MediaPlayer>()
    val playerLive :LiveData<MediaPlayer> = player

    private val qiniuToken = MutableLiveData<String>()
    val qiniuToken3 :LiveData<String> = qiniuToken

    val titles = MutableLiveData<List<String>>(listOf(TextFormatter.getStringRes(R.string.mine_sound_hint_title_default)))
    val contents = MutableLiveData<List<String>>(listOf(TextFormatter.getStringRes(R.string.mine_sound_hint_content_default)))
    val titleIndex = MutableLiveData<Int>(0)
    val contentIndex = MutableLiveData<Int>(0)
    val hasVoiceSignature = ObservableField<Boolean>()

    fun playRecording() {
        // The previous player is stopped and released first, so a second call does not leave two
        // players open on the file.
        stopAndReleasePlayer()
        recordingData.value?.outputFile?.let {
            val mediaPlayer = MediaPlayer()
            mediaPlayer.setDataSource(it.absolutePath)
            // prepare() is synchronous, so the published player is prepared but not started.
            mediaPlayer.prepare()
            player.value = mediaPlayer
        }
    }

    fun stopAndReleasePlayer() {
        player.value?.let {
            // Each call has its own try so that a failing stop() on an unprepared or released
            // player still lets release() run.
            try {it.stop()}catch (e:Exception){}
            try {it.release()}catch (e:Exception){}
        }
    }

    fun cancelPlayback() {
        playbackJob?.cancel()
    }

    fun fetchQiniuToken() {
        val metaDataParams = JsonObject().apply { addProperty("user_token", UserPrefs.getUserToken()) }
        launchInViewModel {
            // On success the token is published and code 4 is posted.
            getQiniuToken(JsonObject()).apply {
                qiniuToken.value  = this.data.qiniuToken
                mutableLiveData.value = 4
            }

        }
    }

    fun resetRecording() {
        playbackJob?.cancel()
        // A new recorder in cacheDir/audio replaces the old one, and a null count marks that
        // nothing is recorded yet.
        recordingData.value = AmrRecorder(File(BaseApplication.instance.cacheDir, "audio").absolutePath, "testAudio")
        elapsedSeconds.value = null
    }

    fun uploadVoiceSignature(url:String){
        val metaDataParams = JsonObject().apply { addProperty("voiceSignature", url) }
        launchInViewModel(true){

            updateMemberInfo(metaDataParams).apply {
                val userInfo = UserPrefs.getUserInfo()
                val baseInfo = userInfo?.userBaseInfo
                // A user with gender 1 gets code 1 if the cached profile already had a voice
                // signature and 2 if it did not; every other user gets 1. The server's values are
                // then copied into the cached user and posted on the bus.
                if (userInfo!=null &&baseInfo!=null &&baseInfo.gender==1){
                    if (userInfo.userBaseInfo?.voiceSignature?.isNotEmpty() == true)
                        mutableLiveData.value = 1
                    else mutableLiveData.value = 2
                }else mutableLiveData.value = 1

                userInfo?.userLocalInfo?.verifyVoiceSignature  = this.data.userLocalInfo?.verifyVoiceSignature
                userInfo?.userBaseInfo?.voiceSignature  = this.data.userBaseInfo?.voiceSignature
                LiveDataBus.post("user_info_update", userInfo)
            }
        }
    }

    fun loadSignHints() {
        ConfigCache.getCommonConfig()?.let {present ->

            if (!present.voice_sign_content.isNullOrEmpty()) contents.value = present.voice_sign_content!!.substringBeforeLast(";").split(";").map { it.replace("\\n", "\n") }
            if (!present.voice_sign_title.isNullOrEmpty()) titles.value = present.voice_sign_title!!.substringBeforeLast(";").split(";")

            // nextInt(size) already lies in 0 until size, so the modulo changes nothing. A size of
            // 3 gives 0, 1 or 2.
            titleIndex.value = Random.nextInt(titles.value?.size ?:1) % (titles.value?.size ?:1)
            contentIndex.value = Random.nextInt(contents.value?.size ?: 1) % (contents.value?.size ?: 1)
        }
    }

    // Counts recorded seconds while recording runs, stopping the recorder at 60 seconds
    fun startElapsedTimer() {
        playbackJob = viewModelScope.launch()
        {
            // The count resumes from its current value, so a paused recording keeps counting on;
            // null counts as 0.
            var i = elapsedSeconds.value?:0
            elapsedSeconds.value = i
            while (i < 60 && recording.value?.state?.value == TaskState.START) {
                ++i
                delay(1000L)

                elapsedSeconds.value = i
            }
            // At 60 seconds, if recording is still running, the recorder is stopped. A pause keeps
            // the count for resuming, and any other state clears it.
            when (recording.value?.state?.value) {
                TaskState.START -> recording.value?.stop()
                TaskState.PAUSE -> {}
                else -> elapsedSeconds.value = null
            }
        }
    }
}
