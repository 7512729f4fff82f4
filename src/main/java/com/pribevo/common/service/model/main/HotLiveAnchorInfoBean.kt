/*
 * Holds one live room entry's data: anchor identity, room and play URLs, tags, banners, mic seats
 * and PK sides. Most fields are nullable with null defaults.
 */
package com.pribevo.common.service.model.main

import java.util.ArrayList

/**
 * anchorLevel, micNum and micList have no defaults, so every caller must pass them, even as null.
 */
data class HotLiveAnchorInfoBean (
    var dataType: Int? = null,
    val anchorLevel:Int?,
    val id: Long? = null,
    val memberId: Long? = null,
    val nick: String? = null,
    val city: String? = null,
    val icon: String? = null,
    val roomIdStr: String? = null,
    val rtmpPlayUrl: String? = null,
    var roomTagList: ArrayList<RoomTag>? = null,
    val roomBannerList: List<RoomBanner>? = null,
    val playUrl: String? = null,
    val hotNum: Long? = null,
    val roomName: String? = null,
    val micNum: Int?,
    val micList: ArrayList<MicInfo>?,
    val receiver: PkData? = null,
    val sender: PkData? = null,
    val skin: String? = null,// 皮肤
    val iconUrl: String? = null,
    val canPrePlay: Boolean? = true,
    var chatBackground: Int = -1,
    val onlineNum: Long = 0,// 在线人数
)
