/*
 * Shows room advertisement banners by binding each RoomBannerBean into a CommonRoomAdvBinding.
 * Unlike the gift banner adapter, it registers no list-change callback, so it depends on whatever
 * notifications BannerAdapter gives for the list it is handed.
 */
package com.pribevo.room.ui.view.fragment

import android.view.ViewGroup

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.databinding.CommonRoomAdvBinding
import com.pribevo.common.service.model.room.RoomBannerBean
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.view.banner.adapter.BannerAdapter
import com.pribevo.room.R

class RoomBannerAdapter(
    private val fragment: RoomPublicMsgFragment,
    list: ObservableAdapterList<RoomBannerBean>
) : BannerAdapter<RoomBannerBean, BaseDataBindingHolder<CommonRoomAdvBinding>>(list) {
    override fun onBindItem(
        holder: BaseDataBindingHolder<CommonRoomAdvBinding>?,
        bean: RoomBannerBean?,
        position: Int,
        realSize: Int
    ) {
        holder?.dataBinding?.roomBanner = bean
        // Runs the binding right away so the page shows the new bean in this bind pass, not on a
        // later frame.
        holder?.dataBinding?.executePendingBindings()
    }

    override fun onCreateItem(parent: ViewGroup?, viewType: Int): BaseDataBindingHolder<CommonRoomAdvBinding> {
        // Inflates the layout without attaching it, then forces MATCH_PARENT so each ad fills the
        // banner page.
        val view = fragment.layoutInflater.inflate(R.layout.common_room_adv, parent, false)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BaseDataBindingHolder(view)
    }
}
