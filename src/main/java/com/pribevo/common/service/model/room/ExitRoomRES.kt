package com.pribevo.common.service.model.room

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 退出直播间
 */
@Parcelize
data class ExitRoomRES (
    val roomIdStr: String? = null, // 房间号
    val memberId: String? = null, // 房主ID
    val nick: String? = null, // 房主昵称
    val icon: String? = null, // 房主头像
    val duration: Long? = null, // 主播直播时长
    val guestGiftProfit: Long? = 0, // 礼物收益
    val guestNum: Int? = 0, // 看播观众数
    val memberNewFans: Int? = 0, // 新增关注
    val mikeTotalNum: Int? = 0, // 主播连麦时长
    val charmValue: Long? = 0, // 魅力值
    val inRoomNum: Int? = 0, // 最高在线人数
    val gameLiveness: Int? = 0 // 活跃值
) : Parcelable
