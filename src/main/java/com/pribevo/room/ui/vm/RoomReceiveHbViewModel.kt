/*
 * Backs a red-envelope view: queryHb fetches an envelope's details for a room and anchor,
 * bindHbInfo copies them into the observable fields, and drawRedEnvelope asks to open the envelope
 * and reports the Boolean result. The fields change only through bindHbInfo, so a view reading
 * them sees the state of the last successful query. Both calls report through the caller's
 * callbacks.
 */
package com.pribevo.room.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.room.RedEnveloperDrawInfo
import com.pribevo.common.service.model.room.RoomHbQueryInfoBean
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.room.R

class RoomReceiveHbViewModel : BaseViewModel() {
    val hbQueryInfo = ObservableItemField<RoomHbQueryInfoBean>()
    val drawConditionText = ObservableItemField<String?>()
    val canDraw = ObservableItemField<Boolean>()
    val title = ObservableItemField<String?>()

    val myDrawInfo = ObservableItemField<RedEnveloperDrawInfo?>()
    val countText = ObservableItemField<String>()
    val receiving = ObservableItemField<Boolean>()

    /**
     * A null payload shows the invalidation toast and leaves every field at its previous value.
     */
    private fun bindHbInfo(data: RoomHbQueryInfoBean?) {
        if (data == null) {
            ToastHelper.showStringRes(R.string.invalidation)
            return
        }
        hbQueryInfo.updateValue(data)
        drawConditionText.updateValue(data.drawRedEnvelopeConditionText)
        // Drawing is offered only when the status equals 2; any other status sets canDraw to
        // false.
        canDraw.updateValue(data.redEnvelopeStatus == 2)
        title.updateValue("${data.nick}的红包")

        if (data.redEnvelopeDrawInfo.isNotEmpty()) {
            // Pick out the current user's own draw record, if any
            for (info in data.redEnvelopeDrawInfo) {
                // The current user id is turned into a string before comparing, because memberId
                // is compared as text. When no record matches, myDrawInfo keeps whatever it held
                // before.
                if (info.memberId == UserPrefs.getCurrentUserId().toString()) {
                    myDrawInfo.updateValue(info)
                    break
                }
            }
            // With redEnvelopeStar 3 and redEnvelopeCount 10, this produces "3/10个红包". An empty
            // draw list leaves countText unchanged.
            countText.updateValue("${data.redEnvelopeStar}/${data.redEnvelopeCount}个红包")
        }
    }

    fun queryHb(
        roomId: String,
        anchorId: String,
        onSuccess: (RoomHbQueryInfoBean) -> Unit,
        onError: (String) -> Unit
    ) {
        launchInViewModel(
            onError = { onError(TextFormatter.getStringRes(R.string.invalidation)) },
            block = {
                try {
                    val response = getRedEnvelopeDetail(roomId, anchorId)
                    bindHbInfo(response.data)
                    // The binding runs first, so the fields are already updated when onSuccess
                    // runs.
                    onSuccess(response.data)
                } catch (e: Exception) {
                    // An exception with a null message reports the generic invalidation text.
                    onError(e.message ?: TextFormatter.getStringRes(R.string.invalidation))
                }
            })
    }

    fun drawRedEnvelope(
        roomId: String,
        anchorMemberId: String,
        onSuccess: (Boolean) -> Unit,
        onError: (String) -> Unit
    ) {
        launchInViewModel(
            onError = { onError(TextFormatter.getStringRes(R.string.invalidation)) },
            block = {
                try {
                    // The request body carries just the two ids, under the keys roomId and
                    // anchorMemberId.
                    val params = JsonObject()
                    params.addProperty("roomId", roomId)
                    params.addProperty("anchorMemberId", anchorMemberId)
                    val response = openRedEnvelope(params)
                    onSuccess(response.data)
                } catch (e: Exception) {
                    // An exception without a message reaches neither callback.
                    e.message?.let { onError(it) }
                }
            })
    }
}
