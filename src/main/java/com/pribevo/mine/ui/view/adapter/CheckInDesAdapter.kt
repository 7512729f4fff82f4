/*
 * Renders one row per entry of dailyCheckRES.signRewardVOList, showing the day label, a reward
 * icon with "count+name" text, an EXP line and completion state. The visual state is chosen by
 * comparing the entry's dayType with signNowDay and signStatus. The adapter only reads the
 * response given at construction, so a new sign-in state needs new data passed in and a rebind.
 */
package com.pribevo.mine.ui.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ResourceUtils
import com.pribevo.common.service.model.main.DailyCheckRES
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.mine.R

/**
 * 我的页 - 签到说明列表项
 *
 * 每天一项：day 编号 / 奖励 icon + 数量 + 名称 / 经验 / “完成” 标记。
 */
class CheckInDesAdapter(
    private val context: Context,
    // 签到数据：当前签到天数 + 签到状态 + 每日奖励列表
    private val dailyCheckRES: DailyCheckRES
) : RecyclerView.Adapter<CheckInDesAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.mine_item_daily_check_in, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Row count equals the number of day entries; an empty list shows no rows.
     */
    override fun getItemCount(): Int = dailyCheckRES.signRewardVOList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val vo = dailyCheckRES.signRewardVOList[position]
        val itemView = holder.itemView

        // The day label comes from a formatted string resource filled with dayType.
        holder.dayView.text = TextFormatter.getFormattedString(R.string.public_time_day, vo.dayType.toString())

        // Cleared before the loop so a recycled row shows no stale reward when this day has no
        // matching reward type.
        holder.iconView.setImageDrawable(null)
        holder.nameView.text = ""
        holder.expView.text = ""
        // 遍历当日每个奖励项（一天多个奖励时分别显示）
        for (res in vo.rewardDayVOList) {
            // Types 5, 1, 2 and 3 share one icon and one name slot, so when a day holds several of
            // them the last one in the list wins; type 4 fills only the EXP text, and any other
            // type is ignored.
            when (res.rewardType) {
                5, 1, 2, 3 -> {
                    // icon + "数量+名称"
                    GlideImageLoader.loadImageWithPlaceholderDefaults(
                        itemView.context,
                        res.rewardUrl,
                        holder.iconView
                    )
                    // Count and name are joined with no separator, e.g. rewardNum 10 and
                    // rewardName "Gold" give "10Gold".
                    holder.nameView.text = res.rewardNum.toString() + res.rewardName
                }

                4 -> {
                    // 经验：只显示文字 "EXP+数量"，没有 icon
                    holder.expView.text = "EXP+${res.rewardNum}"
                }
            }
        }

        // 三种视觉态：未到签到日 / 当天已签 / 之前已签的日期
        if (vo.dayType > dailyCheckRES.signNowDay) {
            // 未到签到日：显示天数，隐藏完成标记
            holder.contentLayout.background = ResourceUtils.getDrawable(R.drawable.mine_check_in_hint_bg3)
            // Days after signNowDay keep the day number and hide the completion mark.
            holder.dayView.visibility = View.VISIBLE
            holder.completeView.visibility = View.GONE
        } else if (vo.dayType == dailyCheckRES.signNowDay && dailyCheckRES.signStatus == 1) {
            // 当天且当天已签：高亮背景 + 完成标记
            holder.contentLayout.background = ResourceUtils.getDrawable(R.drawable.mine_check_in_hint_bg)
            holder.dayView.visibility = View.GONE
            holder.completeView.visibility = View.VISIBLE
            // Only the current day, and only when signStatus is 1, gets this highlighted
            // background and mark.
            holder.completeView.background = ResourceUtils.getDrawable(R.drawable.check_in_complete1)
        } else {
            // 其余日期：隐藏天数 + 完成标记
            holder.dayView.visibility = View.GONE
            // Reached by days before signNowDay, e.g. day 2 when signNowDay is 4, which show the
            // plain completion mark.
            holder.completeView.visibility = View.VISIBLE
            holder.completeView.background = ResourceUtils.getDrawable(R.drawable.check_in_complete)
            holder.contentLayout.background = ResourceUtils.getDrawable(R.drawable.mine_check_in_hint_bg2)
        }
    }

    /**
     * Views are looked up once per holder; completeView is held as a plain View since only its
     * background and visibility change.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentLayout: ConstraintLayout = itemView.findViewById(R.id.cl_content)
        val iconView: ImageView = itemView.findViewById(R.id.iv_icon)
        val nameView: TextView = itemView.findViewById(R.id.tv_name)
        val expView: TextView = itemView.findViewById(R.id.tv_exp)
        val dayView: TextView = itemView.findViewById(R.id.tv_day)
        val completeView: View = itemView.findViewById(R.id.vComplete)
    }
}
