/*
 * Carries two non-null Int values: registReward and step.
 */
package com.pribevo.common.service.model.account

data class UpdateUserInfoBean(
    val registReward: Int,
    val step: Int
)
