/*
 * Holds the form state for sending a red envelope in a room and runs two requests through
 * RequestLauncher. fetchHbConfig loads the configuration, stores it and fills timeText and
 * conditionText from it. sendRedEnvelope builds its request from the current values of
 * redEnvelopeType, drawType and timeFlag. After a successful send it reloads the member info,
 * merges it into UserPrefs and posts it on LiveDataBus. Results reach callers only through the
 * onSuccess and onError callbacks.
 */
package com.pribevo.room.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.room.RoomHbConfigBean
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.room.R
import exception.ApiException

class RoomSendHbViewModel : BaseViewModel() {
    val hbConfig = ObservableItemField<RoomHbConfigBean>()
    @Suppress("unused")
    private val hbName = ObservableItemField<String>()
    @Suppress("unused")
    private val anchorId = ObservableItemField<String?>()
    val conditionText = ObservableItemField<String?>()

    val drawType = ObservableItemField<Int>().apply { updateValue(1) }
    val timeText = ObservableItemField<String>().apply { updateValue("") }
    /**
     * True is sent as send time type 2 and false as type 1, so this default requests type 2.
     */
    val timeFlag = ObservableItemField<Boolean>().apply { updateValue(true) }
    val redEnvelopeType = ObservableItemField<Int>().apply { updateValue(1) }
    private fun applyConfig(bean: RoomHbConfigBean) {
        hbConfig.updateValue(bean)
        // Takes the second time option, so the config needs at least two sendRedEnvelopeTimeType
        // entries; with fewer, this throws inside fetchHbConfig's try and the caller gets onError.
        timeText.updateValue(bean.sendRedEnvelopeTimeType[1].sendRedEnvelopeTimeText)
        conditionText.updateValue(
            TextFormatter.getFormattedString(
                R.string.room_red_envelope_condition3,
                bean.redEnvelopeExpireTime.toString()
            )
        )
    }

    fun sendRedEnvelope(anchorMemberId: String, roomId: String, onSuccess: () -> Unit, onError: (String) -> Unit) {
        RequestLauncher.launchInViewModel(
            viewModel = this,
            onError = { onError("发送失败") },
            block = request@{ api ->
                try {
                    val params = JsonObject()
                    params.addProperty("roomId", roomId)
                    params.addProperty("anchorMemberId", anchorMemberId)
                    params.addProperty("redEnvelopeType", redEnvelopeType.peekValue())
                    params.addProperty("redEnvelopeDrawType", drawType.peekValue())
                    // For example, timeFlag true sends redEnvelopeSendTimeType 2, while false or
                    // null sends 1.
                    params.addProperty("redEnvelopeSendTimeType", if (timeFlag.peekValue() == true) 2 else 1)
                    api.sendRedEnvelope(params)
                    // reload the user info after sending
                    val request = RequestLauncher.buildMemberRequest(this@RoomSendHbViewModel, "", UserInfo.USER_ALL_INFO)
                    // If this reload fails after the send has already gone through, onError still
                    // fires and onSuccess is skipped.
                    val response = api.getMemberInfo(request)
                    val user = response.data
                    UserPrefs.mergeUserInfo(user)
                    LiveDataBus.post("user_info_update", user)
                    // Runs only after the new user info has been merged and posted, so listeners
                    // see the update before the caller does.
                    onSuccess()
                } catch (err: Exception) {
                    // Failures inside the block reach the caller as the exception's own message.
                    // If that message is null, onError gets the default failure text.
                    onError(err.message ?: "发送失败")
                    // error code 2101 sends the user back to the startup flow
                    if (err is ApiException && err.response.code == 2101) {
                        // Navigation happens after onError has already been called with the
                        // message.
                        RouteNavigator.openStartupFlow()
                    }
                }
            }
        )
    }

    fun fetchHbConfig(onSuccess: (RoomHbConfigBean) -> Unit, onError: () -> Unit) {
        RequestLauncher.launchInViewModel(
            viewModel = this,
            onError = { onError() },
            block = request@{ api ->
                try {
                    val response = api.getRedEnvelopeConfig()
                    // Fields are updated before onSuccess so the callback can read them already
                    // filled.
                    applyConfig(response.data)
                    onSuccess(response.data)
                } catch (err: Exception) {
                    // The failure is logged and reported through onError.
                    err.printStackTrace()
                    onError()
                }
            }
        )
    }
}
