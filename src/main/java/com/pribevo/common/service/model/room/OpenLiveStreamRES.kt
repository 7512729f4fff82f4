/*
 * Carries the details needed to open or enter a live room as a Parcelable value. The primary
 * constructor supplies defaults for every field, and each secondary constructor starts from those
 * defaults and copies over only the fields its source offers. The type checks compare the nullable
 * roomType against RoomType values.
 */
package com.pribevo.common.service.model.room

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenLiveStreamRES(
    var memberId: Long = 0,
    var roomName: String = "",
    var roomIdStr: String = "",
    var nick: String = "",
    var icon: String? = null,
    var rtmpPlayUrl: String = "",
    var rtmpPublishUrl: String = "",
    var status: Int = 0,
    var roomType: Int? = 1,
    var pkFlag: Int? = 0,
    var isAnchor: Boolean = false,
    val roomListPre: ArrayList<RoomListBean>? = null,
    val roomListNext: ArrayList<RoomListBean>? = null,
    val mis: Long? = 0L,
    var gameId: String? = "1002",
    var guildName: String? = "",
    val showGameGuide: Boolean? = false,
    var loadover: Boolean? = false,
    // 电影房间: 主播摄像头画面的推流地址和拉流地址
    var anchorRtmpPublishUrl: String? = null,
    var anchorRtmpPlayUrl: String? = null,
) : Parcelable {
    /**
     * Fields not copied keep their defaults, so status stays 0 and gameId stays "1002"; a null
     * memberId becomes 0.
     */
    constructor(res: RoomListBean) : this() {
        icon = res.icon
        memberId = res.memberId?.toLong() ?: 0
        pkFlag = res.pkFlag
        roomIdStr = res.roomIdStr
        rtmpPlayUrl = res.rtmpPlayUrl
        roomType = res.roomType
        rtmpPublishUrl = res.rtmpPublishUrl
    }

    /**
     * Null room id and stream URLs from the source become "", so those fields never hold null.
     */
    constructor(res: EnterChatRoomRES) : this() {
        memberId = res.memberId?.toLong() ?: 0
        roomIdStr = res.roomIdStr ?: ""
        rtmpPlayUrl = res.rtmpPlayUrl ?: ""
        rtmpPublishUrl = res.rtmpPublishUrl ?: ""
        roomType = res.roomType
        icon = res.roomIcon
        roomName = res.roomName
    }

    /**
     * A null roomType is reported as RoomType.LIVE here, though isLive() returns false for it.
     */
    fun getLiveRoomType(): Int {
        return roomType ?: RoomType.LIVE.value
    }

    fun isEmptyRoom(): Boolean {
        // The "== true" turns a null roomType into false rather than null.
        return roomType?.equals(RoomType.EMPTY_ROOM.value) == true
    }

    fun isLive(): Boolean {
        return roomType?.equals(RoomType.LIVE.value) == true
    }

    fun isMovie(): Boolean {
        return roomType?.equals(RoomType.MOVIE.value) == true
    }

    fun isVoice(): Boolean {
        return roomType?.equals(RoomType.VOICE.value) == true
    }
}
