/*
 * One selectable payment method: its icon, its name and an integer code.
 */
package com.pribevo.common.service.model.pay

data class ChoosePayment(
    val icon: String,
    val name: String,
    val code: Int
)
