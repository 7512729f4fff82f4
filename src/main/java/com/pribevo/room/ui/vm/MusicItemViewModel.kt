/*
 * Item model for one track in a list, exposing the track, its id, favorite value, selection state
 * and list position through ObservableItemField.
 */
package com.pribevo.room.ui.vm

import com.pribevo.common.service.model.room.voicechat.MusicRES
import com.pribevo.commonsdk.base.bean.ObservableItemField

class MusicItemViewModel(bean: MusicRES, isSelected: Boolean, position: Int) {
    val id = ObservableItemField<Int>()
    val music = ObservableItemField<MusicRES>()
    val selected = ObservableItemField<Boolean>()
    val favorite = ObservableItemField<Int>()
    val position = ObservableItemField<Int>()

    init {
        // A null id or favorite becomes 0, so bindings always receive an Int; a track without an
        // id therefore reads as id 0.
        val id = bean.id ?: 0
        this.id.updateValue(id)

        this.music.updateValue(bean)
        selected.updateValue(isSelected)

        val favorite = bean.favorite ?: 0
        this.favorite.updateValue(favorite)

        this.position.updateValue(position)
    }
}
