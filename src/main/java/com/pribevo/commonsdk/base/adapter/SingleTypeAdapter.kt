/*
 * Drives a single-layout RecyclerView from an observable list that is also the base adapter's
 * data. Edits to that list change what is shown and, through the callback added at construction,
 * trigger the matching notify call with positions shifted past header rows. Each row is bound by
 * the supplied ItemBinder, followed by an immediate DataBinding flush. Debounced click handling is
 * off by default; when enabled, row clicks use setThrottledClickListener, while child clicks and
 * all long clicks use plain listeners routed through companion helpers.
 */
package com.pribevo.commonsdk.base.adapter

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import app.view.setThrottledClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 单类型 RecyclerView Adapter，基于 BRV 的 [BaseQuickAdapter] 封装。
 *
 * 列表数据由外部传入的 [ObservableAdapterList] 驱动：Adapter 注册 list 变化监听，
 * 自动将 `add/remove/move/change` 事件映射为对应的 `notifyXxx` 调用，
 * 业务侧只需修改 list，不必手动 notify。
 *
 * 每个 item 通过 [ItemBinder] 完成 DataBinding 绑定。
 *
 * @param T 列表元素类型。
 * @param layoutResId item 布局资源 ID。
 * @param list 由上游注入的可观察列表，通过 BRV 的 data 参数与 adapter 共享。
 * @param convertView 数据绑定逻辑所在的 binder。
 * @param debounceClicks 是否启用防抖点击，默认 false；true 时自行接管回调分发。
 */
open class SingleTypeAdapter<T>(
    @LayoutRes layoutResId: Int,
    private var list: ObservableAdapterList<T>,
    private var convertView: ItemBinder<T>,
    private var debounceClicks: Boolean = false
) : BaseQuickAdapter<T, BaseDataBindingHolder<ViewDataBinding>>(layoutResId, list) {

    /**
     * The observer is attached during construction and never removed here, so it keeps firing for
     * as long as the list holds it.
     */
    init {
        registerListObserver()
    }

    private fun registerListObserver() {
        list.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<T>>() {

            override fun onChanged(sender: ObservableList<T>?) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableList<T>?,
                positionStart: Int,
                itemCount: Int
            ) {
                // A change on a null or empty sender redraws everything; otherwise list index 2
                // stays adapter position 2 with no headers and becomes 3 with one header.
                if (sender == null || sender.isEmpty()) notifyDataSetChanged()
                else notifyItemRangeChanged(positionStart + headerLayoutCount, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableList<T>?,
                positionStart: Int,
                itemCount: Int
            ) {
                // A null sender gives no list to insert into, so nothing is notified.
                sender ?: return
                notifyItemRangeInserted(positionStart + headerLayoutCount, itemCount)
            }

            override fun onItemRangeMoved(
                sender: ObservableList<T>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // Only fromPosition and toPosition are used, each offset by headerLayoutCount like
                // the other callbacks.
                notifyItemMoved(fromPosition + headerLayoutCount, toPosition + headerLayoutCount)
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<T>?,
                positionStart: Int,
                itemCount: Int
            ) {
                // When the removal empties the list, a full refresh replaces the ranged notify.
                if (sender == null || sender.isEmpty()) notifyDataSetChanged()
                else notifyItemRangeRemoved(positionStart + headerLayoutCount, itemCount)
            }
        })
    }

    /**
     * The base adapter calls this for each bound row; flushing pending bindings keeps a recycled
     * row from showing the previous item's values until the next frame.
     */
    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: T) {
        convertView.bind(holder, item)
        holder.dataBinding?.executePendingBindings()
    }

    /**
     * Debouncing defaults to false here, so unless enabled the base adapter wires clicks itself.
     * On the custom path, a callback set after this runs for a holder is not wired to that holder.
     */
    override fun bindViewClickListener(viewHolder: BaseDataBindingHolder<ViewDataBinding>, viewType: Int) {
        if (!debounceClicks) {
            super.bindViewClickListener(viewHolder, viewType)
            return
        }

        if (getOnItemClickListener() != null) {
            viewHolder.itemView.setThrottledClickListener { v ->
                val position = viewHolder.adapterPosition
                // A -1 position means the holder has no current adapter position, so the tap is
                // dropped; otherwise, with one header, adapter position 4 becomes list index 3.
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
                // A child ID missing from the inflated layout is skipped rather than failing the
                // lookup.
                val childView = viewHolder.itemView.findViewById<View>(id) ?: continue
                if (!childView.isClickable) childView.isClickable = true
                // Child clicks use a plain listener through handleChildClick, unlike the throttled
                // row click above.
                childView.setOnClickListener { v ->
                    handleChildClick(viewHolder, this, v)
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
     * Helpers get the adapter as a parameter because they sit outside the instance. The long-click
     * ones return false for an unplaced holder so the press is not consumed, while
     * handleChildClick simply returns.
     */
    companion object {
        private fun handleItemLongClick(
            viewHolder: BaseDataBindingHolder<ViewDataBinding>,
            adapter: SingleTypeAdapter<*>,
            v: View
        ): Boolean {
            val position = viewHolder.adapterPosition
            if (position == -1) return false
            return adapter.setOnItemLongClick(v, position - adapter.headerLayoutCount)
        }

        private fun handleChildClick(
            viewHolder: BaseDataBindingHolder<ViewDataBinding>,
            adapter: SingleTypeAdapter<*>,
            v: View
        ) {
            val position = viewHolder.adapterPosition
            if (position == -1) return
            adapter.setOnItemChildClick(v, position - adapter.headerLayoutCount)
        }

        private fun handleChildLongClick(
            viewHolder: BaseDataBindingHolder<ViewDataBinding>,
            adapter: SingleTypeAdapter<*>,
            v: View
        ): Boolean {
            val position = viewHolder.adapterPosition
            if (position == -1) return false
            return adapter.setOnItemChildLongClick(v, position - adapter.headerLayoutCount)
        }
    }
}
