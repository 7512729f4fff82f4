/*
 * Carries one gift room scene: sender, receivers, gift details, combo and lucky counts, and an
 * optional background; as a data class, it compares and copies by these fields.
 */
package com.pribevo.room.data.room_scene

import com.pribevo.common.service.model.gift.GiftMemberInfo
import com.pribevo.common.service.model.gift.GiftScreenBackground
import java.util.ArrayList

/**
 * Gift id, name, icon, num, gold, charm, type and the full-mic flag are non-null, while sender,
 * receiver list, lucky, combo and intercept fields may be null; only roomType can change after
 * construction.
 */
data class GiftRoomSceneBean(
    val sender: GiftMemberInfo?,                        //发送者
    val receiver: ArrayList<GiftMemberInfo>?,           //接收者
    val giftId: String,                                 //礼物id
    val giftName: String,                               //礼物名
    val giftIcon: String,                               //礼物Icon
    val num: Int,                                       //数量
    val gold: Double,                                   //金币
    val type: Int,                                      //类型
    val charm: Double,                                   //魅力值
    val chatRoomFullMicSend: Int,                       //是否麦上全送
    val luckyTimes: Int?,                               //幸运
    val comboTimes: Int?,                               //连击
    val comboGiftNum: Int?,                             //连击数量
    val interceptSendFlag: Int?,                        //拦截状态
    val screenBackground: GiftScreenBackground?,        //背景图
    var roomType: Int
)
