/*
 * Describes one order to be paid: payFrom, goodsId, price and goodsActivityId must be given, and
 * the other fields fall back to defaults such as source 1.
 */
package com.pribevo.common.service.model.pay

import android.os.Parcelable
import com.pribevo.commonsdk.base.bean.BasePayInfoBean
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor properties to a Parcel.
 */
@Parcelize
data class PayInfoBean(
    val payFrom: String,

    val goodsId: String,
    val price: Double,
    /**
     * 此次订单的活动Id
     */
    var goodsActivityId: String,
    var groupId: Long = 0,//群ID

    var source: Int = 1,//订单来源
    var title: String = "",//商品名称
    var subTitle: String = "",//商品描述
    var payment: Int? = 0,

    ) : BasePayInfoBean(), Parcelable
