/*
 * Immutable pair of an integer type code and its string value.
 */
package com.pribevo.mine.data

data class EditPersonalData(
    val type: Int,
    val value: String
)
