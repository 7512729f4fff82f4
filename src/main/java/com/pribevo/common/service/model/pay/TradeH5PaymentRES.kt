/*
 * A response with a jump type and an optional H5 payment link.
 */
package com.pribevo.common.service.model.pay

data class TradeH5PaymentRES(
    val jumpType: Int,
    val jumpUrl: String?//支付H5链接
)
