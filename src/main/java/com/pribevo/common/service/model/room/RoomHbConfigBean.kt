/*
 * Groups three option lists with one expiry time; the lists are java.util.ArrayList, so their
 * contents stay mutable behind val.
 */
package com.pribevo.common.service.model.room

import java.util.ArrayList

data class RoomHbConfigBean(
    val redEnvelopeType:ArrayList<RoomRedEnvelopesGrade>,
    val drawRedEnvelopeCondition:ArrayList<DrawRedEnvelopeCondition>,//抽取红包条件
    val sendRedEnvelopeTimeType:ArrayList<SendRedEnvelopeTimeType>,//红包发送时间
    val redEnvelopeExpireTime:Long
)
