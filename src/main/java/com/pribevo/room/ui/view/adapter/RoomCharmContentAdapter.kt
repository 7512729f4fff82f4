/*
 * Lists charm ranking entries in a RecyclerView. The first three rows show a trophy image and
 * later rows show their 1-based rank as text. Each row also shows the name, VIP state, level,
 * avatar frame and noble icon, plus a formatted charm value. Tapping an avatar asks the view model
 * for that member's info and passes UserInfoSender as the callback.
 */
package com.pribevo.room.ui.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.view.formatCount
import app.view.setSafeClickListener
import com.pribevo.common.service.model.mine.Top
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.common.widget.AvatarView
import com.pribevo.common.widget.LevelTextView
import com.pribevo.common.widget.NobilityMsgIconView
import com.pribevo.room.R
import com.pribevo.room.ui.vm.RoomCharmContentViewModel
import java.util.ArrayList

class RoomCharmContentAdapter(
    private val context: Context,
    private val dataList: ArrayList<Top>,
    val viewModel:RoomCharmContentViewModel
) :
    RecyclerView.Adapter<RoomCharmContentAdapter.MyViewHolder>() {

    /**
     * Looks each child view up once when the holder is created, so later binds reuse these
     * references.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarView4: AvatarView = itemView.findViewById(R.id.iv_avatar)
        val charmView: TextView = itemView.findViewById(R.id.tv_charm_value)
        val rankView: TextView = itemView.findViewById(R.id.tv_rank_index)
        val topIconView: ImageView = itemView.findViewById(R.id.iv_index_top)
        val nameView: TextView = itemView.findViewById(R.id.tv_name)
        val vipView: ImageView = itemView.findViewById(R.id.iv_vip)
        val levelView: LevelTextView = itemView.findViewById(R.id.tv_level)
        val nobilityIconView: NobilityMsgIconView = itemView.findViewById<NobilityMsgIconView>(R.id.iv_pub_icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflates against the parent without attaching it, which RecyclerView requires; the
        // parent is still used for layout params.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.room_item_charm_content, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = dataList[position]
        holder.itemView.run {
            // Both rank views are hidden first because holders are recycled, and a row that showed
            // a trophy could otherwise keep it at a text position.
            holder.rankView.visibility = View.GONE
            holder.topIconView.visibility = View.GONE
            when (position) {
                0 -> {
                    holder.topIconView.visibility = View.VISIBLE
                    holder.topIconView.setImageResource(R.drawable.public_icon_top1)
                }

                1 -> {
                    holder.topIconView.visibility = View.VISIBLE
                    holder.topIconView.setImageResource(R.drawable.public_icon_top2)
                }

                2 -> {
                    holder.topIconView.visibility = View.VISIBLE
                    holder.topIconView.setImageResource(R.drawable.public_icon_top3)
                }

                else -> {
                    holder.rankView.visibility = View.VISIBLE
                    val rankNum = (position + 1).toString()
                    holder.rankView.text = rankNum
                }
            }
            holder.nameView.text = data.nick
            DisplayUtils.setNameColor(holder.nameView, data.vip, R.color.public_subtitle_text)
            DisplayUtils.setVipIcon(holder.vipView, data.vip)
            holder.levelView.setLevel(data.level)
            // A null frame id falls back to 0.
            holder.avatarView4.setNobility(data.iconFrameId ?: 0)
            holder.avatarView4.setStaticImage(true)
            GlideImageLoader.loadCroppedImage(
                context, DisplayUtils.resolveImageUrl(data.icon),
                holder.avatarView4.avatarView, DisplayUtils.getDefaultIcon(),
                0, true, 0
            )
            // The noble icon appears only for a positive nobility value; the else branch hides it
            // again for recycled rows.
            if (data.nobility > 0) {
                holder.nobilityIconView.visibility = View.VISIBLE
                GlideImageLoader.loadImageWithPlaceholderDefaults(
                    context,
                    DisplayUtils.getPubMsgIcon(data.nobility),
                    holder.nobilityIconView
                )
            } else {
                holder.nobilityIconView.visibility = View.GONE
            }
            holder.charmView.text = data.charm.formatCount()
        }
        // The listener is replaced on every bind so it captures this row's memberId rather than
        // one from an earlier item.
        holder.avatarView4.setSafeClickListener {
            viewModel.fetchMemberInfo(data.memberId, UserInfoSender)
        }
    }

}
