/*
 * Holds one gift's display, pricing, sender, receiver and batch data. Two helpers check whether
 * the anchor is a recipient, either through the single receiverId or through the receivers list.
 * clone() rebuilds the object through the primary constructor.
 */
package com.pribevo.common.service.model.gift

/**
 * Every constructor parameter has a default, so an instance can be built with no arguments. The
 * var fields can be changed after construction, for example select, position and the sender and
 * receiver details.
 */
data class GiftBean(val giftId: Int = -1, val name: String = "",
                    val gif: String? = "",
                    val icon: String = "",
                    val gold: Double = 0.0,
                    var type: Int = 0,
                    var position: Int = 0, var select: Boolean = false, var sendUserName: String? = "",
                    var sendUserId: Long? = 0L,//送礼人Id
                    var sendUserGender: Int? = 2,
                    var targetName: String? = "", var amount: Int? = 0,
                    var receiverId: Long? = 0L,
                    var receiverGender: Int? = 1,
                    var sendPortrait: String? = "", var isBag: Boolean? = false,
                    var batchCount: Int = 1,
                    var batch: ArrayList<GiftBatchBean>? = null,
                    var animation: String? = "",
                    var luckyNum: Int = 0,
                    var label: ArrayList<GiftLabelBean>? = null,
                    var levelLimits: Int? = 0,
                    val luckyMaxTimes:Int = 0,
                    val luckyMaxTimesText: String? = "",
                    var delayEndTime: Long? = 0L,
                    var isFreeStar: Boolean? = false,
                    var freeStarStatus: Int? = 0,
                    var display: Int? = 0,
                    var isResetBatch: Boolean? = false,
                    var interceptSendFlag: Int? = 0,
                    var continuity: Int? = 0,
                    var luckyReward: Int? = 0,
                    var privilege: Int? = 0,
                    var screenBackground: GiftScreenBackground? = null,
                    var bindNum: Int? = null,
                    var levelLimitsNew: Int? = 0,
                    var descriptionNew: String? = null,
                    var rewardType: Int? = null,
                    var rewardTypeDesc: String? = null,
                    var rewardTypePic: String? = null,
                    var anchorReceiveCharm: Int? = null,
                    var animationMp4: String? = null,
                    var fullMicSend: Int = 0,
                    var receivers: ArrayList<GiftMemberInfo>? = null,
                    var anchorId: Long = 0
) : Cloneable {
    //是否是主播/房主自己收的
    fun checkAnchorByReceiverId(): Boolean = (anchorId!=0L && anchorId == receiverId)

    // Member ids are strings, so anchorId is compared through its decimal text. For example,
    // anchorId 1001 matches a receiver whose memberId is "1001". A null or empty receivers list
    // returns false before any element is checked.
    fun checkAnchorByReceivers(): Boolean =
        if(receivers.isNullOrEmpty()) false else receivers?.any { it.memberId == anchorId.toString() }?:false

    // The new instance is shallow: batch, label, receivers and screenBackground are passed as the
    // same references. Changing one of those lists through the clone also changes the original.
    public override fun clone(): GiftBean {
        // The first 25 arguments are positional, from giftId through luckyMaxTimesText, and rely
        // on the constructor's parameter order. Inserting or reordering a parameter in that range
        // would misassign them.
        return GiftBean(giftId, name, gif, icon, gold, type, position, select, sendUserName, sendUserId, sendUserGender,
                targetName, amount, receiverId, receiverGender, sendPortrait, isBag, batchCount, batch, animation, luckyNum, label,
                levelLimits, luckyMaxTimes, luckyMaxTimesText, interceptSendFlag = interceptSendFlag,continuity = continuity,
            privilege = privilege,
                    screenBackground = screenBackground,
                bindNum = bindNum,
                levelLimitsNew = levelLimitsNew,
                descriptionNew = descriptionNew,
                rewardType = rewardType,
                rewardTypeDesc = rewardTypeDesc,
                rewardTypePic = rewardTypePic ,
                anchorReceiveCharm = anchorReceiveCharm,
                animationMp4 = animationMp4,
                fullMicSend=fullMicSend,
                receivers = receivers,
                anchorId = anchorId
        )
    }
}
