/*
 * Holds one user's name, icon, id and gender plus the opposing guest's id, name and icon; userId
 * defaults to 0L when omitted.
 */
package com.pribevo.room.data

data class PkWinnerEndPKResultData(

    /**
     * 用户昵称
     */
    val userName: String?,

    /**
     * 用户头像
     */
    val userIcon: String?,

    /**
     * 用户id
     */
    val userId: Long = 0L,

    /**
     * 用户性别
     */
    val userGender: Int,

    /**
     * 对面用户id
     */
    val guestId: Long,

    /**
     * 对面用户昵称
     */
    val guestName: String,

    /**
     * 对面用户头像
     */
    val guestIcon: String

)
