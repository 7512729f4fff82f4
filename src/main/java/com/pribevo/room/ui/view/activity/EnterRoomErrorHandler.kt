/*
 * When entering a room fails with an ApiException, posts a room record built from the known
 * anchor, room and type on the ENTER_ROOM_DATA bus; other errors are dropped.
 */
package com.pribevo.room.ui.view.activity

import exception.ApiException
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.model.room.OpenLiveStreamRES

internal class EnterRoomErrorHandler(private val anchorId: String, private val roomId: String, private val roomType: Int) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        if (it is ApiException) {
            // Code 5107 gives status 2 and any other API code gives 1. anchorId must be numeric or
            // toLong throws NumberFormatException.
            LiveDataBus.post("ENTER_ROOM_DATA", OpenLiveStreamRES(
                memberId = anchorId.toLong(),
                roomIdStr = roomId,
                //1开启直播  2禁播
                status = if (it.response.code == 5107) 2 else 1,
                roomType = roomType
            ))
        }
    }
}
