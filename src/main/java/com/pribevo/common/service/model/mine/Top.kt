/*
 * Holds one member's profile entry with rank status, parcelable for passing between Android
 * components.
 */
package com.pribevo.common.service.model.mine

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

/**
 * A plain class rather than a data class, so equals compares identity, and only iconFrameId and
 * beautifulAccountId accept null.
 */
@StabilityInferred(parameters = 0)
@Parcelize
class Top(
    val memberId: String,
    val nick: String,
    val nobility: Int,
    val iconFrameId: Int?,
    val level: Int,
    val icon: String,
    val birth: String,
    val gender: Int,
    val charm: Double,
    val vip: Int,
    val rankStatus: Int,
    val beautifulAccountId: String?
) : Parcelable
