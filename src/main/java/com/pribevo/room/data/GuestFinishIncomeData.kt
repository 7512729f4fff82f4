/*
 * Holds one user's figures: income stays a nullable string, while fans, live time and counts are
 * Ints.
 */
package com.pribevo.room.data

data class GuestFinishIncomeData(
    val userName: String?,
    val userIcon: String?,
    val userId: Long,
    val userIncome: String?,
    val userNewFans: Int,
    val userLiveTime: Int,
    val userLiveCount: Int,
    val userContactCount: Int,
)
