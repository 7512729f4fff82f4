/*
 * Holds the room state shared by the anchor and audience view models as LiveData with defaults.
 * Mic and camera changes go to the backend first. The matching LiveData is updated and the success
 * callback run only after the API call returns, so a call that throws leaves both untouched. The
 * class also formats millisecond durations for display.
 */
package com.pribevo.room.ui.vm

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.android.cast.dlna.media.media.MediaInfo
import com.pribevo.common.service.ParamsBuilder
import com.pribevo.common.service.launchOnBaseModel
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel

@StabilityInferred(parameters = 0)
open class BaseMovieRoomViewModel : BaseViewModel() {

    val roomName = MutableLiveData<String>("")
    /**
     * Has no initial value, so it stays null until setRoomState; the mic and camera calls then
     * send an empty string.
     */
    val chatRoomId = MutableLiveData<String>()
    val linkActive = MutableLiveData<Boolean>()
    val currentMedia = MutableLiveData<MediaInfo>()
    val duration = MutableLiveData<Long>(0L)
    val lastStartDuration = MutableLiveData<Long>(0L)
    val playStatus = MutableLiveData<Int>(0)
    val playing = MutableLiveData<Boolean>(true)
    val muted = MutableLiveData<Boolean>(false)
    val cameraOn = MutableLiveData<Boolean>(false)
    val micStatus = MutableLiveData<Int>(1)
    val cameraStatus = MutableLiveData<Int>(1)
    /** While true, the player's buffering state shows or hides the loading view. */
    val showBuffering = MutableLiveData<Boolean>(true)

    fun setCameraStatus(status: Int, success: (Boolean) -> Unit) {
        launchOnBaseModel { apiService ->
            val params = ParamsBuilder.buildParams(
                "chatRoomId" to chatRoomId.value.orEmpty(),
                "memberId" to UserPrefs.getCurrentUserId(),
                "anchorCameraStatus" to status
            )
            apiService.updateCameraStatus(params)
            cameraStatus.value = status
            success.invoke(status == 1)
        }
    }

    /**
     * The next status comes from micStatus at call time: 1 gives 0 and the callback gets false; 0,
     * any other value or null gives 1 and true.
     */
    fun toggleMic(success: (Boolean) -> Unit) {
        // Switches between status 1 and 0
        val nextStatus = if (micStatus.value == 1) 0 else 1
        launchOnBaseModel { apiService ->
            val params = ParamsBuilder.buildParams(
                "chatRoomId" to chatRoomId.value.orEmpty(),
                "memberId" to UserPrefs.getCurrentUserId(),
                "anchorMicStatus" to nextStatus
            )
            apiService.updateMicStatus(params)
            micStatus.value = nextStatus
            success.invoke(nextStatus == 1)
        }
    }

    /**
     * Pads each part to two digits and drops hours when they are zero: 3725000 ms is 3725 s, or 1
     * h 2 min 5 s, giving 01:02:05; 65000 ms gives 01:05.
     */
    fun formatDuration(ms: Long): String {
        val builder = StringBuilder()
        val totalSeconds = ms / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 3600 % 60
        if (hours > 0) {
            if (hours < 10L) {
                builder.append("0")
            }
            builder.append(hours)
            builder.append(":")
        }
        if (minutes < 10L) {
            builder.append("0")
        }
        builder.append(minutes)
        builder.append(":")
        if (seconds < 10L) {
            builder.append("0")
        }
        builder.append(seconds)
        return builder.toString()
    }

    /**
     * Narrowing to Int keeps only the low 32 bits, so values above Int.MAX_VALUE wrap.
     */
    fun toIntValue(value: Long): Int = value.toInt()

    fun setRoomState(linked: Boolean, roomId: String?, name: String?) {
        linkActive.value = linked
        chatRoomId.value = roomId
        roomName.value = name
    }
}
