/*
 * Carries three nullable string fields, each defaulting to null when absent.
 */
package com.pribevo.common.service.model.room

data class RoomMqttDataRES(
    val roomManagerList: String? = null,
    val memberSticker: String? = null,
    val anchorCharm: String? = null
)
