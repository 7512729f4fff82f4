/*
 * Wraps the room anchor's actions (closing the room, loading stickers, and granting or revoking
 * admin rights) as requests started through RequestLauncher.launchInViewModel. Each request first
 * builds its parameters as a JsonObject. Results reach the caller through success callbacks that
 * carry the response's data, while admin changes end in a success toast. A separate countdown runs
 * in viewModelScope and is kept in countDownJob, so a new start replaces the old one.
 */
package com.pribevo.room.ui.vm

import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.room.ExitRoomRES
import com.pribevo.common.service.model.room.RoomStickersInfoRES
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.room.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AnchorViewModel : BaseViewModel() {

    private var countDownJob: Job? = null

    fun exitRoom(chatRoomId: String, type: Int, success: (ExitRoomRES) -> Unit) {
        val params = JsonObject().apply {
            addProperty("roomId", chatRoomId)
            addProperty("roomType", type)
        }

        RequestLauncher.launchInViewModel(this) {

            success(closeRoom(params).data)
        }
    }

    fun loadStickers(success: (ArrayList<RoomStickersInfoRES>) -> Unit) {
        RequestLauncher.launchInViewModel(this) {
            success(getStickerList().data)
        }
    }

    fun removeAdmin(memberId: Long, roomType: Int) {
        RequestLauncher.launchInViewModel(this) {
            deleteRoomManager(JsonObject().apply {
                addProperty("manageMemberId", memberId)
                addProperty("roomType", roomType)
            })

            // This toast is shown only after deleteRoomManager returns; if that call throws, this
            // line is skipped.
            ToastHelper.showToast(TextFormatter.getStringRes(R.string.room_remove_admin_success))
        }
    }

    fun setAdmin(memberId: Long, roomType: Int) {
        val params = JsonObject().apply {
            addProperty("manageMemberId", memberId)
            addProperty("roomType", roomType)
        }
        RequestLauncher.launchInViewModel(this) {
            saveRoomManager(params)

            ToastHelper.showToast(TextFormatter.getStringRes(R.string.room_set_admin_success))
        }
    }

    // Emits one value per second from time down to 0 and calls countDownOver on 0
    fun startCountDown(time: Int, countDownOver: () -> Unit) {
        // A zero or negative time starts nothing and never calls countDownOver.
        if (time <= 0) return
        countDownJob?.cancel()
        countDownJob = viewModelScope.launch {
            flow {
                for (i in time downTo 0) {
                    // The delay comes before each emit, so a time of 3 emits 3, 2, 1, 0 at seconds
                    // 1 to 4, and countDownOver fires after four seconds.
                    delay(1000)
                    emit(i)
                }
            }.flowOn(Dispatchers.Default)
                .collect {
                    // flowOn moves only the upstream timer, so countDownOver runs in
                    // viewModelScope's own context.
                    if (it == 0) countDownOver()
                }
        }
    }

    fun release() {
    }
}
