/*
 * Immutable record holding profile strings, RTMP play and publish URLs, TopGuest and RoomTag
 * lists, and a nullable success that defaults to 0.
 */
package com.pribevo.common.service.model.main

data class PkData(
    val icon: String,
    val id: Int,
    val memberId: String,
    val memberType: Int,
    val nick: String,
    val roomIdStr: String,
    val rtmpPlayUrl: String,
    val rtmpPublishUrl: String,
    val topGuestList: List<TopGuest>,
    val roomTagList: List<RoomTag>,
    val success: Int? = 0
)
