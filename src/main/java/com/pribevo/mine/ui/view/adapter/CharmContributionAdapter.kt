/*
 * Binds a list of Top entries into charm-ranking rows: a rank badge or number, the name styled by
 * VIP state, an avatar with frame, an optional nobility icon, the level and the formatted charm
 * value. The rank comes from the adapter position, so dataList must already be in rank order.
 * Tapping an avatar asks viewModel.fetchUserInfo for that memberId, and its callback serializes
 * the returned UserInfo with Gson and passes it to RouteNavigator.openUserInfo.
 */
package com.pribevo.mine.ui.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.view.formatCount
import app.view.setSafeClickListener
import com.google.gson.Gson
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.mine.Top
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.common.widget.AvatarView
import com.pribevo.common.widget.LevelTextView
import com.pribevo.common.widget.NobilityMsgIconView
import com.pribevo.mine.R
import com.pribevo.mine.ui.vm.CharmContributionFragmentViewModel

/**
 * 我的页 - 魅力值排行条目（本文件内含 Adapter + ViewHolder）
 *
 * 渲染内容：名次（前三显示图标 / 后续显示数字）、用户名、VIP 标识、头像框、贵族图标、等级、
 * 魅力值文字。
 */
class CharmContributionAdapter(
    private val context: Context,
    private val dataList: ArrayList<Top>,
    val viewModel: CharmContributionFragmentViewModel
) : RecyclerView.Adapter<CharmContributionAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.mine_item_charm_contribution, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Reads dataList each time, so the list is held by reference, not copied.
     */
    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val top = dataList[position]
        val itemView = holder.itemView

        // 前三名显示名次图标，第四名及后显示数字
        holder.rankIndexView.visibility = View.GONE
        // Both rank views are hidden first because a recycled holder may still show the state of
        // another position.
        holder.topIconView.visibility = View.GONE
        if (position < 3) {
            holder.topIconView.visibility = View.VISIBLE
            when (position) {
                0 -> holder.topIconView.setImageResource(R.drawable.public_icon_top1)
                1 -> holder.topIconView.setImageResource(R.drawable.public_icon_top2)
                2 -> holder.topIconView.setImageResource(R.drawable.public_icon_top3)
            }
        } else {
            // Positions 3 and up get a number, e.g. position 4 shows "5".
            holder.rankIndexView.visibility = View.VISIBLE
            holder.rankIndexView.text = (position + 1).toString()
        }

        holder.nameView.text = top.nick

        // VIP 信息颜色 + 图标
        DisplayUtils.setNameColor(holder.nameView, top.vip, R.color.public_subtitle_text)
        DisplayUtils.setVipIcon(holder.vipIconView, top.vip)

        // A null iconFrameId is passed as 0.
        holder.avatarView.setNobility(top.iconFrameId ?: 0)
        holder.avatarView.setStaticImage(true)
        GlideImageLoader.loadCroppedImage(
            itemView.context,
            DisplayUtils.resolveImageUrl(top.icon), holder.avatarView.avatarView,
            DisplayUtils.getDefaultIcon(),
            0,
            true,
            0
        )

        // 贵族图标（nobility > 0 时显示）
        if (top.nobility > 0) {
            holder.nobilityIconView.visibility = View.VISIBLE
            GlideImageLoader.loadImageWithPlaceholderDefaults(
                itemView.context,
                DisplayUtils.getPubMsgIcon(top.nobility),
                holder.nobilityIconView
            )
        } else {
            // Explicitly hidden so a recycled row from a nobility entry does not keep its icon.
            holder.nobilityIconView.visibility = View.GONE
        }

        holder.levelView.setLevel(top.level)
        holder.charmValueView.text = top.charm.formatCount()

        // 点击头像 → 获取用户信息后跳转
        holder.avatarView.setSafeClickListener {
            // The listener captures the Top bound at this position; rebinding the holder replaces
            // it with the new entry's listener.
            viewModel.fetchUserInfo(top.memberId) { userInfo: UserInfo ->
                RouteNavigator.openUserInfo(1, Gson().toJson(userInfo))
            }
        }
    }

    /**
     * Looks up each child view once per holder, so onBindViewHolder only assigns values.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val levelView: LevelTextView = itemView.findViewById(R.id.tv_level)
        val charmValueView: TextView = itemView.findViewById(R.id.tv_charm_value)
        val rankIndexView: TextView = itemView.findViewById(R.id.tv_rank_index)
        val nameView: TextView = itemView.findViewById(R.id.tv_name)
        val topIconView: ImageView = itemView.findViewById(R.id.iv_index_top)
        val vipIconView: ImageView = itemView.findViewById(R.id.iv_vip)
        val avatarView: AvatarView = itemView.findViewById(R.id.iv_avatar)
        val nobilityIconView: NobilityMsgIconView = itemView.findViewById(R.id.iv_pub_icon)
    }
}
