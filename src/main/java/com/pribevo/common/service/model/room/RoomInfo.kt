/*
 * Groups a room ID, member ID and room type, all nullable and mutable.
 */
package com.pribevo.common.service.model.room

data class RoomInfo(
    var roomId: String?,
    var memberId: String?,
    var roomType: Int?
)
