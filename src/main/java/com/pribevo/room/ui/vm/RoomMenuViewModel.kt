/*
 * Sends a chat room background choice, posting the room id and item id as a JSON body.
 */
package com.pribevo.room.ui.vm

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.JsonObject
import com.pribevo.common.service.launchInViewModel
import com.pribevo.commonsdk.base.BaseViewModel

@StabilityInferred(parameters = 0)
class RoomMenuViewModel : BaseViewModel() {


    fun postRoomAction(chatRoomId: String, id: String) {
        // The body is built before the coroutine launches.
        val params = JsonObject()
        params.addProperty("chatRoomId", chatRoomId)
        params.addProperty("id", id)

        launchInViewModel(
            block = {
                setChatroomBackground(params)
            })
    }

}
