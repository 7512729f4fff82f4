/*
 * Mutable message whose nullable fields all default to null, so it can be built empty.
 */
package com.pribevo.common.service.model.room.voicechat

data class MicInviteMsg(
    var memberId: String? = null,
    var nick: String? = null,
    var message: String? = null,
    var position: Int? = null,
    var msgId: String? = null
)
