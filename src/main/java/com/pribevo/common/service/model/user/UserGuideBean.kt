/*
 * A Parcelable Room entity with all-nullable fields. Only registReward and rechargeCancelReward
 * are var, so only they can be reassigned.
 */
package com.pribevo.common.service.model.user

import android.os.Parcelable

import androidx.room.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class UserGuideBean(
    var registReward: Int?,
    val matchCount: Int?,
    var rechargeCancelReward: String?,
    val todayRegist: Boolean?
) : Parcelable
