/*
 * One PK record pairing a member with an opponent's id, icon, nick, date and status; any field may
 * be null.
 */
package com.pribevo.common.service.model.room

data class PkRecordData(
    val memberId: String?,
    val otherMemberId: String?,
    val otherMemberIcon: String?,
    val otherMemberNick: String?,
    val pkDate: String?,
    val status : Int?
)
