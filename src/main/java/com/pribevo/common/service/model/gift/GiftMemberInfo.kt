package com.pribevo.common.service.model.gift

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The sender or a receiver of a gift. memberId is the decimal id as text.
 */
@Parcelize
data class GiftMemberInfo(
    val memberId: String,
    val nick: String?,
    val icon: String?,
    val gender: Int?
) : Parcelable
