/*
 * Shows the hot live-stream feed as a multi-type list, where each registered item type gets its
 * own data-binding layout. convert looks at which generated binding class the holder carries and
 * writes that row's bean into it. Banner rows also wire up image loading and taps that open a web
 * page. bindViewClickListener replaces the base click wiring: each item, long, child and
 * child-long click reads the holder's adapter position when the click happens and subtracts
 * headerLayoutCount before calling the adapter's listener hooks through the companion helpers.
 */
package com.pribevo.room.ui.view.adapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.view.setThrottledClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.main.HotLiveStreamBean
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.room.R
import com.pribevo.room.databinding.ItemLiveStreamChatBinding
import com.pribevo.room.databinding.ItemLiveStreamFilmRoomInfoBinding
import com.pribevo.room.databinding.ItemLiveStreamHotBannerBinding
import com.pribevo.room.databinding.ItemLiveStreamHotRoomInfo2Binding
import com.pribevo.room.databinding.ItemLiveStreamHotRoomInfoBinding
import com.pribevo.room.databinding.ItemLiveStreamPkBinding
import com.pribevo.room.databinding.ItemMakeFriendOnlineBinding
import com.pribevo.room.ui.vm.LiveStreamHotViewModel
import com.stx.xhb.androidx.XBanner

class LiveStreamHotAdapter(mData: MutableList<HotLiveStreamBean>, private val lifecycle: LifecycleOwner, private val vm: LiveStreamHotViewModel) : BaseMultiItemQuickAdapter<HotLiveStreamBean, BaseDataBindingHolder<*>>(mData) {
    private val TAG = "LiveStreamHotAdapter"

    /**
     * Maps each item type code that a bean reports to its layout; these seven codes are the only
     * ones registered here.
     */
    init {
        addItemType(1, R.layout.item_live_stream_hot_room_info)
        addItemType(2, R.layout.item_live_stream_hot_banner)
        addItemType(3, R.layout.item_live_stream_pk)
        addItemType(4, R.layout.item_make_friend_online)
        addItemType(6, R.layout.item_live_stream_film_room_info)
        addItemType(7, R.layout.item_live_stream_hot_room_info2)
        addItemType(8, R.layout.item_live_stream_chat)
    }

    /**
     * Picks the branch by the holder's generated binding class rather than by item type, so each
     * layout's binding receives the bean property its layout declares.
     */
    override fun convert(holder: BaseDataBindingHolder<*>, item:  HotLiveStreamBean) {
        val binding: ViewDataBinding? = holder.dataBinding
        binding?.let {
            // A binding class not listed here is left unset, but it still reaches
            // executePendingBindings below.
            when (binding) {
                is ItemLiveStreamHotRoomInfoBinding -> binding.anchorInfo = item.hotLiveAnchorInfoBean
                is ItemLiveStreamHotRoomInfo2Binding -> binding.anchorInfo = item.hotLiveAnchorInfoBean
                is ItemLiveStreamHotBannerBinding -> {
                    val banner: XBanner = binding.banner
                    val bannerItemBean = item.hotLiveBannerItemBean
                    bannerItemBean?.run {
                        this.data?.let {
                            // Banner pages come from the banner bean's data list; nothing is set
                            // when the bean or its list is null.
                            banner.setBannerData(it)
                            // The size check skips an index past the captured list, so no image
                            // load is started for it.
                            banner.loadImage { banner, model, view, i ->
                                context.let { context ->
                                    if (it.size > i) {
                                        Glide.with(context).load(DisplayUtils.resolveImageUrl(it[i].activityIcon))
                                            .placeholder(R.drawable.public_default_icon)
                                            .apply(RequestOptions.bitmapTransform(CenterCrop())).into(view as ImageView)
                                    }

                                }
                            }
                            // The page index is used to look up the same list, and its link and
                            // title are opened as a web page.
                            banner.setOnItemClickListener { banner, model, view, i ->
                                val webUrl = it[i].activityLink
                                val title = it[i].activityTitle
                                // A null title is passed as an empty string.
                                RouteNavigator.openWebPage(webUrl, title ?: "", 0)
                            }
                        }
                    }
                }

                is ItemLiveStreamPkBinding -> binding.anchorInfo = item.hotLiveAnchorInfoBean
                is ItemMakeFriendOnlineBinding -> {
                    // Uses the raw layout position, which counts header rows, unlike the click
                    // positions below, which subtract headerLayoutCount.
                    binding.index = holder.layoutPosition
                    binding.anchorInfo = item.hotLiveAnchorInfoBean
                }

                is ItemLiveStreamFilmRoomInfoBinding -> binding.bean = item.hotLiveAnchorInfoBean
                is ItemLiveStreamChatBinding -> binding.bean = item.hotLiveAnchorInfoBean
            }
            // Applies the new values right away, so a recycled row does not draw the previous
            // item's data for a frame.
            it.executePendingBindings()
        }
    }

