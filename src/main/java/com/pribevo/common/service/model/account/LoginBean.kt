/*
 * Login result: userInfo and isNew are var and can change after construction, while step,
 * defaultAge and gameReview are nullable.
 */
package com.pribevo.common.service.model.account

import com.pribevo.common.service.model.user.UserInfo

data class LoginBean(
    var userInfo: UserInfo,
    var isNew: Boolean?,
    val step: Int?,
    val defaultAge: String?,
    val gameReview: Boolean?,
    val backStatus: Int
)
