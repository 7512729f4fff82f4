/*
 * Asks the server to open a room of type 6 and broadcasts the returned data on the
 * CREATE_EMPTY_ROOM bus key.
 */
package com.pribevo.mine.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.launchInViewModel
import com.pribevo.commonsdk.base.BaseViewModel

class EmptyRoomPwdViewModel : BaseViewModel() {

    fun createEmptyRoom() {
        // 创建空房间
        val params = JsonObject().apply {
            addProperty("roomType", 6)
        }

        launchInViewModel {
            val response = it.openRoom(params)
            // Listeners must subscribe to this exact key.
            LiveDataBus.post("CREATE_EMPTY_ROOM", response.data)
        }
    }
}
