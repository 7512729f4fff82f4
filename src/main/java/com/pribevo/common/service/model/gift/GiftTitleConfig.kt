/*
 * Pairs a title string with an integer type value.
 */
package com.pribevo.common.service.model.gift

data class GiftTitleConfig constructor(
    val title: String,
    val type: Int
)
