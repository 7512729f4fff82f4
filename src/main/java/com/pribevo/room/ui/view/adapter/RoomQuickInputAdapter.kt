/*
 * Shows each quick-input string as one row of item_room_quick_input by passing it to the binding's
 * content variable; a row whose binding is null is left unbound.
 */
package com.pribevo.room.ui.view.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.room.R
import com.pribevo.room.databinding.ItemRoomQuickInputBinding

@StabilityInferred(parameters = 0)
class RoomQuickInputAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemRoomQuickInputBinding>>(
        R.layout.item_room_quick_input, data
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemRoomQuickInputBinding>, item: String) {
        holder.dataBinding?.setContent(item)
    }
}
