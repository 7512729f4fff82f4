/*
 * Names the game to switch to by its string gameId.
 */
package com.pribevo.room.data.room_scene

data class SwitchGameBean(
    val gameId: String
)
