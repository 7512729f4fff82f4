/*
 * Shows AnchorLivingRecord rows from an ObservableAdapterList, which is also the adapter's data.
 * The adapter watches that list and turns each list change into the matching RecyclerView notify
 * call, so callers only edit the list and never notify by hand. Ranged events fall back to a full
 * redraw when the sender is null or when the list goes from empty to non-empty or back. convert
 * binds each record to its row's data binding.
 */
package com.pribevo.room.ui.view.adapter

import androidx.databinding.ObservableList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.service.model.room.AnchorLivingRecord
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomItemAchorLiveingRecordBinding

class AnchorLivingRecordAdapter(mData: ObservableAdapterList<AnchorLivingRecord>) : BaseQuickAdapter<AnchorLivingRecord, BaseDataBindingHolder<RoomItemAchorLiveingRecordBinding>>(R.layout.room_item_achor_liveing_record, mData) {

    init {
        // The callback is registered on the same list that backs the adapter, so every event it
        // gets describes rows on screen.
        mData.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<AnchorLivingRecord>>() {
            override fun onChanged(sender: ObservableList<AnchorLivingRecord>) {
                // This event gives no range, so every row is redrawn.
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableList<AnchorLivingRecord>?, positionStart: Int, itemCount: Int) {
                if (sender != null) {
                    notifyItemRangeChanged(positionStart, itemCount)
                } else {
                    notifyDataSetChanged()
                }
            }

            // Into an empty list the rows replace the empty view that stood in its place, so all changes.
            override fun onItemRangeInserted(sender: ObservableList<AnchorLivingRecord>, positionStart: Int, itemCount: Int) {
                // Example: inserting 3 records into an empty list gives size 3 == itemCount 3, so
                // every row is redrawn. Inserting 2 records into a list of 5 gives size 7 ≠ 2, so
                // only positions positionStart to positionStart+1 are inserted.
                if (sender.size == itemCount) notifyDataSetChanged() else notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(sender: ObservableList<AnchorLivingRecord>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                notifyItemMoved(fromPosition, toPosition)
            }

            // Same rule as ranged changes: a null sender redraws everything, as does emptying the list
            // (the empty view takes its place).
            override fun onItemRangeRemoved(sender: ObservableList<AnchorLivingRecord>?, positionStart: Int, itemCount: Int) {
                // Example: removing both records of a 2-item list leaves it empty, so every row is
                // redrawn. Removing 1 of 3 notifies only that one position.
                if (sender != null && sender.isNotEmpty()) {
                    notifyItemRangeRemoved(positionStart, itemCount)
                } else {
                    notifyDataSetChanged()
                }
            }
        })
    }

    override fun convert(holder: BaseDataBindingHolder<RoomItemAchorLiveingRecordBinding>, item: AnchorLivingRecord) {
        holder.dataBinding?.run {
            this.record = item
            // Applies the new record at once rather than on the next frame, so a recycled row
            // never shows the previous record's values.
            executePendingBindings()
        }
    }

}
