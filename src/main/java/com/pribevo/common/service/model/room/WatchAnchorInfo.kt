package com.pribevo.common.service.model.room

/**
 * Every field is nullable and mutable, so readers must handle nulls.
 */
data class WatchAnchorInfo(
    var memberId: Long?, //用户id
    var nick: String?, //昵称
    var icon: String?, // 头像
    var gender: Int?,
    var sign: String?, // 签名
    var level: Int?, // 等级
    var birth: String?, //出生年月
    var roomId: String?, // 房间id
    var liveStatus: Int?,
    var roomType: Int?//房间类型
)
