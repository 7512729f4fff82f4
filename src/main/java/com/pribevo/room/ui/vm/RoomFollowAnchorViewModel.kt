/*
 * Holds observable anchor fields for a room's follow view and sends follow requests. followAnchor
 * posts targetId, followType 1 and a source that defaults to 0. After the call it passes any
 * returned followStatus to success. Then, if a cached user exists, it broadcasts a FOLLOW
 * public-room message through LiveDataBus carrying that user and targetId.
 */
package com.pribevo.room.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.RequestLauncher
import com.pribevo.common.service.model.room.SendRoomMsgType
import com.pribevo.common.service.model.room.SendRoomPublicMsgBean
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseViewModel
import com.pribevo.commonsdk.base.bean.ObservableItemField

class RoomFollowAnchorViewModel : BaseViewModel() {
    val anchorId = ObservableItemField<String>()
    val anchorName = ObservableItemField<String>()
    val followStatus = ObservableItemField<Int>()
    val followType = ObservableItemField<Int>()
    /**
     * The anchor's nobility level shown on the avatar frame (the binding reads it as followCount);
     * unset means level 0.
     */
    val followCount = ObservableItemField<Int>()

    fun followAnchor(
        targetId: String,
        source: Int?,
        success: (Int) -> Unit
    ) {
        val params = JsonObject()
        params.addProperty("targetId", targetId)
        params.addProperty("followType", 1)
        params.addProperty("source", source ?: 0)
        RequestLauncher.launchInViewModel(this) {
            val it = updateFollow(
                params
            )
            // success is skipped when data or its followStatus is null, but the room message below
            // is still posted.
            it.data?.followStatus?.let(success)
            UserPrefs.getUserInfo()?.apply {
                LiveDataBus.post(
                    "SEND_MSG_TO_ROOM_PUBLIC",
                    SendRoomPublicMsgBean(
                        SendRoomMsgType.FOLLOW.value,
                        this,
                        targetId
                    )
                )
            }
        }
    }
}
