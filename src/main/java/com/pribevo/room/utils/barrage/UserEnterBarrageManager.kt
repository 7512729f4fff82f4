/*
 * Shows user-enter notices as barrages in lanes stacked around the container's vertical centre.
 * Lanes are chosen and stamped as in MsgBarrageManager. The room check here uses the speed of the
 * entry phase instead of a full crossing. Each item slides in from the right to the centre and
 * holds for a third of duration.first. It then slides left by a relative offset and is removed and
 * untracked.
 */
package com.pribevo.room.utils.barrage

import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import androidx.annotation.IntRange
import androidx.lifecycle.LifecycleOwner
import barrage.EnterRoomBarrageItem
import com.blankj.utilcode.util.SizeUtils
import com.pribevo.room.ui.view.publicmsg.msg.EnterRoomMsg
import java.util.HashMap

class UserEnterBarrageManager(
    parent: FrameLayout,
    @IntRange(from = 1, to = 4)
    private val laneCount: Int,
    private val allowOverlap: Boolean,
    owner: LifecycleOwner?
) : BaseBarrageManager<EnterRoomMsg, EnterRoomBarrageItem>(parent, owner) {

    private val laneTimes = HashMap<Int, Long>()
    private val spacing = SizeUtils.dp2px(10f)

    init { repeat(laneCount) { laneTimes[it] = 0L } }

    override fun createBarrage(msg: EnterRoomMsg): EnterRoomBarrageItem {
        // Only the user name from the message is passed to the item.
        return EnterRoomBarrageItem(msg.userName)
    }

    override fun destroy() { super.destroy() }

    private fun showBarrage(barrage: EnterRoomBarrageItem, y: Float, laneIndex: Int, push: Boolean) {
        container.addView(barrage.binding.root, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        barrage.onShow()
        if (push) barrages.add(barrage)
        barrage.binding.root.apply {
            x = containerWidth.toFloat()
            this.y = y
        }.animate()
            .x(containerWidth/2f - barrage.measuredWidth/2f)
            .setDuration(barrage.duration.first/3)
            .withEndAction { animateOut(barrage, this@UserEnterBarrageManager) }
            .start()
    }

    private fun hasRoom(end: Long, item: EnterRoomBarrageItem): Boolean {
        return if (allowOverlap) true else {
            // Speed is the entry distance over two thirds of duration.first. For example, width
            // 1080, item 300 and duration.first 3000 give 690 / 2000 = 0.345 px per ms. With 30 px
            // spacing, the lane frees after about 957 ms.
            val speed = ((containerWidth/2f) + (item.measuredWidth/2f)) / ((item.duration.first/3f)*2f)
            val traveled = (System.currentTimeMillis() - end) * speed
            traveled > (item.measuredWidth + spacing)
        }
    }

    private fun findFreeLane(): Int {
        var lane = 0
        var earliest = System.currentTimeMillis()
        // Ties keep the lane seen first, and lane 0 is the fallback.
        laneTimes.forEach { (i, t) -> if (t < earliest) { earliest = t; lane = i } }
        return lane
    }

    private fun animateOut(b: EnterRoomBarrageItem, mgr: UserEnterBarrageManager) {
        // The exit starts from the centred x (width/2 - item width/2), so after it the view sits
        // at about -measuredWidth, just past the left edge.
        b.binding.root.animate()
            .xBy(-((mgr.containerWidth/2f) + (b.measuredWidth/2)))
            .setDuration(b.duration.first/3)
            .withEndAction { removeBarrage(b, mgr) }
            .setStartDelay(b.duration.first/3)
            .start()
    }

    private fun laneY(laneIndex: Int, item: EnterRoomBarrageItem): Float {
        // 垂直居中偏移
        return containerHeight/2f - item.measuredHeight/2f - ((laneTimes.size/2) - laneIndex) * (item.measuredHeight + spacing)
    }

    private fun removeBarrage(b: EnterRoomBarrageItem, mgr: UserEnterBarrageManager) {
        // This skips views that destroy already removed. onDetach runs only when a removal
        // actually happens.
        if (b.binding.root.parent == mgr.container) {
            mgr.container.removeView(b.binding.root)
            b.onDetach()
        }
        if (mgr.barrages.contains(b)) mgr.barrages.remove(b)
    }

    override fun placeBarrage(
        parent: FrameLayout,
        msg: EnterRoomMsg,
        barrage: EnterRoomBarrageItem
    ): Boolean {
        val lane = findFreeLane()
        val y = laneY(lane, barrage)
        val free = hasRoom(laneTimes[lane] ?: 0L, barrage)
        if (free) {
            laneTimes[lane] = System.currentTimeMillis()
            // push is false because addBarrage tracks the item after a true result.
            showBarrage(barrage, y, lane, false)
        }
        return free
    }
}
