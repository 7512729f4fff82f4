package com.pribevo.common.service.model.pay

/**
 * 微信支付订单
 *
 */
data class WechatOrderInfo(
    val paySign: String,
    val signType: String,
    val nonceStr: String,
    val prepay_id: String,
    val timestamp: String,
    val mch_id: String?
)
