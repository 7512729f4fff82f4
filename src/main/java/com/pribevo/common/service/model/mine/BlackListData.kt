/*
 * Immutable per-member record: profile fields, presence code and a createTime stamp, all non-null.
 */
package com.pribevo.common.service.model.mine

data class BlackListData(
    val icon: String,
    val nick: String,
    val memberId: Long,
    val birth: String,
    val gender: Int,
    val sign: String,
    val online_status: Int,//0-离线 1-在线 2-忙碌
    val createTime: Long,
)
