/*
 * Holds display data for one game; the strings and isSelected may be null, while guestLevelLimit
 * and showStatus are required integers.
 */
package com.pribevo.common.service.model.room

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class GameInfoRES(
    val gameId: String?,
    val gameIcon: String?,
    val gameBg: String?,
    val gameHelp: String?,
    val gameName: String?,
    val isSelected: Boolean?,
    val guestLevelLimit:Int,
    val showStatus:Int,
)
