/*
 * Shows a ranked list of users held in RankViewModel.rankList, with the list kind chosen by the
 * "type" argument that newInstance stores. The lazily built adapter binds each row: the first
 * three positions get top-rank backgrounds and their own score, and later rows get their rank
 * number and the score gap to the row above. initView reads the type, attaches the adapter, wires
 * the two status buttons to their refresh calls and subscribes to one LiveDataBus event chosen by
 * type. Each event sets rankStatus and reloads the ranking.
 */
package com.pribevo.room.ui.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.Gson
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.room.Rank
import com.pribevo.common.utils.UserPrefs
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.base.adapter.ItemBinder
import com.pribevo.commonsdk.base.adapter.SingleTypeAdapter
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentRankBinding
import com.pribevo.room.databinding.RoomItemRankBinding
import com.pribevo.room.ui.vm.RankViewModel
import app.view.formatCount
import app.view.setSafeClickListener
import app.view.setThrottledClickListener

class RankFragment : BaseFragment<RoomFragmentRankBinding>() {

    /**
     * Holds 1 only until initView reads the arguments; there a missing bundle or key yields 0
     * instead.
     */
    private var rankType: Int = 1
    private val viewModel: RankViewModel by viewModels()

    /**
     * Built lazily, so viewModel.rankList is first read when initView assigns the adapter, not at
     * construction.
     */
    private val adapter: SingleTypeAdapter<Rank> by lazy {
        SingleTypeAdapter(
            R.layout.room_item_rank,
            viewModel.rankList,
            object : ItemBinder<Rank> {
                override fun bind(holder: BaseDataBindingHolder<ViewDataBinding>, item: Rank) {
                    val itemBinding = holder.dataBinding as? RoomItemRankBinding ?: return
                    // Layout positions 0–2 are the top three: their rank number is hidden but
                    // still takes space, and the badge and background come from
                    // setTopRankBackground.
                    if (holder.layoutPosition < 3) {
                        itemBinding.rankTopView.visibility = View.VISIBLE
                        itemBinding.rankIndexText.visibility = View.INVISIBLE
                        itemBinding.indexTopImage.visibility = View.VISIBLE
                        setTopRankBackground(itemBinding.rankTopView, itemBinding.indexTopImage, holder.layoutPosition)
                        itemBinding.charmValueText.text = item.score.formatCount()
                        itemBinding.subTipText.visibility = View.GONE
                    } else {
                        itemBinding.indexTopImage.visibility = View.GONE
                        itemBinding.rankTopView.visibility = View.GONE
                        itemBinding.rankIndexText.visibility = View.VISIBLE
                        itemBinding.rankIndexText.text = (holder.layoutPosition + 1).toString()
                        try {
                            // The gap is the previous row's score minus this one. For example,
                            // 1200 above and 900 here gives 300, shown after the literal prefix.
                            // Any exception from the lookup or subtraction is caught and printed,
                            // and the row keeps whatever charm text it already had.
                            val diff = (viewModel.rankList[holder.layoutPosition-1].score) - item.score
                            // A negative gap, meaning the row above scores lower, is shown as zero
                            // rather than as a negative number.
                            itemBinding.charmValueText.text = "差${if (diff < 0) 0.toDouble().formatCount() else diff.formatCount()}"
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        itemBinding.subTipText.visibility = View.VISIBLE
                    }
                    itemBinding.nameText.text = item.nick
                    GlideImageLoader.loadCroppedImage(
                        context, DisplayUtils.resolveImageUrl(item.icon), itemBinding.ivAvatar,
                        DisplayUtils.getDefaultIcon(), 0, true, 0
                    )
                    itemBinding.ivAvatar.setSafeClickListener {
                        // Taps do nothing unless rankStatus is 1. The fetched result opens the
                        // user page with flag 1 for another user or 0 for the signed-in user, and
                        // the result is passed as a JSON string.
                        if (item.rankStatus == 1) {
                            viewModel.fetchUserInfo(item.memberId) { result ->
                                RouteNavigator.openUserInfo(
                                    if (result.userBaseInfo?.memberId != UserPrefs.currentUserId) 1 else 0,
                                    Gson().toJson(result),
                                    false
                                )
                            }
                        }
                    }
                    // Set on every bind, but visible only on rows from position 3 down, because
                    // the top three hide this view.
                    itemBinding.subTipText.text = "壕气距离上一名"
                }

            }
        )
    }


    override fun getLayoutId(): Int = R.layout.room_fragment_rank

    companion object {
        @JvmStatic
        fun newInstance(type: Int): RankFragment {
            val fragment = RankFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        viewModel.loadRank(rankType)
    }

    override fun initView() {
        // getInt returns 0 when the key is absent, so a missing bundle and a missing key both give
        // 0.
        rankType = arguments?.getInt("type") ?: 0
        binding.rankViewModel = viewModel
        binding.rvUser.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(mContext)
        binding.rvUser.adapter = adapter
        // Types above 3 start with refreshing set to true, and all other types start with it
        // false.
        viewModel.refreshing.value = rankType > 3

        binding.tvRankStatus.setThrottledClickListener {
            viewModel.refreshRank()
        }
        binding.tvAnchorRankStatus.setThrottledClickListener {
            viewModel.refreshAnchorRank()
        }

        // Types above 3 listen on refreshEvent and the rest listen on anchorRefreshEvent. In both
        // cases the posted Int becomes rankStatus before loadRank runs with the current type.
        if (rankType > 3) {
            LiveDataBus.observe(
                viewModel.refreshEvent,
                Int::class.java,
                this,
                Observer {
                    viewModel.rankStatus.value = it
                    viewModel.loadRank(rankType)
                }
            )
        } else {
            LiveDataBus.observe(
                viewModel.anchorRefreshEvent,
                Int::class.java,
                this,
                Observer {
                    viewModel.rankStatus.value = it
                    viewModel.loadRank(rankType)
                }
            )
        }
    }

    /**
     * Only positions 0, 1 and 2 change anything; any other position leaves both backgrounds as
     * they were.
     */
    private fun setTopRankBackground(topView: View, iconView: View, position: Int) {
        when (position) {
            0 -> {
                topView.setBackgroundResource(R.drawable.room_bg_rank_top1)
                iconView.setBackgroundResource(R.drawable.room_ic_rank_top1)
            }
            1 -> {
                topView.setBackgroundResource(R.drawable.room_bg_rank_top2)
                iconView.setBackgroundResource(R.drawable.room_ic_rank_top2)
            }
            2 -> {
                topView.setBackgroundResource(R.drawable.room_bg_rank_top3)
                iconView.setBackgroundResource(R.drawable.room_ic_rank_top3)
            }
        }
    }
}
