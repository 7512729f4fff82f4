/*
 * Carries one member's fields; only followStatus is a var, so it can change in place while the
 * rest stay fixed.
 */
package com.pribevo.common.service.model.common

data class SearchRES(
    val memberId: String,
    val nick: String?,
    var followStatus: Int,
    val birth:String?,
    val gender:Int?,
    val anchorLevel:Int?,
    val icon: String?,
    val sign: String?,
    val liveStatus: Int,
    val pkStatus: Int,
    val roomId: String,
    val roomType: Int
)
