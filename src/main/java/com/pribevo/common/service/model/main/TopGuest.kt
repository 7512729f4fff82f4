/*
 * Holds one guest's profile fields; gender is typed Any, so callers must cast it.
 */
package com.pribevo.common.service.model.main

data class TopGuest(
    val birth: String,
    val charm: Double,
    val gender: Any,
    val icon: String,
    val memberId: String,
    val nick: String,
)