    // Binds item and child click listeners, offsetting positions by the header count
    override fun bindViewClickListener(viewHolder: BaseDataBindingHolder<*>, i: Int) {
        // Each listener is checked when this method runs, so only listeners already registered at
        // that point get wired onto this holder.
        if (getOnItemClickListener() != null) {
            viewHolder.itemView.setThrottledClickListener {
                // The position is read at click time because the holder can move after binding;
                // NO_POSITION means it is detached or waiting for layout, and the tap is ignored.
                val position = viewHolder.adapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return@setThrottledClickListener
                }
                // Turns the adapter position into a data index, for example adapter position 3
                // with one header gives index 2.
                dispatchItemClick(this,it,position - headerLayoutCount)
            }
        }
        if (getOnItemLongClickListener() != null) {
            viewHolder.itemView.setOnLongClickListener { view ->
                handleItemLongClick(viewHolder,this,view)
            }
        }
        if (getOnItemChildClickListener() != null) {
            for (id in getChildClickViewIds()) {
                val childView = viewHolder.itemView.findViewById<View>(id)
                if (childView != null) {
                    // Child views must be clickable to receive the tap, so the flag is forced on.
                    if (!childView.isClickable) {
                        childView.isClickable = true
                    }
                    childView.setOnClickListener { view -> handleChildClick(viewHolder,this,view) }
                }
            }
        }
        if (getOnItemChildLongClickListener() != null) {
            for (id in getChildLongClickViewIds()) {
                val childView = viewHolder.itemView.findViewById<View>(id)
                if (childView != null) {
                    // Long-click views need the same treatment, so the long-clickable flag is
                    // forced on.
                    if (!childView.isLongClickable) {
                        childView.isLongClickable = true
                    }
                    childView.setOnLongClickListener { view ->
                      handleChildLongClick(viewHolder,this,view)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Passes the already-offset data position straight to the base adapter's item click hook.
         */
        fun dispatchItemClick(adapter: LiveStreamHotAdapter,view: View,position: Int) {
            adapter.setOnItemClick(view,position)
        }

        /**
         * Returns false when the holder has no position, so the long press is reported as not
         * handled.
         */
        private fun handleItemLongClick(viewHolder: BaseDataBindingHolder<*>,adapter: LiveStreamHotAdapter,view: View?): Boolean {
            val position = viewHolder.adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return false
            }
            return adapter.setOnItemLongClick(view!!,position - adapter.headerLayoutCount)
        }

        private fun handleChildClick(viewHolder: BaseDataBindingHolder<*>,adapter: LiveStreamHotAdapter,view: View?) {
            val position = viewHolder.adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            adapter.setOnItemChildClick(view!!,position - adapter.headerLayoutCount)
        }

        /**
         * Follows the same position check and header offset as the item long click, but routes to
         * the child long-click hook.
         */
        private fun handleChildLongClick(viewHolder: BaseDataBindingHolder<*>, adapter: LiveStreamHotAdapter,view: View?): Boolean {
            val position = viewHolder.adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return false
            }
            return adapter.setOnItemChildLongClick(view!!,position - adapter.headerLayoutCount)
        }
    }
}
