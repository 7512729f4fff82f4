/*
 * Describes one movie platform; only installed is a var, so it can be updated after construction.
 */
package com.pribevo.common.service.model.config

data class MoviePlatformBean(
    /** 平台类型 */
    val platformId:Int,
    /** 平台icon */
    val platformIcon:String,
    /** 平台名字 */
    val platformName:String,
    /** 包名 */
    val platformPackage:String,
    /** 是否安装 */
    var installed: Boolean,
)
