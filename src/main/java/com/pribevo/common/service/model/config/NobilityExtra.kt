/*
 * Holds nobility styling values: end, shimmer and star colors plus a background; any may be null.
 */
package com.pribevo.common.service.model.config

data class NobilityExtra(
    //结束颜色
    val endColor: String?,
    //背景
    val nobilityBackground: String?,
    //微光颜色
    val shimmeringColor: String?,
    //星光颜色
    val starColor: String?
)
