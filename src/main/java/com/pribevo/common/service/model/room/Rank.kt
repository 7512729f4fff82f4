/*
 * One leaderboard entry with non-null icon, member id, score, nick and rank status.
 */
package com.pribevo.common.service.model.room

data class Rank(
    val icon: String,
    val memberId: String,
    val score: Double,
    val nick: String,
    val rankStatus: Int
)
