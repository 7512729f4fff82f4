/*
 * Holds a first-recharge flag and a pack list, both nullable; @Parcelize generates the Parcelable
 * code.
 */
package com.pribevo.common.service.model.pay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FirstRechargeRes(
    val isFirstRecharge: Boolean?,
    val rechargePackList: ArrayList<RechargePackList>?,
): Parcelable
