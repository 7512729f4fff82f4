/*
 * A Parcelable recharge pack holding a title, an optional Reward list and a goods id.
 */
package com.pribevo.common.service.model.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RechargePackList(
    //充值礼包
    val title:String?,
    val rewardList: ArrayList<Reward>?,
    val goodId:String?
):Parcelable
