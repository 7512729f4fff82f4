/*
 * Sends an enter-room request for a room id and type and posts the outcome on LiveDataBus under
 * ENTER_ROOM_DATA. It opens the live-room screen at once. The request runs asynchronously through
 * launchInViewModel, so the screen opens before any room data is posted.
 */
package com.pribevo.common.utils

import com.google.gson.JsonObject
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.launchInViewModel
import com.pribevo.common.service.model.room.OpenLiveStreamRES
import com.pribevo.commonsdk.base.BaseViewModel
import exception.ApiException

object RoomEnterHelper {
    /**
     * Only an ApiException reaches onError, carrying its response code; any other failure invokes
     * neither callback.
     */
    private fun enterRoom(
        roomId: String,
        roomType: Int,
        viewModel: BaseViewModel,
        onSuccess: (OpenLiveStreamRES?) -> Unit,
        onError: (Int) -> Unit
    ) {
        // 创建请求体
        val body = JsonObject()
        body.addProperty("roomId", roomId)               // 房间ID
        body.addProperty("roomType", roomType)          // 房间类型

        // 调用远程接口
        viewModel.launchInViewModel(onError = {
            if (this is ApiException) {
                // 回调错误码
                onError(response.code)
            }
        }) {
            // 实际调用远程接口
            val response = this.enterRoom(body) // 等待返回结果
            onSuccess(response.data) // 成功后回调数据
        }
    }

    /**
     * A non-null success is posted as is, and null data posts nothing. On an API error a minimal
     * room is posted instead, with memberId defaulting to 0 and status 2 for code 5107, otherwise
     * 1.
     */
    fun enterLiveRoom(roomIdStr:String, roomType: Int, source:String?,sourceId:String?,memberId:Long?,extra:String?,mViewModel:BaseViewModel){
        enterRoom(
            roomIdStr, roomType, onSuccess = {
                if (it!=null) {
                    LiveDataBus.post("ENTER_ROOM_DATA",it)
                }
            }, onError = {
                val room = OpenLiveStreamRES(
                    memberId =  memberId?:0,
                    roomIdStr = roomIdStr,
                    roomType = roomType,
                    status = if (it == 5107) 2 else 1,
                )
                LiveDataBus.post("ENTER_ROOM_DATA",room)
            }, viewModel = mViewModel
        )
        RouteNavigator.openLiveRoom(roomIdStr, source, sourceId,memberId, roomType=roomType, rtmpUrl=extra)
    }

}
