/*
 * Holds a gift id and count, the sender's id, name, icon and gender, and the receiver's name, icon
 * and gender.
 */
package com.pribevo.room.data

data class GiftFloatData(
    val giftId: Int,
    val userId: Long,
    val userName: String,
    val userIcon: String,
    val userGender: Int,
    val userNameReceive: String,
    val userIconReceive: String,
    val userGenderReceive: Int,
    val giftNum: Int
)
