/*
 * Pairs a nullable room name with a nullable room remark.
 */
package com.pribevo.common.service.model.room

data class RoomInfoRES(
    val roomInfoName: String?,
    val roomInfoRemark: String?
)
