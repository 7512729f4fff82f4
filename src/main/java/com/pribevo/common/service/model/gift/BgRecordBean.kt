/*
 * Holds one gift record: time, gift details and amounts, related member, source name and type,
 * each nullable and mutable.
 */
package com.pribevo.common.service.model.gift

data class BgRecordBean(
    var createTime: Long?,
    var giftAmountStar: Int?,
    var giftIcon: String?,
    var giftId: String?,
    var giftName: String?,
    var giftNum: Int?,
    var giftStar: Int?,
    var relatedMemberId: Long?,
    var relatedMemberName: String?,
    var sourceName: String?,
    var type: Int?
)
