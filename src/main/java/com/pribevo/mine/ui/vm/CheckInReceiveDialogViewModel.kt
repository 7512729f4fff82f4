/*
 * Builds a room-entry request from a room id and mode, runs it through launchInViewModel and
 * reports the outcome through the two callbacks.
 */
package com.pribevo.mine.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.commonsdk.base.BaseViewModel

class CheckInReceiveDialogViewModel : BaseViewModel() {

    fun openLiveStream(
        roomId: String,
        mode: Int,
        success: (id: OpenLiveStreamRES) -> Unit,
        error: (error: Throwable) -> Unit
    ) {
        val requestBody = JsonObject().apply {
            addProperty("roomId", roomId)
            addProperty("roomType", mode)
        }
        // A null data field calls neither callback; only thrown errors reach error.
        launchInViewModel(onError = {
            error(this)
        }, block = {
            enterRoom(requestBody).data?.let(success)
        })
    }
}
