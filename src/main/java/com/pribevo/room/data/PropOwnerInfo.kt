/*
 * Mutable holder of a user's nick, id and icon, an Int prop ownership type and an optional room
 * id.
 */
package com.pribevo.room.data

data class PropOwnerInfo(

    /**
     * 用户昵称
     */
    var nick: String,

    /**
     * 用户id
     */
    var memberId: String,

    /**
     * 用户头像
     */
    var icon: String,

    /**
     * 道具拥有类型
     */
    var result: Int,

    /**
     * 房间id
     */
    var roomId: String?,
)
