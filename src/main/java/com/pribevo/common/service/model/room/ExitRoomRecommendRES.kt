/*
 * Holds one recommended room entry: the room, its owner's profile, a chat room id and optional
 * tags, passable between Android components as a Parcel.
 */
package com.pribevo.common.service.model.room

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor; only roomType is var, so it alone
 * can change after construction.
 */
@Parcelize
data class ExitRoomRecommendRES (
    val city: String?,
    val dataType: Int,
    val icon: String?,
    val id: Int,
    val roomName: String?,
    val memberId: String?,
    val memberType: Int,
    val nick: String?,
    var roomType: Int,
    val roomIdStr: String? = null,
    /** 云信聊天室 */
    val chatRoomId: String? = null,
    val roomTagList: List<ExitRoomTag>? = null
) : Parcelable
