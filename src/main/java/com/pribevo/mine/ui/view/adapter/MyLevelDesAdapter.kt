/*
 * Shows level descriptions as a table. Each row has a level badge, an experience value, an online
 * reward and a level-up reward that pairs a gift icon from ConfigCache with an amount. Backgrounds
 * alternate by position, and rows above the user's level use a hint text color so levels already
 * reached stand out.
 */
package com.pribevo.mine.ui.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.common.service.model.mine.LevelDesBean
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.common.widget.LevelTextView
import com.pribevo.mine.R

/**
 * userLevel is compared with each row's level to choose text colors.
 */
class MyLevelDesAdapter(
    private val context: Context, private val dataList: ArrayList<LevelDesBean>,
    private val userLevel: Int
) : RecyclerView.Adapter<MyLevelDesAdapter.MyViewHolder>() {

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val upIcon: ImageView = itemView.findViewById(R.id.iv_up_icon)
        val levelView: LevelTextView = itemView.findViewById(R.id.levelTextView)
        val expView: TextView = itemView.findViewById(R.id.tv_exp)
        val currentRewardView: TextView = itemView.findViewById(R.id.tv_current_reward)
        val nextRewardView: TextView = itemView.findViewById(R.id.tv_next_reward)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyLevelDesAdapter.MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.mine_item_my_level_des, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val levelBean = dataList[position]
        holder.itemView.apply {
            holder.levelView.setLevel(levelBean.level)
            holder.levelView.visibility = View.VISIBLE // the badge hides itself; in the table it is the level column
            // Experience is shown as a whole number through toLong().
            holder.expView.text = "x" + levelBean.expValue.toLong()
            holder.currentRewardView.text = "x" + levelBean.onlineReward
            // upReward is read as a gift id and an amount separated by a dash. For example, "12-3"
            // shows x3 with the icon of gift 12, and a gift missing from ConfigCache gives a null
            // icon. Any parts after the second are ignored, and the first part must parse as an
            // Int or toInt throws.
            val upReward = levelBean.upReward.split("-")
            if (upReward.size >= 2) {
                holder.nextRewardView.text = "x" + upReward[1]
                GlideImageLoader.loadImage(context, ConfigCache.findGift(upReward[0].toInt())?.icon, holder.upIcon)
            } else {
                // Without a dash, the amount is blanked and the icon cleared to transparent, so a
                // recycled row keeps no earlier reward.
                holder.nextRewardView.text = ""
                holder.upIcon.setImageResource(R.color.transparent)
            }

            // Even positions are white and odd ones pink. Both branches set a color so a recycled
            // row never keeps the wrong stripe.
            if (position % 2 == 0) {
                setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            } else {
                setBackgroundColor(ContextCompat.getColor(context, R.color.public_pink3))
            }

            // Levels at or below userLevel use the normal text color. For example, with userLevel
            // 5, row 5 uses public_text and row 6 uses public_hint_color.
            if (userLevel >= levelBean.level) {
                holder.expView.setTextColor(ContextCompat.getColor(context, R.color.public_text))
                holder.nextRewardView.setTextColor(ContextCompat.getColor(context, R.color.public_text))
                holder.currentRewardView.setTextColor(ContextCompat.getColor(context, R.color.public_text))
            } else {
                holder.expView.setTextColor(ContextCompat.getColor(context, R.color.public_hint_color))
                holder.nextRewardView.setTextColor(ContextCompat.getColor(context, R.color.public_hint_color))
                holder.currentRewardView.setTextColor(ContextCompat.getColor(context, R.color.public_hint_color))
            }
        }
    }

    /**
     * The row count follows dataList's size at the moment it is read.
     */
    override fun getItemCount(): Int = dataList.size
}
