/*
 * Immutable push-chat record of nullable Strings; the data modifier supplies equality and copy.
 */
package com.pribevo.common.service.model.im

data class PushChatBean(
    val conversationType: String?,
    val targetId: String?,
    val sourceType: String?,
    val fromUserId: String?,
    val objectName: String?,
    val id: String?,
    val bId: String?,
    val tId: String?,
)
