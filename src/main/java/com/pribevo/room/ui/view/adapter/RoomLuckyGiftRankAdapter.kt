/*
 * Binds each Top ranking entry into a lucky-gift rank row showing a rank number, nick,
 * nobility-framed avatar, formatted charm value and a label that depends on mode.
 * RoomLuckyGiftRankAdapter only hands its layout, the observable list and a RankItemBinder to
 * SingleTypeAdapter, so all per-row work happens in RankItemBinder.bind. A tap on the avatar
 * reaches openUserCard only for entries whose rankStatus is 1. There, useRoute chooses between
 * opening the user info page and posting a showUserCard event.
 */
package com.pribevo.room.ui.view.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import app.view.formatCount
import app.view.setClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.mine.Top
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomItemFragmentLuckyGiftRankBinding

@StabilityInferred(parameters = 0)
class RoomLuckyGiftRankAdapter(
    list: ObservableAdapterList<Top>,
    mode: Int = 0,
    useRoute: Boolean?
) : SingleTypeAdapter<Top>(
    R.layout.room_item_fragment_lucky_gift_rank, list,
    RankItemBinder(mode,useRoute)
) {

    /**
     * mode picks the label string and useRoute picks how a user card is opened; both are fixed for
     * the life of the adapter instance.
     */
    class RankItemBinder(private val mode: Int,private val useRoute: Boolean?) : ItemBinder<Top> {
        private fun openUserCard(userId: String) {
            try {
                if (useRoute == true) {
                    // Compares against the current user id as a string, passing 0 for one's own
                    // page and 1 for anyone else.
                    val isMy = userId == UserPrefs.currentUserId.toString()
                    RouteNavigator.openUserInfo(if (isMy) 0 else 1, null, memberId = userId)
                } else {
                    // A memberId that is not numeric makes toLong throw; the catch below prints
                    // the trace and the tap then has no effect.
                    LiveDataBus.post("showUserCard", userId.toLong())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun bind(
            holder: BaseDataBindingHolder<ViewDataBinding>,
            top: Top
        ) {
            val binding = holder.dataBinding as? RoomItemFragmentLuckyGiftRankBinding
            binding?.run {
                // Rows are numbered from 3, so layoutPosition 0 shows "3" and position 4 shows
                // "7".
                rankIndex.text = (holder.layoutPosition + 3).toString()
                nameText.text = top.nick
                // 设置贵族框
                ivAvatar.setNobility(top.iconFrameId ?: 0)
                // 设置静态头像
                ivAvatar.setStaticImage(true)
                GlideImageLoader.loadCroppedImage(
                    ivAvatar.avatarView.context,
                    DisplayUtils.resolveImageUrl(top.icon),
                    ivAvatar.avatarView,
                    DisplayUtils.getDefaultIcon(),
                    0,
                    true,
                    0
                )
                charmValue.text = top.charm.formatCount()
                if (mode == 0) {
                    charmLabel.text = TextFormatter.getStringRes(R.string.public_hq)
                } else {
                    charmLabel.text = TextFormatter.getStringRes(R.string.public_hd)
                }

                ivAvatar.setClickListener {
                    if (top.rankStatus ==1){
                        openUserCard(top.memberId)
                    }

                }
            }
        }
    }
}
