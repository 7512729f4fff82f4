/*
 * Shows text messages as barrages in stacked horizontal lanes below a top offset. placeBarrage
 * takes the lane that started a barrage longest ago and checks that its last item has moved far
 * enough. It then stamps the lane and runs the animation: slide in from the right to the centre,
 * hold, then slide out left. When the exit ends, the view is removed and untracked.
 */
package com.pribevo.room.utils.barrage

import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import androidx.annotation.IntRange
import androidx.lifecycle.LifecycleOwner
import barrage.BarrageItem
import barrage.TextMsgBarrageItem
import com.blankj.utilcode.util.SizeUtils
import com.pribevo.room.ui.view.publicmsg.msg.TextMsg
import java.util.HashMap

class MsgBarrageManager(
    parent: FrameLayout,
    @IntRange(from = 1, to = 6)
    private val laneCount: Int,
    private val allowOverlap: Boolean,
    owner: LifecycleOwner?
) : BaseBarrageManager<TextMsg, TextMsgBarrageItem>(parent, owner) {

    /**
     * Maps each lane index to the epoch ms at which its last barrage started. 0 marks an unused
     * lane, which always has room.
     */
    private val laneTimes = HashMap<Int, Long>()
    private val spacing = SizeUtils.dp2px(10f)  // 相邻弹幕间距
    private val topOffset = SizeUtils.dp2px(100f) // 顶部起始偏移

    init {
        repeat(laneCount) { laneTimes[it] = 0L }
    }

    override fun createBarrage(msg: TextMsg): TextMsgBarrageItem = TextMsgBarrageItem(msg)

    override fun destroy() {
        super.destroy()
    }

    private fun showBarrage(barrage: TextMsgBarrageItem, y: Float, laneIndex: Int, push: Boolean) {
        container.addView(barrage.binding.root, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        barrage.onShow()
        if (push) barrages.add(barrage)
        // 从右侧滑入到水平居中
        barrage.binding.root.apply {
            // The view starts just off the right edge. duration.first is split into thirds: slide
            // in, hold (the exit's start delay), slide out.
            x = containerWidth.toFloat()
            this.y = y
        }.animate()
            .x(containerWidth / 2f - barrage.measuredWidth / 2f)
            .setDuration(barrage.duration.first / 3)
            .withEndAction { animateOut(barrage, this@MsgBarrageManager) }
            .start()
    }

    private fun hasRoom(end: Long, item: BarrageItem<*>): Boolean {
        return if (allowOverlap) true else {
            // Speed in px per ms over a full crossing. For example, width 1080, item 300 and
            // duration.last 6000 give 0.23. With 30 px spacing, the lane frees after about 330 /
            // 0.23 ≈ 1435 ms.
            val speed = (containerWidth + item.measuredWidth) / item.duration.last.toFloat()
            val traveled = (System.currentTimeMillis() - end) * speed
            traveled > (item.measuredWidth + spacing)
        }
    }

    private fun findFreeLane(): Int {
        var lane = 0
        var earliest = System.currentTimeMillis()
        // The comparison is strict, so on ties the lane seen first keeps its place, and lane 0 is
        // the fallback.
        laneTimes.forEach { (i, t) -> if (t < earliest) { earliest = t; lane = i } }
        return lane
    }

    private fun animateOut(b: TextMsgBarrageItem, mgr: MsgBarrageManager) {
        // Targets x = -(width + item width), so the exit covers more distance than the entry in
        // the same time.
        b.binding.root.animate()
            .x(-(mgr.containerWidth + b.measuredWidth).toFloat())
            .setDuration(b.duration.first / 3)
            .withEndAction { removeBarrage(b, mgr) }
            .setStartDelay(b.duration.first / 3)
            .start()
    }

    /**
     * For example, at topOffset 300 px and spacing 30 px, a 90 px item in lane 2 gets y = 300 + 2
     * * 120 = 540.
     */
    private fun laneY(laneIndex: Int, item: BarrageItem<*>): Float =
        (topOffset + laneIndex * (item.measuredHeight + spacing)).toFloat()

    private fun removeBarrage(b: TextMsgBarrageItem, mgr: MsgBarrageManager) {
        // The parent check skips views that destroy already removed. onDetach runs only when a
        // removal actually happens.
        if (b.binding.root.parent == mgr.container) {
            mgr.container.removeView(b.binding.root)
            b.onDetach()
        }
        if (mgr.barrages.contains(b)) mgr.barrages.remove(b)
    }

    override fun placeBarrage(
        parent: FrameLayout,
        msg: TextMsg,
        barrage: TextMsgBarrageItem
    ): Boolean {
        val lane = findFreeLane()
        val y = laneY(lane, barrage)
        val free = hasRoom(laneTimes[lane] ?: 0L, barrage)
        if (free) {
            laneTimes[lane] = System.currentTimeMillis()
            // push is false because addBarrage adds the item once this returns true.
            showBarrage(barrage, y, lane, false)
        }
        return free
    }
}
