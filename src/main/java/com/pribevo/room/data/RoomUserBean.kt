/*
 * Pairs a page number with two nullable, mutable lists of RoomUserData.
 */
package com.pribevo.room.data

import java.util.ArrayList

data class RoomUserBean(
    val page: Int,
    val roomUserList: ArrayList<RoomUserData>?,
    val authUserList: ArrayList<RoomUserData>?
)
