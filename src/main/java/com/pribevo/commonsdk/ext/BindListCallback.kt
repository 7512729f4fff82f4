/*
 * Forwards change events from an ObservableArrayList to a BaseQuickAdapter, so that only the
 * affected rows are redrawn. Register it on the list with addOnListChangedCallback. Each range
 * event is passed on with the same positions, so the adapter must show that list item for item.
 */
package com.pribevo.commonsdk.ext

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.chad.library.adapter.base.BaseQuickAdapter

class BindListCallback(private val adapter: BaseQuickAdapter<Any, *>) :  ObservableList.OnListChangedCallback<ObservableArrayList<Any?>>() {

    override fun onItemRangeRemoved(list: ObservableArrayList<Any?>?, positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount)
    }

    override fun onItemRangeChanged(list: ObservableArrayList<Any?>?, positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeChanged(positionStart, itemCount)
    }

    override fun onItemRangeInserted(list: ObservableArrayList<Any?>?, positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun onItemRangeMoved(list: ObservableArrayList<Any?>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
        // Only fromPosition and toPosition reach the adapter, and notifyItemMoved moves a single
        // item.
        adapter.notifyItemMoved(fromPosition, toPosition)
    }

    override fun onChanged(list: ObservableArrayList<Any?>?) {
        // An unspecified change forces a full rebind of every row.
        adapter.notifyDataSetChanged()
    }
}
