/*
 * Mutable message with four nullable fields, all null by default, so it can be built empty.
 */
package com.pribevo.common.service.model.room.voicechat

data class MicOptMsg(
    var agree: Int? = null,
    var message: String? = null,
    var senderId: String? = null,
    var memberId: String? = null
)
