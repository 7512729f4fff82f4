/*
 * Wraps the audience room's network calls. Each method builds its request, runs it through
 * launchInViewModel and passes the response's data to a caller-supplied callback. The methods
 * share no state and can be called in any order. Only openLiveStream and fetchExitRoomRecommends
 * give launchInViewModel an error hook; the other methods pass none.
 */
package com.pribevo.room.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.config.EnterRoomConfig
import com.pribevo.common.service.model.room.ExitRoomRecommendRES
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.room.RecommendForSlideRES
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.utils.ToastHelper

class AudienceViewModel : BaseViewModel() {

    fun openLiveStream(
        roomId: String,
        firstEntry: Boolean,
        success: (OpenLiveStreamRES) -> Unit,
        closed: () -> Unit,
        roomType: Int
    ) {
        val params = JsonObject()
        params.addProperty("roomId", roomId)
        params.addProperty("roomType", roomType)
        params.addProperty("firstEntry", firstEntry)
        // Any failure calls closed instead of success, so the caller gets exactly one of the two
        // callbacks for each attempt.
        launchInViewModel(
            onError = {
                closed.invoke()
            }
        ) {
            enterRoom(params).apply {
                // The requested roomType is written onto the response before the callback, so the
                // caller sees the type it asked for rather than whatever the server returned.
                data?.roomType = roomType
                success.invoke(data)
            }
        }
    }

    fun fetchExitRoomRecommends(
        roomId: String?,
        roomType: Int,
        success: (ArrayList<ExitRoomRecommendRES>) -> Unit,
        error: () -> Unit,
        `finally`: () -> Unit
    ) {
        val params = JsonObject()
        // Gson stores a null roomId as JSON null rather than leaving the key out.
        params.addProperty("roomId", roomId)
        params.addProperty("roomType", roomType)
        launchInViewModel(
            onError = {
                error.invoke()
            },
            onFinally = {
                `finally`.invoke()
            }
        ) {
            exitRoom(params).apply {
                success.invoke(data)
            }
        }
    }

    fun fetchEnterRoomConfig(anchorId: Long, success: (EnterRoomConfig) -> Unit) {
        launchInViewModel {
            getMemberEffectInfo(anchorId).apply {
                success.invoke(data)
            }
        }
    }

    fun fetchRecommendForSlide(lastRoomId: String, success: (RecommendForSlideRES) -> Unit) {
        launchInViewModel {
            getRecommendForSlide(lastRoomId).apply {
                success.invoke(data)
            }
        }
    }

    fun reportChatRoomResult(
        chatRoomId: String?,
        result: Int,
        msgId: String?,
        success: () -> Unit
    ) {
        val params = JsonObject()
        params.addProperty("chatRoomId", chatRoomId)
        params.addProperty("result", result)
        params.addProperty("msgId", msgId)
        launchInViewModel {
            openMic(params).apply {
                // The server's message is toasted on every completed call, before success runs.
                ToastHelper.showToast(message)
                success.invoke()
            }
        }
    }

    fun fetchOpenLiveStreamList(lastRoomId: String, success: (ArrayList<OpenLiveStreamRES>) -> Unit) {
        launchInViewModel {
            getRecommendForEntry(lastRoomId).apply {
                success.invoke(data)
            }
        }
    }

}
