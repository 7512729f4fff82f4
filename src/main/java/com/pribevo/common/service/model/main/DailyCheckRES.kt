/*
 * Parcelable, mutable sign-in result: current day, status, non-null reward list, and a room id
 * with its type.
 */
package com.pribevo.common.service.model.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DailyCheckRES(
    var signNowDay: Int,
    var signStatus: Int,
    var signRewardVOList: ArrayList<SignRewardVO>,
    var roomId: String,
    var roomType: Int
) : Parcelable
