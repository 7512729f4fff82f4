/*
 * Pairs a room id with the list of PKTopGuestMember entries for it.
 */
package com.pribevo.room.data

data class PKTopGuestItem(
    val member: List<PKTopGuestMember>,
    val roomId: String,
)
