/*
 * All fields are nullable and snake_case-named; only errcode has a default, 0, used when the
 * constructor omits it.
 */
package com.pribevo.common.service.model.account

data class WxAccessToken(
    val access_token: String?,
    val errcode: Int? = 0,
    val errmsg: String?,
    val expires_in: Int?,
    val openid: String?,
    val refresh_token: String?,
    val scope: String?,
    val unionid: String?
)
