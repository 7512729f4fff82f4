/*
 * Renders a fixed list of SceneTask items into rows inflated from item_task_info, one row per list
 * entry. Each bind fills three text views: the task name, a progress string whose current-value
 * part is colored with public_pink_text, and a reward string whose numeric parts get the same
 * color. The reward highlighting rebuilds the exact offsets that the text-building loop produced,
 * so the two loops must stay in step whenever the reward format changes.
 */
package com.pribevo.common.widget.task

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pribevo.common.R
import com.pribevo.common.service.model.mine.Reward
import com.pribevo.common.service.model.mine.SceneTask
import com.pribevo.common.utils.TextFormatter

/**
 * 任务条目列表适配器
 * 功能：展示单条任务的名称、进度（粉色高亮）、奖励
 */
 class TaskInfoAdapter(
    private val mContext: Context,
    private val dataList: List<SceneTask>
) : RecyclerView.Adapter<TaskInfoAdapter.MyViewHolder>() {

    /**
     * 创建条目布局（item_task_info.xml）
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(mContext).inflate(
            R.layout.item_task_info,
            parent,
            false
        )
        return MyViewHolder(view)
    }

    /**
     * 绑定条目数据
     * 1. 名称
     * 2. 进度：当前进度数字粉色高亮
     * 3. 奖励：仅数字部分粉色高亮
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val task = dataList[position]

        // 1. 设置标题
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = task.name

        // 2. 设置进度-粉色高亮（仅数字部分）
        val currentProgress = task.completionValue.toInt()
        val targetProgress = task.targetValue.toInt()
        // 使用TextFormatter格式化数字
        val currentText = TextFormatter.formatCount(currentProgress)
        // If formatCount gives "12" for the current value and "30" for the target, the text is
        // "12/30" and the span below covers indices 0 to 2, so only "12" is pink.
        val progressText = "$currentText/${TextFormatter.formatCount(targetProgress)}"
        // 给进度数字添加粉色高亮
        val progressSpan = SpannableString(progressText)
        progressSpan.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(holder.itemView.context, R.color.public_pink_text)),
            0, // 高亮开始位置（仅当前进度的数字）
            currentText.length, // 高亮结束位置
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        holder.itemView.findViewById<TextView>(R.id.tv_progress).text = progressSpan

        // 3. 设置奖励（数字部分粉色高亮）
        val reward = task.rewardList
        // 遍历奖励（支持多个奖励，格式为"名称+数量"，用3个空格分隔）
        val rewardText = buildString {
            // Every reward, the last one included, is followed by three spaces, so the string ends
            // with a trailing gap; an empty rewardList gives an empty string and no spans are set.
            reward.forEach { item ->
                append(item.rewardName+"+"+item.rewardNum)
                append("   ") // 3个空格分隔
            }
        }

        // 仅给奖励数字（"名称+100"中的100）设置粉色高亮
        val rewardSpan = SpannableString(rewardText)
        var startIndex = 0
        reward.forEach { item ->
            // 计算当前奖励数字的起始和结束位置
            val numStart = startIndex + "${item.rewardName}+".length
            // Example with rewards ("Gold", 100) and ("Gem", 5): the text is "Gold+100   Gem+5
            // ", the first span is 5 to 8, startIndex becomes 11, then the second span is 15 to
            // 16, covering only "5".
            val numEnd = numStart + item.rewardNum.toString().length
            // 给数字部分添加粉色高亮
            rewardSpan.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(holder.itemView.context, R.color.public_pink_text)),
                numStart,
                numEnd,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // 更新下一个奖励的起始位置（+3是分隔空格）
            startIndex = numEnd + 3
        }
        holder.itemView.findViewById<TextView>(R.id.tv_reward).text = rewardSpan

    }

    override fun getItemCount(): Int = dataList.size

    /**
     * 条目ViewHolder
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
