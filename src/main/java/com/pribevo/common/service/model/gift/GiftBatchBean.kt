/*
 * Mutable amount-and-title pair, with both fields required and non-null.
 */
package com.pribevo.common.service.model.gift

data class GiftBatchBean(
    var amount: Int,
    var title: String
)
