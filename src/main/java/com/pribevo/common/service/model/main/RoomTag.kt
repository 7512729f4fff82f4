/*
 * Immutable tag entry made of a label string and two integer type codes.
 */
package com.pribevo.common.service.model.main

data class RoomTag(
    val roomTagType: Int,
    val tag: String,
    val tagType: Int
)
