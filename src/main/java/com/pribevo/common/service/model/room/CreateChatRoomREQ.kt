package com.pribevo.common.service.model.room

/**
 * @ClassName CreateChatRoomREQ
 * @Description 创建房间请求对象
 */

data class CreateChatRoomREQ(
    var roomName: String? = null,
    var roomIcon: String? = null,
    var location: String? = null,
    var remark: String? = null,
    var imageId: String? = null
)
