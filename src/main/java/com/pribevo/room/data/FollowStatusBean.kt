/*
 * Holds a follow status between two integer user ids, with a name and icon.
 */
package com.pribevo.room.data

data class FollowStatusBean(
    val followStatus: Int,
    val followUserId: Int,
    val icon: String,
    val name: String,
    val userId: Int
)
