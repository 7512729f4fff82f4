/*
 * Shows a ranking list of Top entries through a single-type adapter, with all per-row work handed
 * to RankItemBinder. The binder fills in the rank number, nickname, avatar with nobility frame,
 * charm value and a type-dependent label. Whether an account ID is shown depends on rankStatus.
 * Tapping the avatar either opens the user info page or posts a user card event, chosen by
 * useMemberCard.
 */
package com.pribevo.mine.ui.view.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.view.formatCount
import app.view.setSafeClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.mine.Top
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.commonsdk.base.adapter.ObservableAdapterList
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineItemFragmentRankBinding

/**
 * 排行榜适配器
 */

class MineRankAdapter(
    list: ObservableAdapterList<Top>,
    type: Int = 0,
    useMemberCard: Boolean?,
) : SingleTypeAdapter<Top>(
    R.layout.mine_item_fragment_rank, list, RankItemBinder(
        type,
        useMemberCard
    )
) {
    /**
     * This binder holds the list type, which picks the label text, and the useMemberCard flag,
     * which picks how a tapped avatar is handled.
     */
    class RankItemBinder(
        private val type: Int,
        private val useMemberCard: Boolean?,
    ) :
        ItemBinder<Top> {
        override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: Top) {
            val binding = holder.dataBinding as? MineItemFragmentRankBinding ?: return
            // The rank shown is the holder's layout position plus one, so the first row reads "1".
            binding.tvTag.text = (holder.layoutPosition + 1).toString()
            binding.tvScore.text = item.nick
            // A missing frame id is passed on as 0.
            binding.ivAvatar.setNobility(item.iconFrameId ?: 0)
            binding.ivAvatar.setStaticImage(true)
            GlideImageLoader.loadCroppedImage(
                binding.ivAvatar.avatarView.context,
                DisplayUtils.resolveImageUrl(item.icon),
                binding.ivAvatar.avatarView,
                DisplayUtils.getDefaultIcon(),
                0,
                true,
                0
            )
            // When rankStatus is 1, the beautiful account id is shown if it is present; otherwise
            // the member id is shown with an "ID：" prefix. For any other status both views are
            // hidden. INVISIBLE is used rather than GONE, so the row keeps their space.
            if (item.rankStatus == 1) {
                if (TextFormatter.isNotEmpty(item.beautifulAccountId)) {
                    binding.tvFansCount.text = item.beautifulAccountId.toString()
                    binding.rankLayout.visibility = View.VISIBLE
                    binding.tvLevel.visibility = View.INVISIBLE
                } else {
                    binding.tvLevel.text =
                        "ID：" + item.memberId
                    binding.rankLayout.visibility = View.INVISIBLE
                    binding.tvLevel.visibility = View.VISIBLE
                }

            } else {
                binding.rankLayout.visibility = View.INVISIBLE
                binding.tvLevel.visibility = View.INVISIBLE
            }
            // The charm value is formatted with the same formatCount helper that the contribution
            // list uses.
            binding.tvNickname.text = item.charm.formatCount()

            // Type 0 shows the public_hq label. Any other type value shows public_hd.
            if (type == 0) {
                binding.tvRank.text = TextFormatter.getStringRes(R.string.public_hq)
            } else {
                binding.tvRank.text = TextFormatter.getStringRes(R.string.public_hd)
            }
            binding.ivAvatar.setSafeClickListener {
                // Only rows with rankStatus 1 react to an avatar tap.
                if (item.rankStatus == 1) {
                    openMemberCard(item.memberId)
                }
            }
        }

        private fun openMemberCard(memberId: String) {
            try {
                if (useMemberCard == true) {
                    // When the member is the current user, the route opens with type 0. Any other
                    // member gets type 1.
                    val useNobility = memberId == UserPrefs.getCurrentUserId().toString()
                    RouteNavigator.openUserInfo(
                        type = if (useNobility) 0 else 1,
                        user = null,
                        memberId = memberId
                    )
                } else {
                    // The member id is converted to a Long here, so a non-numeric id throws. The
                    // catch below then just prints the stack trace.
                    LiveDataBus.post("showUserCard", memberId.toLong())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

}
