/*
 * Pairs a numeric id with an icon string; plain data without logic.
 */
package com.pribevo.common.service.model.room

data class VoiceRoomBgRES(
    val id: Long,
    val icon: String
)
