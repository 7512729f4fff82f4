/*
 * Binds a list of MagicBox items into rows from item_task_progress, showing each box's icon, its
 * target value as a whole number, and a finish marker driven by status. On the first bind, the
 * adapter resizes the external rv_progress container to the height of that first row, and it does
 * this once per adapter instance. Row taps are forwarded to onItemClick with the position captured
 * when the row was bound.
 */
package com.pribevo.common.widget.task

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.view.setThrottledClickListener
import com.pribevo.common.R
import com.pribevo.common.service.model.mine.MagicBox
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.image.GlideImageLoader

/**
 * 宝箱进度显示适配器
 * @param mContext 上下文（用于加载布局和图片）
 * @param dataList 宝箱数据集合（含图标、目标值等）
 * @param rv_progress 外部进度容器（用于动态调整高度）
 * @param onItemClick 点击回调（参数为当前点击项的位置）
 */
class TaskProgressAdapter(
    private val mContext: Context,
    private val dataList: List<MagicBox>,
    private val rv_progress: RecyclerView,
    val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<TaskProgressAdapter.MyViewHolder>() {

    // 标记高度是否已调整（避免重复设置）
    private var heightAdjusted = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_task_progress, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val magicBox = dataList[position]

        // 1. 动态调整外部进度容器高度（首次 bind 时执行）
        if (!heightAdjusted) {
            // The flag is set before the posted block runs, so later binds in the same pass don't
            // queue more resizes; post defers reading itemView.height until the row has been laid
            // out.
            heightAdjusted = true
            holder.itemView.post {
                rv_progress.layoutParams.height = holder.itemView.height
                rv_progress.requestLayout()
            }
        }

        // 2. 根据宝箱状态显示/隐藏完成标记（status=3表示完成）
        when (magicBox.status) {
            // Only status 3 shows the marker, and 1 or 2 hide it; any other status leaves whatever
            // visibility this recycled row had before.
            3 -> holder.itemView.findViewById<View>(R.id.iv_finish).visibility = View.VISIBLE
            2 -> holder.itemView.findViewById<View>(R.id.iv_finish).visibility = View.GONE
            1 -> holder.itemView.findViewById<View>(R.id.iv_finish).visibility = View.GONE
        }

        // 3. 加载宝箱图标
        val realIconUrl = DisplayUtils.resolveImageUrl(magicBox.icon)
        GlideImageLoader.loadImage(
            context = mContext,
            url = realIconUrl,
            imageView = holder.itemView.findViewById<ImageView>(R.id.iv_progress)
        )

        // 4. 显示宝箱目标进度值
        val targetValue = magicBox.targetValue.toInt()
        holder.itemView.findViewById<TextView>(R.id.tv_progress).text = targetValue.toString()

        // 5. 设置节流点击监听
        holder.itemView.setThrottledClickListener(500L) {
            // 向外传递当前点击的 position
            onItemClick.invoke(position)
        }
    }

    /**
     * 获取宝箱列表长度（数据源大小）
     */
    override fun getItemCount(): Int = dataList.size

    /**
     * ViewHolder 封装 itemView
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
