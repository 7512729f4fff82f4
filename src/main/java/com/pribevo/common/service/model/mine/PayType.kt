/*
 * Describes one payment method; requestParams and the nullable goodsList are reassignable vars.
 */
package com.pribevo.common.service.model.mine

data class PayType(
    val name: String,
    val icon: String,
    val network: String,
    var requestParams: List<InputParam>,
    var goodsList: List<GoodsList>?
)
