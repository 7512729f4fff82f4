/*
 * Holds a public room message's send type, sender and optional follow id.
 */
package com.pribevo.common.service.model.room

import com.pribevo.common.service.model.user.UserInfo

data class SendRoomPublicMsgBean constructor(
    val sendType: Int,
    val user: UserInfo,
    //关注
    val followId: String? = "")
