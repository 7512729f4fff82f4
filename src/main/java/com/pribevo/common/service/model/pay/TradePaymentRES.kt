/*
 * Wraps a nullable list of TradePayment options, so callers must handle null.
 */
package com.pribevo.common.service.model.pay

data class TradePaymentRES(
    val list: ArrayList<TradePayment>?
)
