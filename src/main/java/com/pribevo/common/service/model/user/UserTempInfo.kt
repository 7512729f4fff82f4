/*
 * Room entity, also Parcelable, bundling a user's nullable status codes, lived duration and day,
 * week, month and platform flags.
 */
package com.pribevo.common.service.model.user

import android.os.Parcelable
import androidx.room.Entity
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class UserTempInfo(
    var livedDuration: Long?,
    var genderStatus:Int?,
    var youngModeStatus:Int?,
    var dayFlag:Boolean?,
    var weekFlag:Boolean?,
    var monthFlag:Boolean?,
    var platformFlag:Boolean?,
    var guardFirstStatus:Int?
) : Parcelable
