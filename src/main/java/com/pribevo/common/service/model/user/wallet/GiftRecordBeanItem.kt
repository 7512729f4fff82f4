/*
 * One gift record, where giftNum alone may be null and month, isShowLine and type can be changed
 * after construction.
 */
package com.pribevo.common.service.model.user.wallet

data class GiftRecordBeanItem(
    val createDate: Long,
    val giftGold: Double,
    val giftIcon: String,
    val giftId: Int,
    val giftNum: Int?,
    val giftName: String,
    val userId: Int,
    val userName: String,
    var month: String,
    var isShowLine: Boolean,
    var type: Int
)
