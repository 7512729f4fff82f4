/*
 * Shows room gift broadcasts one at a time in a top banner inside parentLayout. enqueueGift
 * appends to a FIFO queue and calls showNext when nothing is playing. showGift fills the banner,
 * then a coroutine in the owner's lifecycleScope slides it in, starts the marquee, waits, hides
 * and resets it, clears playing and calls showNext, so the queue drains in order. The playing flag
 * keeps gifts from overlapping. The owner's onDestroy clears the flag, cancels the job and
 * animator, and resets the marquee.
 */
package com.pribevo.room.utils

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.commonsdk.view.MarqueeLayout
import com.pribevo.room.R
import com.pribevo.room.data.room_scene.GiftRoomSceneBean
import java.util.LinkedList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @Description: 顶部礼物播报
 */
class TopMarqueeManager(
    private var parentLayout: FrameLayout,
    private var lifecycleOwner: LifecycleOwner?
) : LifecycleObserver {

    private val pendingQueue = LinkedList<GiftRoomSceneBean>()

    /**
     * 当前是否正在播放礼物播报
     */
    @Volatile
    private var playing: Boolean = false
    private var animationJob: Job? = null

    /**
     * With attachToRoot true, inflate returns parentLayout itself. So rootView is parentLayout,
     * and the visibility changes and translationX reset below act on the same view the animator
     * slides.
     */
    private val rootView: View =
        LayoutInflater.from(parentLayout.context)
            .inflate(R.layout.room_layout_top_marquee, parentLayout, true)

    private val marqueeLayout: MarqueeLayout = rootView.findViewById(R.id.mlRoot)
    private val contentText: TextView = rootView.findViewById(R.id.tvContent)
    private val avatarView: ImageView = rootView.findViewById(R.id.ivAvatar)
    private val giftView: ImageView = rootView.findViewById(R.id.ivGift)
    private val nameText: TextView = rootView.findViewById(R.id.tvName)

    /**
     * 原始动画时长
     */
    private val scrollDuration = 2000L
    private var animator: ObjectAnimator? = null

    private var enabled = false

    init {
        // Moves parentLayout from one screen width to the right back to its resting position at
        // constant speed over scrollDuration.
        animator = ObjectAnimator.ofPropertyValuesHolder(
            parentLayout,
            PropertyValuesHolder.ofFloat(
                "translationX",
                ScreenUtils.getScreenWidth().toFloat(),
                0f
            )
        ).apply {
            interpolator = LinearInterpolator()
            duration = scrollDuration
        }

        lifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                playing = false
                // 取消 协程任务
                animationJob?.cancel()
                // 重置 MarqueeLayout
                marqueeLayout.reset()
                // 取消 动画
                animator?.cancel()
                animator = null
            }
        })

        rootView.visibility = View.INVISIBLE
        enabled = true
    }

    private fun showNext() {
        try {
            // Marks playing before removing the head, so later calls return early until the
            // current gift finishes.
            if (playing || pendingQueue.size <= 0) return
            playing = true
            val bean = pendingQueue.removeFirst()
            showGift(bean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showGift(bean: GiftRoomSceneBean) {
        try {
            rootView.visibility = View.VISIBLE
            GlideImageLoader.loadImageWithDefaults(
                parentLayout.context,
                bean.sender?.icon,
                avatarView,
                DisplayUtils.getDefaultAvatar()
            )
            GlideImageLoader.loadImage(parentLayout.context, bean.giftIcon, giftView)

            // Only the first receiver is named; with no receiver list, a fixed placeholder nick is
            // used.
            val receiverNick = bean.receiver?.firstOrNull()?.nick ?: "TA"
            contentText.text = "赠送 $receiverNick ${bean.giftName}"
            nameText.text = bean.sender?.nick.toString()
            if (animationJob?.isActive == true) {
                animationJob?.cancel()
            }
            animationJob = lifecycleOwner?.lifecycleScope?.launch {
                animator?.start()
                // 入场动画结束前稍早开始滚动
                delay(scrollDuration - 110)
                marqueeLayout.requestLayout()
                marqueeLayout.startScroll()
                delay(4000)
                rootView.visibility = View.INVISIBLE
                rootView.translationX = 0f
                marqueeLayout.reset()
                playing = false
                showNext()
            }
            // A null lifecycleOwner gives no scope, so the gift is dropped and playing is cleared;
            // otherwise later enqueueGift calls would never reach showNext.
            if (animationJob == null) {
                rootView.visibility = View.INVISIBLE
                playing = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun enqueueGift(bean: GiftRoomSceneBean) {
        if(!enabled){
            return
        }
        pendingQueue.add(bean)
        if (!playing) {
            showNext()
        }
    }
}
