package com.pribevo.room.ui.manager

import com.pribevo.common.service.model.room.RoomType

/**
 * 电影(投屏)房间的会话信息：主播端电影房间打开时记下房间 id、推流地址和房间类型。
 * CreateMovieRoomFragment reads the room id to tell whether a movie room is already open: new cast
 * media then goes to that room instead of creating another one.
 */
class MovieRoomManager private constructor() {

    private var roomId: String = ""
    private var pushUrl: String = ""
    private var roomType: Int = RoomType.MOVIE.value

    fun setRoomInfo(roomId: String, pushUrl: String, roomType: Int) {
        this.roomId = roomId
        this.pushUrl = pushUrl
        this.roomType = roomType
    }

    /** The open movie room's id, or "" when none has been set. */
    fun getRoomInfo(): String = roomId

    companion object {
        private val manager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MovieRoomManager() }

        fun getInstance() = manager
    }
}
