package com.pribevo.common.service.model.gift

/**
 * @param giftId 礼物ID
 * @param sendUserId 发送用户ID
 * @param sendUserName 发送人昵称
 * @param sendUserGender 发送人性别
 * @param targetName 接收人昵称
 * @param sendPortrait 发送人头像
 * @param receiverPortrait 接收人头像
 * @param receiverId 接收人ID
 * @param receiverGender 接收人性别
 * @param giftCount 礼物数量
 * @param receivers 接收人列表
*/
class AddGiftSlideEventData(
    val giftId: Int,
    val sendUserId:Long,
    val sendUserName:String,
    val sendUserGender: Int?,
    val targetName:String,
    val sendPortrait: String,
    val receiverPortrait: String,
    val receiverId:Long?,
    val receiverGender:Int?,
    val giftCount: Int,
    val luckyNum: Int = 0,
    val receivers:ArrayList<GiftMemberInfo> ?= null,
    val inRoom:Boolean=false,
    val interceptSendFlag:Int? = 0,
    val screenBackground: GiftScreenBackground? = null,
    val fullMicSend: Int = 0,//是否全麦赠送
    val anchorId: Long = 0L,//主播id
)
