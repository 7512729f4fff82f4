/*
 * Shows watch-list sections with a header layout and an item layout, feeding each row's
 * WatchListSection into the matching data binding. BaseSectionQuickAdapter decides whether convert
 * or convertHeader runs for a row. Each of these casts the binding to its own type and skips
 * setItem if the cast fails. The init block listens to the observable list and turns list changes
 * into RecyclerView notify calls, so callers only edit the list.
 */
package com.pribevo.room.ui.view.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableList
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomItemWatchListBinding
import com.pribevo.room.databinding.RoomItemWatchListHeadBinding

@StabilityInferred(parameters = 0)
class WatchListAdapter(data: ObservableAdapterList<WatchListSection>) :
    BaseSectionQuickAdapter<WatchListSection, BaseDataBindingHolder<*>>(
        R.layout.room_item_watch_list_head, R.layout.room_item_watch_list, data
    ) {
    protected override fun convert(
        holder: BaseDataBindingHolder<*>,
        item: WatchListSection
    ) {
        val binding = holder.dataBinding as? RoomItemWatchListBinding
        binding?.setItem(item)
        // Applies the new item at once instead of on the next frame, so a recycled row does not
        // briefly show the previous item's data.
        holder.dataBinding?.executePendingBindings()
    }

    protected override fun convertHeader(
        holder: BaseDataBindingHolder<*>,
        item: WatchListSection
    ) {
        val binding = holder.dataBinding as? RoomItemWatchListHeadBinding
        binding?.setItem(item)
        holder.dataBinding?.executePendingBindings()
    }

    init {
        // The callback is registered for the adapter's whole life and is not removed anywhere in
        // this class.
        data.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<Any?>>() {
            override fun onChanged(sender: ObservableList<Any?>?) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableList<Any?>?, positionStart: Int, itemCount: Int) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(sender: ObservableList<Any?>?, positionStart: Int, itemCount: Int) {
                if (sender != null) {
                    notifyItemRangeInserted(positionStart, itemCount)
                }
            }

            // Only fromPosition and toPosition are passed on; itemCount is not used.
            override fun onItemRangeMoved(sender: ObservableList<Any?>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeRemoved(sender: ObservableList<Any?>?, positionStart: Int, itemCount: Int) {
                // 列表为空时整体刷新
                if (sender.isNullOrEmpty()) {
                    notifyDataSetChanged()
                    notifyItemInserted(getItemCount())
                } else notifyItemRangeRemoved(positionStart, itemCount)
            }
        })
    }
}
