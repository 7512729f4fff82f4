/*
 * Contribution list entry; member strings may be null, num and guardStatus must be given, and
 * every other field defaults to zero.
 */
package com.pribevo.common.service.model.mine

data class ItemContributionBean(
    val memberId: String?,
    val nick: String?,
    val icon: String?,
    val num: Double,
    val guardStatus:Int,
    var bgType: Int = 0 ,//卡片背景类型
    val level: Int = 0,
    var nobility: Int = 0,
    val vip: Int = 0,
    val iconFrameId: Int? = 0
)
