/*
 * Mutable message request; recipient id and msgType are non-null, others nullable.
 */
package com.pribevo.common.service.model.im

class SendMessageREQ(
    var fromMemberId: String?,
    var toMemberId: String,
    var body: HHMessageContent?,
    var msgType: Int
)
