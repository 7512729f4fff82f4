package com.pribevo.mine.ui.view.activity

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.mine.databinding.MineItemPhotoAlbumBinding
import com.pribevo.mine.ui.vm.AlbumItem

/**
 * Binds one cell of the edit-profile album grid (mine_item_photo_album) to its AlbumItem (the
 * view model's list holds nullable items; a null one leaves the cell unbound). The
 * cell's image and upload status follow the item's observable fields, so later changes to the item
 * show without rebinding.
 */
class PhotoAdapterItemHandler : ItemBinder<AlbumItem?> {
    override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: AlbumItem?) {
        val binding = holder.dataBinding as? MineItemPhotoAlbumBinding ?: return
        binding.viewModel = item
        binding.executePendingBindings()
    }
}
