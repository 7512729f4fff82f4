/*
 * Fetches recommended rooms and passes the response data to the success callback. Voice rooms send
 * their room type to the recommend list request, and any other type uses the guest recommendation
 * request.
 */
package com.pribevo.room.ui.vm

import com.google.gson.JsonObject
import com.pribevo.common.service.ApiService
import com.pribevo.common.service.model.room.ExitRoomRecommendRES
import com.pribevo.common.service.model.room.RoomType

class FetchRecommendRooms(
    private val roomType: Int,
    private val success: (recommendRooms: ArrayList<ExitRoomRecommendRES>) -> Unit
) {

    /**
     * As a member extension, this can only be called on an ApiService within this object's scope.
     */
    suspend operator fun ApiService.invoke() {

        val resp = if (roomType == RoomType.VOICE.value) {
            getChatroomRecommendList(JsonObject().apply {
                addProperty("roomType", roomType)
            })
        } else {
            getRecommendForGuest()
        }
        success(resp.data)
    }
}
