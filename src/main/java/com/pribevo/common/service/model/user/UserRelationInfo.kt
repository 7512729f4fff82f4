/*
 * A user's relation state, embedded into UserInfo's row; guardInfo is embedded again, so its
 * fields also become columns of that row.
 */
package com.pribevo.common.service.model.user

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import com.pribevo.common.service.model.room.RoomGuardMemberRES
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class UserRelationInfo(
    @Embedded
    var guardInfo:RoomGuardMemberRES?,//守护信息
    var followType:Int?,
    var fansType:Int?,
    var blackStatus:Int?,
): Parcelable
