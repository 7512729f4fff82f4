/*
 * Carries a nullable guard type, name, and start and end times; @Parcelize generates the
 * Parcelable code so it fits in a Bundle.
 */
package com.pribevo.common.service.model.room

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomGuardMemberRES (
    val guardType: Int?,
    val guardName: String?,
    val guardStartTime: Long?,
    val guardEndTime: Long?
) : Parcelable
