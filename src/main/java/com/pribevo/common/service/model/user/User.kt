/*
 * Holds one member's profile and account values as an immutable data class. Every field is
 * non-null and has no default, so each one must be given when it is built.
 */
package com.pribevo.common.service.model.user

data class User(
    val city: String,
    val contactStatus: Int,
    val locationPoint: String,
    val source: Int,
    val memberId: Long,
    val birthday: String,
    val cover: String,
    val gender: Int,
    val icon: String,
    val iconStatus: Int,
    val isNew: Int,
    val labels: String,
    val name: String,
    val registerType: Int,
    val sign: String,
    val token: String,
    val type: Int,
    val gold: Double,
    val voucher: Double,
)
