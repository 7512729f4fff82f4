/*
 * Ties one member's id, icon and nickname to their award list; every field may be null.
 */
package com.pribevo.common.service.model.room

data class GoldenEggRecords(
    val memberId: String?,
    val memberIcon: String?,
    val memberNick: String?,
    val awardList: ArrayList<GoldenEggAward>?,
)
