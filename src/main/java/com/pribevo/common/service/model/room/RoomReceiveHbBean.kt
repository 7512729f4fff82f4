/*
 * Holds three required Int fields, none nullable or defaulted.
 */
package com.pribevo.common.service.model.room

data class RoomReceiveHbBean(
    val takeStatus: Int,
    val redEnvelopeAmount: Int,
    val status: Int
)
