/*
 * Locally tracked user state, embedded into UserInfo's row, with follow, fan and friend counts
 * defaulting to 0.
 */
package com.pribevo.common.service.model.user

import android.os.Parcelable
import androidx.room.Entity
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class UserLocalInfo(
    var lastOnlineTime:Long?,
    var followNum:Int = 0,
    var fansNum:Int =0,
    var friendNum:Int =0,
    var online:Int?,
    var verifyVoiceSignature:Int?,
):Parcelable
