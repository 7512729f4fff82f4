/*
 * Holds the result of creating a chat room, with the room id, RTMP play and publish URLs and room
 * name required and the other fields optional.
 */
package com.pribevo.common.service.model.room

import androidx.compose.runtime.internal.StabilityInferred

/**
 * roomType defaults to 2 when not given.
 */
@StabilityInferred(parameters = 0)
data class CreateChatRoomRES(var icon: String? = null,
                             val roomIdStr : String,
                             val rtmpPlayUrl: String,
                             val rtmpPublishUrl: String,
                             var memberId: String? = null,
                             var roomType: Int? = 2,
                             var roomName: String
)
