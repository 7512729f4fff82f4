/*
 * Binds a MoviePlatformBean to one platform grid cell by setting it as the layout's platform
 * variable. A holder whose binding is some other type is left unchanged, with no error.
 */
package com.pribevo.room.ui.view.fragment

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.service.model.config.MoviePlatformBean
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.room.databinding.RoomItemLivePlatformBinding

class PlatformItemBinder : ItemBinder<MoviePlatformBean> {

    override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: MoviePlatformBean) {
        val binding: RoomItemLivePlatformBinding? =
            holder.dataBinding as? RoomItemLivePlatformBinding
        if (binding != null) {
            binding.platform = item
        }

    }

}
