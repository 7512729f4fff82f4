/*
 * Sends roomId and roomType as a JSON body to enterRoom, then posts the response data on the
 * ENTER_ROOM_DATA channel.
 */
package com.pribevo.room.ui.view.activity

import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.ApiService
import com.pribevo.common.service.model.room.OpenLiveStreamRES

suspend fun ApiService.EnterRoomFetcher(roomId: String, roomType: Int, anchorId: String) {
    val body = JsonObject()
    body.addProperty("roomId", roomId)
    body.addProperty("roomType", roomType)
    val enterRoom = enterRoom(body)
    val d = enterRoom.data
    // If the response has no data, a fallback built from anchorId with roomType 1 is posted
    // instead, and anchorId.toLong() throws when anchorId is not numeric.
    LiveDataBus.post(
        "ENTER_ROOM_DATA", d ?: OpenLiveStreamRES(
            anchorId.toLong(),
            roomIdStr = roomId,
            roomType = 1
        )
    )
}
