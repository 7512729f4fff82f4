/*
 * Parcelable holder of above and below messages plus a switch status, all nullable.
 */
package com.pribevo.common.service.model.room

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftLuckyTimesDTOSwitchMsgRES(
    val aboveMsg: String?,
    val belowMsg: String?,
    val switchStatus: Int?
) : Parcelable
