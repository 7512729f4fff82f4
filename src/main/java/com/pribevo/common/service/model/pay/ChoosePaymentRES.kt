/*
 * Pairs a member id and third-party-payment flag with a mutable list of ChoosePayment options.
 */
package com.pribevo.common.service.model.pay

data class ChoosePaymentRES(
    val payer: Boolean,   //是否是第三方支付
    val memberId: String ,//用户id
    val payTypes: MutableList<ChoosePayment>
)
