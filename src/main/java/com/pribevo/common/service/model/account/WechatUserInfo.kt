/*
 * Every field is nullable, profile values as well as errcode and errmsg.
 */
package com.pribevo.common.service.model.account

data class WechatUserInfo(
    val headimgurl: String?,
    val nickname: String?,
    val openid: String?,
    val sex: Int?,
    val unionid: String?,
    val errcode: Int?,
    val errmsg: String?
)
