/*
 * Pairs an EnterRoomConfig with optional icons and names for a user, an anchor and another party,
 * plus a level.
 */
package com.pribevo.common.service.model.room

import androidx.compose.runtime.internal.StabilityInferred
import com.pribevo.common.service.model.config.EnterRoomConfig

/**
 * Every field except config defaults to an empty string, yet each can still be set to null.
 */
@StabilityInferred(parameters = 0)
data class EnterRoomAnimData (
    val config: EnterRoomConfig,
    val userIcon: String? = "",
    val anchorIcon: String? = "",
    val userName: String? ="",
    val anchorName : String? = "",
    val otherIcon: String? = "",
    val otherName : String?  = "",
    val level : String?  = ""
)
