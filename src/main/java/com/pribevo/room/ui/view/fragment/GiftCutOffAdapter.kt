/*
 * Shows intercepted gifts as banner pages, each with a gift count, an icon and a click action that
 * sends that gift. The adapter reads the list it is given, but it listens for changes on the
 * fragment's publicMsgViewModel.interceptGifts and turns each change into RecyclerView notify
 * calls. Every bind attaches a GiftSendClickListener, so a tap goes through the balance checks and
 * then to the view model's sendGift.
 */
package com.pribevo.room.ui.view.fragment

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ObservableList

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribevo.common.service.model.room.GiftInterceptVORES
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.view.banner.adapter.BannerAdapter
import com.pribevo.room.R

import app.view.setSafeClickListener

class GiftCutOffAdapter(
    private val fragment: RoomPublicMsgFragment,
    list: ObservableAdapterList<GiftInterceptVORES>
) : BannerAdapter<GiftInterceptVORES, BaseViewHolder>(list) {
    /**
     * The callback is registered once, when the adapter is built, and it stays tied to the view
     * model's list rather than the constructor's list.
     */
    init {
        fragment.publicMsgViewModel.interceptGifts.addOnListChangedCallback(object :  ObservableList.OnListChangedCallback<ObservableList<GiftInterceptVORES>>(){
            override fun onChanged(sender: ObservableList<GiftInterceptVORES>?) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableList<GiftInterceptVORES>?, positionStart: Int, itemCount: Int) {
                // When the list is null or empty, a full refresh is used instead of a range
                // update.
                if (sender.isNullOrEmpty()) {
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeChanged(positionStart, itemCount)
                }
            }

            override fun onItemRangeInserted(sender: ObservableList<GiftInterceptVORES>?, positionStart: Int, itemCount: Int) {
                // An insert is reported only when a sender list is present.
                sender?.let { notifyItemRangeInserted(positionStart, itemCount) }
            }

            override fun onItemRangeMoved(sender: ObservableList<GiftInterceptVORES>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeRemoved(sender: ObservableList<GiftInterceptVORES>?, positionStart: Int, itemCount: Int) {
                // When removal leaves the list empty, for example when its last gift is removed,
                // the whole data set is refreshed rather than a single range.
                if (sender.isNullOrEmpty()) {
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeRemoved(positionStart, itemCount)
                }
            }
        })
    }
    override fun onBindItem(
        holder: BaseViewHolder?,
        gift: GiftInterceptVORES?,
        position: Int,
        realSize: Int
    ) {
        val tvGiftNumber = holder?.getView<TextView>(R.id.tv_gift_send_num)
        tvGiftNumber?.text = "${gift?.giftNum.toString()}" //礼物数量

        val ivGiftIcon = holder?.getView<ImageView>(R.id.iv_img)
        // When there is no gift icon URL, an empty string is passed to the Glide loader, which
        // then uses its placeholder defaults.
        ivGiftIcon?.let {
            GlideImageLoader.loadImageWithPlaceholderDefaults(
                fragment.context,
                gift?.giftIcon ?: "",
                it
            )
        }
        // Each bind attaches a new listener for this position's gift, so a recycled view sends the
        // gift it currently shows.
        holder?.itemView?.setSafeClickListener(0L, false, GiftSendClickListener(fragment, gift))
    }

    override fun onCreateItem(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        // Inflates without attaching to the parent, then sets MATCH_PARENT in both directions so
        // the item fills the banner page.
        val view = fragment.layoutInflater.inflate(R.layout.room_banner_cut_off, parent, false)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BaseViewHolder(view)
    }
}
