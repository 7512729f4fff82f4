/*
 * Payment result tying an order id to coins, method name, amount text and address.
 */
package com.pribevo.common.service.model.pay

data class CommonPayBean(
    val gold: Int,               //金币数量
    val name:String,           //支付方式名字
    val amount: String,          //充值金额
    val payResponse: String,     //地址
    val orderId: String
)
