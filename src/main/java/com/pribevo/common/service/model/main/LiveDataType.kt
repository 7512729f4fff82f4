/*
 * Tags each live-list entry kind with a display label and numeric code, and maps such a code to a
 * RoomType value.
 */
package com.pribevo.common.service.model.main

import com.pribevo.common.service.model.room.RoomType

/**
 * Both properties are var, so changing an entry at runtime affects every reader of that constant.
 */
enum class LiveDataType constructor(var named: String, var type: Int) {
    ROOM("直播间", 1),
    BANNER("广告的", 2),
    PK("PK的", 3),
    CHATROOM("语音房", 4),
    MOVIE("电影房", 5),
    YOUNG("青少年", 6),
    PK_ENTRY("PK房入口", 7),
    OFFICIAL("官方推荐", 8),
    EMPTY_ROOM("空房间", 9),
    MOVIE_ROOM("电影房", 10);

    fun type(): Int {
        return type
    }

    companion object {

        /**
         * Matches the nullable code against ROOM, CHATROOM, MOVIE, YOUNG and EMPTY_ROOM; anything
         * else, such as null, 2 or 10, yields RoomType.LIVE.value.
         */
        fun getRoomType(integer: Int?): Int {
            return if (integer != null && integer == ROOM.type) {
                RoomType.LIVE.value
            } else if (integer != null && integer == CHATROOM.type) {
                RoomType.VOICE.value
            } else if (integer != null && integer == MOVIE.type) {
                RoomType.MOVIE.value
            } else if (integer != null && integer == YOUNG.type) {
                RoomType.TEENAGER.value
            } else if (integer != null && integer == EMPTY_ROOM.type) {
                RoomType.EMPTY_ROOM.value
            } else {
                RoomType.LIVE.value
            }
        }
    }


}
