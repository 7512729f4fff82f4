package com.pribevo.common.service.model.pay.busevent

/**
 * 支付结果回调
 *
 */
data class PayEvent(val type: Int, val code: String, var payFrom:String?)
