/*
 * Carries one follow or fan list entry with profile, follow state, online and live status; only
 * firstLetter, type and level can change after construction.
 */
package com.pribevo.common.service.model.mine

data class FollowAndFansBean(
    val birth: String,
    val gender: Int,
    val icon: String,
    val nobility: Int,
    val isVip: Int,
    val nick: String,
    val memberId: Long,
    val followStatus: Int,
    val followMemberId: Long,
    var firstLetter: String,
    val sign: String?,
    val liveStatus: Int?,
    val online: Boolean,
    val offlineTime: Long,
    val roomId: String?,
    val roomType: Int?,
    var type: Int,
    var level: Int
)
