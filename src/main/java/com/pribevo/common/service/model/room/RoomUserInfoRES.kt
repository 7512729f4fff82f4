package com.pribevo.common.service.model.room

/**
 * A member row of the room user, seat, mic and admin lists. memberId is the decimal id as text.
 * showInvite, showFollow, itemIsAnchor, itemIsMe, roomType and pageType are not sent by the server;
 * the list view models set them for the row views.
 */
data class RoomUserInfoRES(
    val memberId: String,
    val userNo: Long?,
    val nick: String?,
    val icon: String?,
    val gender: Int?,
    val age: String?,
    val level: Int?,
    val nobility: Int = 0,
    val vip: Int?,
    val iconFrameId: Int?,
    val guardType: Int?,
    val inRoomStatus: Int = 0,
    val followStatus: Int?,
    var showInvite: Boolean? = false,
    var showFollow: Boolean? = false,
    var itemIsAnchor: Boolean = false,
    var itemIsMe: Boolean = false,
    var roomType: Int? = null,
    var pageType: Int? = null
)
