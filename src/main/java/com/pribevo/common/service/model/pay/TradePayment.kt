/*
 * One payment option, with a display name, an integer code and an optional url.
 */
package com.pribevo.common.service.model.pay

data class TradePayment(
    val name: String,
    val code: Int,
    val url: String?
)
