/*
 * Sends a chat room's new name and notice through RequestLauncher and calls success once the edit
 * request returns.
 */
package com.pribevo.room.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.service.RequestLauncher
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField

class RoomSettingViewModel : BaseViewModel() {
    val status = ObservableItemField<Int>().apply { updateValue(0) }

    fun updateRoomSettings(roomIdStr: String, name: String, notice: String, success: () -> Unit) {
        RequestLauncher.launchInViewModel(
            viewModel = this,
            block = request@{ api ->
                val params = JsonObject()
                // The request uses different keys from the parameters: roomIdStr goes out as
                // chatRoomId and notice as remark.
                params.addProperty("chatRoomId", roomIdStr)
                params.addProperty("roomName", name)
                params.addProperty("remark", notice)
                api.editChatroom(params)
                // Skipped if editChatroom throws, because there is no catch in this block.
                success()
            }
        )
    }
}
