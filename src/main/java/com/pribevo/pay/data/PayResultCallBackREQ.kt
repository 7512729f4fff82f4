/*
 * Parcelable holder of three strings, each defaulting to empty; the third may also be null.
 */
package com.pribevo.pay.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayResultCallBackREQ   (
    val googleData:String = "",
    val signature:String = "",
    val priceStr:String?= "",
) :Parcelable
