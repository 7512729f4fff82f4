/*
 * Combines five parts of a user's data into one Parcelable object stored as a single Room row,
 * because each Embedded part's fields become columns of this table.
 */
package com.pribevo.common.service.model.user

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import kotlinx.parcelize.Parcelize

/**
 * UserInfo declares no column of its own, so Room must find memberId among the embedded parts'
 * fields, and field names across parts must not clash since no prefix is set.
 */
@Parcelize
@Entity(primaryKeys = ["memberId"])
class UserInfo(

    @Embedded
    var userBaseInfo: UserBaseInfo?,
    @Embedded
    var userLocalInfo: UserLocalInfo?,
    @Embedded
    var userTempInfo: UserTempInfo?,
    @Embedded
    var userRelationInfo: UserRelationInfo?,
    @Embedded
    var userDressInfo: UserDressInfo?

): Parcelable{

    /**
     * String keys that name the whole record or one part each.
     */
    companion object {
        //获取用户--详细信息
        @Ignore
        val USER_ALL_INFO: String = "userAllInfo"

        //获取用户--基本信息
        @Ignore
        val USER_BASE_INFO: String = "userBaseInfo"

        //获取用户--本地信息
        @Ignore
        val USER_LOCAL_INFO: String = "userLocalInfo"

        //获取用户--临时表信息
        @Ignore
        val USER_TEMP_INFO: String = "userTempInfo"

        //获取用户--关系表信息
        @Ignore
        val USER_RELATION_INFO: String = "userRelationInfo"
        //获取用户--装扮表信息
        @Ignore
        val USER_DRESS_INFO: String = "userDressInfo"
    }
}
