/*
 * Groups three required Int values with a required starIcon string.
 */
package com.pribevo.common.service.model.room

data class RoomRedEnvelopesGrade(
    val redEnvelopeTypeId: Int,
    val redEnvelopeStar: Int,
    val redEnvelopeCount: Int,
    val starIcon: String
)
