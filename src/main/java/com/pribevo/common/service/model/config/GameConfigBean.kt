/*
 * Holds a game id and level; both are nullable and may be absent.
 */
package com.pribevo.common.service.model.config

data class GameConfigBean(
    val gameId: String?,
    val level: Int?
)
