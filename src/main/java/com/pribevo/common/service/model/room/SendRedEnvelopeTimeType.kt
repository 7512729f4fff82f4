/*
 * Pairs a red-envelope send-time type id with its display text.
 */
package com.pribevo.common.service.model.room

data class SendRedEnvelopeTimeType(
    val sendRedEnvelopeTimeTypeId:Int,
    val sendRedEnvelopeTimeText:String,


    )
