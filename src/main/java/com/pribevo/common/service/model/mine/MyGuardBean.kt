package com.pribevo.common.service.model.mine

/**
 * @param nobilityLevel 爵位等级 ：0- 无爵位（注册默认）、1-平民 、2-骑士、3-子爵、4-侯爵、5-伯爵、6-公爵、7-王爵
 */
data class MyGuardBean(
    val memberId: String, val nick: String, val icon: String,
    // 性别 1. 男 2. 女 3. 未知
    val gender: Int, val birth: String, val level: Int,val nobilityLevel:Int=1,
    val iconFrameId: Int? = 1, val isVip: Int, val guardType: Int, val guardName: String,
    val guardStartTime: Long, val guardEndTime: Long, val roomId: String,
    val roomType: Int?,
    // 0：已取消，1：未开始，2：开通中，3：已过期
    val status: Int
)
