/*
 * Holds observable screen state and sends an enter-room request. requestOpenLiveStream packs
 * roomId and roomType into a JSON object, runs enterRoom through
 * RequestLauncher.launchInViewModel, and hands the response data to onSuccess. updateLoadResult
 * turns a result code plus two texts into the success flag and a PartialHeaderViewModel.
 */
package com.pribevo.common.vm.viewmodel

import com.google.gson.JsonObject
import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField

class WebViewX5Model : BaseViewModel() {
    val loading = ObservableItemField<Boolean>()
    val roomType = ObservableItemField<Int>()
    val loadResult = ObservableItemField<PartialHeaderViewModel>()
    val success = ObservableItemField<Boolean>()
    /**
     * Read once from UserPrefs when the model is built, so later changes there show up only if
     * this field is reassigned.
     */
    var userInfo: UserInfo? = UserPrefs.userInfo
    val visible = ObservableItemField<Boolean>()

    fun requestOpenLiveStream(
        roomId: String,
        onSuccess: (OpenLiveStreamRES) -> Unit,
        onError: (Throwable) -> Unit,
        roomType: Int
    ) {
        val map = JsonObject().apply {
            addProperty("roomId", roomId)
            addProperty("roomType", roomType)
        }
        RequestLauncher.launchInViewModel(this,
            onError = onError
        ) {
            val response = this.enterRoom(map)
            val data = response.data
            // When data is null the block ends without calling onSuccess, and it does not call
            // onError either.
            if (data != null) {
                onSuccess(data)
            }
        }
    }


    // The text is only kept when the code is 0
    fun updateLoadResult(code: Int?, text: String?, HeaderText: String?) {
        // A null code counts as failure, like any nonzero code. For example, code 3 with header
        // "A" gives success false and a PartialHeaderViewModel of ("", "A"). The header is kept
        // whatever the code, and null becomes "".
        success.updateValue(code == 0)
        loadResult.updateValue(
            PartialHeaderViewModel(
                if (code == 0) text.orEmpty() else "",
                HeaderText.orEmpty()
            )
        )
    }
}
