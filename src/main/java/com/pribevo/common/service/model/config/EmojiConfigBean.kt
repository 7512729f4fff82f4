/*
 * Describes one chat emoji entry; ConfigBaseBean holds a list of these.
 */
package com.pribevo.common.service.model.config

data class EmojiConfigBean(
    val emojiId: Int,
    val emojiSign: String?,
    val emojiSignStatic: String?,
    val needVip: Int?,
    val emojiName: String?,
    val emojiText: ArrayList<String>
)
