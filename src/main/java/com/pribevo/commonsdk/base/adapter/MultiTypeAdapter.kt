/*
 * Keeps a RecyclerView in step with an observable list whose items report their own itemType, with
 * each type's layout taken from the table filled through registerItemType. A callback added at
 * construction turns each list change into the matching notify call, shifting positions past
 * header rows. Rows are bound by the shared ItemBinder and then flushed. Clicks are wired by the
 * base adapter, or, when debouncing is on (the default here), by listeners that map adapter
 * positions back to list indices.
 */
package com.pribevo.commonsdk.base.adapter

import android.view.View
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import app.view.setThrottledClickListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 多类型 RecyclerView Adapter，基于 BRV 的 BaseMultiItemQuickAdapter。
 *
 * 每个 item 通过 [ItemBinder] 完成 DataBinding 绑定，itemType 由数据模型的
 * `itemType` 字段决定，itemType → 布局 ResId 的映射通过 [registerItemType] 注册。
 *
 * @param T 模型类型。
 * @param list 由上游注入的可观察列表，变化时自动 notify。
 * @param convertView 绑定逻辑 binder。
 * @param debounceClicks 是否启用防抖点击，默认 true；true 时自行接管回调分发。
 */
class MultiTypeAdapter<T : MultiItemEntity>(
    private var list: ObservableAdapterList<T>,
    private var convertView: ItemBinder<MultiItemEntity>,
    private var debounceClicks: Boolean = true
) : BaseMultiItemQuickAdapter<T, BaseDataBindingHolder<ViewDataBinding>>(list) {

    /**
     * The observer is added once, during construction, so later edits to list reach the
     * RecyclerView without manual notify calls.
     */
    init {
        registerListObserver()
    }

    private fun registerListObserver() {
        list.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<Any>>() {

            override fun onChanged(sender: ObservableList<Any>?) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableList<Any>?,
                positionStart: Int,
                itemCount: Int
            ) {
                // List indices exclude header rows, so they are shifted by headerLayoutCount; with
                // one header, a change at list index 0 notifies adapter position 1. A null or
                // now-empty sender falls back to a full refresh.
                if (sender == null || sender.isEmpty()) notifyDataSetChanged()
                else notifyItemRangeChanged(positionStart + headerLayoutCount, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableList<Any>?,
                positionStart: Int,
                itemCount: Int
            ) {
                // With no sender the insert is dropped without any notify call.
                sender ?: return
                notifyItemRangeInserted(positionStart + headerLayoutCount, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableList<Any>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                notifyItemMoved(fromPosition + headerLayoutCount, toPosition + headerLayoutCount)
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<Any>?,
                positionStart: Int,
                itemCount: Int
            ) {
                // Removing the last remaining item leaves the list empty, which takes the
                // full-refresh branch instead of a ranged removal.
                if (sender == null || sender.isEmpty()) notifyDataSetChanged()
                else notifyItemRangeRemoved(positionStart + headerLayoutCount, itemCount)
            }
        })
    }

    /**
     * executePendingBindings applies the binder's values now instead of on the next frame, so the
     * row is measured with the current item.
     */
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: T) {
        convertView.bind(holder, item)
        holder.dataBinding?.executePendingBindings()
    }

    /**
     * Forwards to the base adapter's addItemType, mapping an itemType value to the layout inflated
     * for rows of that type.
     */
    fun registerItemType(itemType: Int, layoutResId: Int) {
        addItemType(itemType, layoutResId)
    }

    /**
     * With debouncing off the base adapter's wiring is used unchanged; otherwise each branch below
     * wires a listener only if its callback is already set when this runs for the holder.
     */
    override fun bindViewClickListener(viewHolder: BaseDataBindingHolder<ViewDataBinding>, viewType: Int) {
        if (!debounceClicks) {
            super.bindViewClickListener(viewHolder, viewType)
            return
        }

        if (getOnItemClickListener() != null) {
            viewHolder.itemView.setThrottledClickListener { v ->
                val position = viewHolder.adapterPosition
                // adapterPosition is -1 while the holder has no current position, so such taps are
                // ignored; otherwise, with two headers, adapter position 5 reports list index 3.
                if (position == -1) return@setThrottledClickListener
                setOnItemClick(v, position - headerLayoutCount)
            }
        }

        if (getOnItemLongClickListener() != null) {
            viewHolder.itemView.setOnLongClickListener { v ->
                handleItemLongClick(viewHolder, this, v)
            }
        }

        if (getOnItemChildClickListener() != null) {
            for (id in getChildClickViewIds()) {
                // IDs absent from this row's layout are skipped, so one ID list can cover several
                // item types.
                val childView = viewHolder.itemView.findViewById<View>(id) ?: continue
                if (!childView.isClickable) childView.isClickable = true
                childView.setThrottledClickListener { v ->
                    val position = viewHolder.adapterPosition
                    if (position == -1) return@setThrottledClickListener
                    setOnItemChildClick(v, position - headerLayoutCount)
                }
            }
        }

        if (getOnItemChildLongClickListener() != null) {
            for (id in getChildLongClickViewIds()) {
                val childView = viewHolder.itemView.findViewById<View>(id) ?: continue
                if (!childView.isLongClickable) childView.isLongClickable = true
                childView.setOnLongClickListener { v ->
                    handleChildLongClick(viewHolder, this, v)
                }
            }
        }
    }

    /**
     * Long-click helpers receive the adapter explicitly and return false for an unplaced holder,
     * leaving the long press unconsumed.
     */
    companion object {
        private fun handleItemLongClick(
            viewHolder: BaseDataBindingHolder<ViewDataBinding>,
            adapter: MultiTypeAdapter<*>,
            v: View
        ): Boolean {
            val position = viewHolder.adapterPosition
            if (position == -1) return false
            return adapter.setOnItemLongClick(v, position - adapter.headerLayoutCount)
        }

        private fun handleChildLongClick(
            viewHolder: BaseDataBindingHolder<ViewDataBinding>,
            adapter: MultiTypeAdapter<*>,
            v: View
        ): Boolean {
            val position = viewHolder.adapterPosition
            if (position == -1) return false
            return adapter.setOnItemChildLongClick(v, position - adapter.headerLayoutCount)
        }
    }
}
