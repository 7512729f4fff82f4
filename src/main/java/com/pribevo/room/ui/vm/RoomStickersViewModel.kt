/*
 * Holds the chosen sticker for a room and sends place and delete requests for it, each in a
 * coroutine started without a loading indicator. Both methods need stickerId to be set first. The
 * success callback runs, after a toast, only when the response data is true.
 */
package com.pribevo.room.ui.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.room.RoomStickersInfoRES
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.room.R

class RoomStickersViewModel : BaseViewModel() {
    val stickerId = MutableLiveData<Int>()
    val stickerName = MutableLiveData<String>()
    val stickerTxt = MutableLiveData<String>()
    val stickers = arrayListOf<RoomStickersInfoRES>()

    fun placeSticker(xCoordinate: Float, yCoordinate: Float, txt: String, success: () -> Unit) {
        launchInViewModel(showLoading = false) {
            // With no sticker chosen the coroutine ends here, so no request is sent and success
            // never runs.
            val id = stickerId.value ?: return@launchInViewModel
            val params = JsonObject().apply {
                addProperty("stickerId", id)
                addProperty("stickerTxt", txt)
                addProperty("stickerX", xCoordinate)
                addProperty("stickerY", yCoordinate)
            }
            val result = updateMemberSticker(params)
            // A false result shows no toast and skips success.
            if (result.data) {
                ToastHelper.showStringRes(R.string.mine_operate_success)
                success.invoke()
            }
        }
    }

    fun deleteSticker(success: () -> Unit) {
        launchInViewModel(showLoading = false) {
            // Only checks that a sticker is chosen; the id itself is not put into the request.
            stickerId.value ?: return@launchInViewModel
            val result = deleteMemberSticker(JsonObject())
            if (result.data) {
                ToastHelper.showStringRes(R.string.public_delete_success)
                success.invoke()
            }
        }
    }

}
