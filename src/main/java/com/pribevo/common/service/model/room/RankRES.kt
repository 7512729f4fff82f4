/*
 * One member's rank details plus an optional list of Rank entries; memberScore, anchorType and gap
 * may be null.
 */
package com.pribevo.common.service.model.room

import java.util.ArrayList

data class RankRES(
    val icon: String,
    val memberId: String,
    val rank: String,
    val nick: String,
    val list: ArrayList<Rank>?,
    val rankStatus: Int,
    val memberScore: Double?,
    val anchorType: Int?,
    val gap:String?
)
