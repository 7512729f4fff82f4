/*
 * Holds the anchor's member id plus three required Int type codes.
 */
package com.pribevo.common.service.model.room

data class RoomSendHbResponseBean(
    val anchorMemberId: Long,
    val redEnvelopeDrawType: Int,
    val redEnvelopeSendTimeType: Int,
    val redEnvelopeType: Int
)
