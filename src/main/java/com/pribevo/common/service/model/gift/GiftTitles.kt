/*
 * Gift tab categories, each pairing an integer value with its title text.
 */
package com.pribevo.common.service.model.gift

enum class GiftTitles constructor(
    val value: Int,
    val title: String
) {
    HOT(1, "HOT"),
    ADVANCED(2, "ADVANCED"),
    LUCKY(3, "LUCKY"),
    PRIVILEGE(4, "PRIVILEGE"),
}
