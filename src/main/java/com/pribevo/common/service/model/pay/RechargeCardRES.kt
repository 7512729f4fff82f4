/*
 * Holds one recharge card entry; num and total are mutable and default to zero.
 */
package com.pribevo.common.service.model.pay

data class RechargeCardRES(
    //充值卡
    val amount: Int?,
    val cardId: String?,
    val name: String?,
    val price: Int?,
    val sort: Int?,
    var num: Int = 0,
    // 用于记录总数
    var total: Int = 0
)
