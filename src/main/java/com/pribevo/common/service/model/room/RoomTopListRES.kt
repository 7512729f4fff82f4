/*
 * Plain ranking entry with member id, optional icon, type and rank; it is not Parcelable.
 */
package com.pribevo.common.service.model.room

data class RoomTopListRES(
    val memberId: String,
    val icon: String?,
    val type: Int?,
    val rank: Int?
)
