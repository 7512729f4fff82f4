/*
 * Plain data holder for one leaderboard entry in a room scene.
 */
package com.pribevo.room.data.room_scene

/**
 * Rank and type may be null.
 */
data class LeadBoardRoomSceneBean(
    val memberId: Long,
    val icon: String?,
    val rank: Int?,
    val type: Int?
)
