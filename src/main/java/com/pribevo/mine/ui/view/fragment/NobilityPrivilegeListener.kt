/*
 * Hands each PrivilegeInfo to its cell's data binding, which draws the cell from it.
 */
package com.pribevo.mine.ui.view.fragment

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.service.model.mine.PrivilegeInfo
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.mine.databinding.MineItemNobilityPrivilegeBinding

/**
 * Binds one privilege cell (mine_item_nobility_privilege) of MyNobilityContentFragment's grid.
 */
class NobilityPrivilegeListener : ItemBinder<PrivilegeInfo> {
    /**
     * A holder whose binding is some other type is skipped, leaving that cell unbound.
     */
    override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: PrivilegeInfo) {
        (holder.dataBinding as? MineItemNobilityPrivilegeBinding)?.item = item
    }
}
