/*
 * Carries two user ids and an integer follow status, none of them nullable.
 */
package com.pribevo.room.data

data class UpdateFollowStatusBean(
    val operateId: Long,
    val targetId: Long,
    val followStatus: Int
)
