/*
 * Reports a payment's outcome, defaulting to failure with an empty paymentAmount.
 */
package com.pribevo.common.service.model.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayResultCallBackRES(
    val isSuccess: Boolean = false,

    val paymentAmount: String = ""
) : Parcelable
