package com.pribevo.common.service.model.room

/**
 *自定义实体类
 */

data class OnLineRewardInfo(
    var giftIcon: String?,
    val giftId: String,
    val giftName: String?,
    val id: Long,
    var rewardValue: Long,
    var status: Int,
    var type: Int,
    val watchTime: Long,
    var time:Long
) {
}
