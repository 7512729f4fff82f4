/*
 * Mutable value holder whose four properties are all nullable and default to null.
 */
package com.pribevo.common.service.model.room.voicechat

data class UserMicApplyMsg(
    var memberId: String? = null,
    var nick: String? = null,
    var position: Int? = null,
    var msgId: String? = null
)
