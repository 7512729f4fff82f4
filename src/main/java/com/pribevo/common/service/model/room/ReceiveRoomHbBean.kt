/*
 * Holds two integer values and a status string as an immutable value object.
 */
package com.pribevo.common.service.model.room

data class ReceiveRoomHbBean(val takeStatus: Int, val redEnvelopeAmount: Int, val status: String)
