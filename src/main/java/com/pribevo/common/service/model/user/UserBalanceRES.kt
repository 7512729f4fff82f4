/*
 * Carries one nullable balance that defaults to 0.0 when it is omitted.
 */
package com.pribevo.common.service.model.user

data class UserBalanceRES(
    val balance: Double? = 0.0,
)
