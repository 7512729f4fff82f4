/*
 * Sends the anchor's playback and media state to the backend. Each method builds a JSON payload
 * from the shared room LiveData plus the current user id, inside a launchOnBaseModel block that
 * supplies the API service. The class also implements Observer<MediaInfo>, but its onChanged
 * changes nothing.
 */
package com.pribevo.room.ui.vm

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer
import com.android.cast.dlna.media.media.MediaInfo
import com.google.gson.JsonObject
import com.pribevo.common.service.launchOnBaseModel
import com.pribevo.common.utils.UserPrefs

@StabilityInferred(parameters = 0)
class AnchorMovieRoomViewModel : BaseMovieRoomViewModel(), Observer<MediaInfo> {

    fun syncPlaybackState() {
        launchOnBaseModel { apiService ->
            val params = JsonObject().apply {
                addProperty("chatRoomId", chatRoomId.value)
                addProperty("memberId", UserPrefs.getCurrentUserId())
                addProperty("duration", duration.value)
                addProperty("lastStartDuration", lastStartDuration.value)
                // Stamped with the clock when the block runs, not when lastStartDuration was last
                // set.
                addProperty("lastStartTime", System.currentTimeMillis())
                addProperty("status", playStatus.value)
            }
            apiService.updatePlayState(params)
        }
    }

    fun pushMediaInfo() {
        launchOnBaseModel { apiService ->
            val params = JsonObject().apply {
                addProperty("chatRoomId", chatRoomId.value)
                addProperty("memberId", UserPrefs.getCurrentUserId())
                // If no media is set, Gson adds title and albumArt as JSON nulls.
                addProperty("title", currentMedia.value?.title)
                addProperty("albumArt", currentMedia.value?.albumArtURI)
            }
            apiService.updateMediaInfo(params)
        }
    }

    override fun onChanged(info: MediaInfo) {

    }
}
