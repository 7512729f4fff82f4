package com.pribevo.common.service.model.mine

/**
 * desc   : 一键登录绑定账号，指定 uid
 */
data class OnePassBindBean(
    val uid:String?,
)
