/*
 * Holds a system message's sender id, user name, vip level and text content.
 */
package com.pribevo.common.bus.busevent.data

class SystemMessageEventData(
    val send_id: Long,
    val user_name: String,
    val vip_level: Int,
    val content: String
)
