/*
 * Holds a nullable title plus nullable wechat and qq strings.
 */
package com.pribevo.common.service.model.account

data class LoginBan(
    val title: String?,
    val wechat: String?,
    val qq: String?
)
