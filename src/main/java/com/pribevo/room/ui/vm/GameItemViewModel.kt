/*
 * Holds one game for binding, with selected seeded from isSelected; later changes to selected do
 * not write back to the game object.
 */
package com.pribevo.room.ui.vm

import androidx.databinding.ObservableField
import com.pribevo.common.service.model.room.GameInfoRES

class GameItemViewModel(res: GameInfoRES) {
    val game = ObservableField<GameInfoRES>()
    val selected = ObservableField<Boolean>()

    init {
        game.set(res)
        selected.set(res.isSelected)
    }
}
