/*
 * Holds an attention message's remind_user_name, micNum and host flag.
 */
package com.pribevo.common.bus.busevent.data

class AttentionMessageEventData(
    val remind_user_name: String,
    val micNum: Int,
    val isHost: Boolean
)
