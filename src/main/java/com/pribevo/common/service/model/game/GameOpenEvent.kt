/*
 * Immutable event reporting whether the game of an integer type is open.
 */
package com.pribevo.common.service.model.game

data class GameOpenEvent(val gameType: Int, val isOpen: Boolean)
