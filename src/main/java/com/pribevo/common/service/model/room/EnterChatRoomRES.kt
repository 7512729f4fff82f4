/*
 * Result of entering a chat room, where room id, member id and RTMP URLs may be null but type,
 * name and icon may not.
 */
package com.pribevo.common.service.model.room

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class EnterChatRoomRES(
    val roomIdStr: String?,
    var memberId: String?,
    val rtmpPublishUrl: String?,
    val rtmpPlayUrl: String?,
    var roomType: Int,
    val roomName:String,
    val roomIcon:String
)
