package com.pribevo.commonsdk.base.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 列表 Item 的 DataBinding 绑定接口。
 *
 * [SingleTypeAdapter] 与 [MultiTypeAdapter] 会在 convert 阶段调用 [bind] 完成绑定。
 *
 * @param T 列表元素类型。
 */
interface ItemBinder<T> {
    /**
     * 将 [item] 绑定到 [holder] 对应的 ViewDataBinding。
     *
     * @param holder DataBinding RecyclerView Holder。
     * @param item 当前绑定的数据实体。
     */
    fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: T)
}
