/*
 * Carries one red envelope record: counts, star amounts, member details and a list of draw
 * entries.
 */
package com.pribevo.common.service.model.room

import java.util.ArrayList

/**
 * Only the draw time, draw type, status and condition status are var, so only those can change
 * after construction.
 */
data class RoomHbQueryInfoBean(
    val drawRedEnvelopeConditionText: String,
    val giftIcon: String,
    val memberId: Long,
    var redEnvelopeDrawTime: Long,
    var redEnvelopeDrawType: Int,
    val redEnvelopeDrawStar: Double,//领取红包可得星币
    var redEnvelopeStatus: Int,
    val redEnvelopeType: Int,
    val redEnvelopeStar: Int,
    val redEnvelopeDrawCount: Int,
    val redEnvelopeCount: Int,
    val memberIcon: String,
    val nick: String,
    var redEnvelopeConditionStatus: Int,
    val redEnvelopeDrawInfo: ArrayList<RedEnveloperDrawInfo>
)
