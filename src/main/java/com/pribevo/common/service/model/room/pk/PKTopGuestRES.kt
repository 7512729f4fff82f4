/*
 * Pairs a list of GuestMember entries with a room id string.
 */
package com.pribevo.common.service.model.room.pk

data class PKTopGuestRES(val member: List<GuestMember>, val roomId: String)
