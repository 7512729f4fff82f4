/*
 * Plays gift-flight animations over the room's avatars in response to ADD_MIC_GIFT_ANIM bus
 * events. Events whose end is 0 go into animQueue and play one at a time: the head flies from its
 * start avatar to a centre point and then to the anchor avatar. When that flight finishes,
 * scheduleNextGift waits 500 ms, clears isAnimating, drops the head and starts the next one.
 * Events with any other end skip the queue and fly in a straight line at once, so they can overlap
 * queued flights. Every flight adds a temporary ImageView to rlGiftGroup and removes it when the
 * flight ends.
 */
package com.pribevo.room.ui.view.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.model.gift.GiftBean
import com.pribevo.common.service.model.gift.MicGiftAnimBean
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentGiftAnimBinding
import app.view.dpToPx
import java.util.LinkedList

/**
 * 礼物飞动画
 *
 * 使用说明：
 * 1. 该Fragment在主播和麦上用户头像之间播放礼物飞动画
 * 2. 使用 LiveDataBus 的 "ADD_MIC_GIFT_ANIM" 事件触发
 */
@Route(path = "/room/RoomGiftAnimFragment")
class RoomGiftAnimFragment : BaseFragment<RoomFragmentGiftAnimBinding>() {

    /**
     * 礼物调效动画是否正在执行的标记
     */
    @Volatile
    private var isAnimating: Boolean = false

    /**
     * 延迟加载, 到了一定时间间隔再播放下一个
     */
    private val handler: Handler? by lazy {
        // Created on first use with the no-argument constructor, so it posts to the looper of the
        // thread that first reads it.
        Handler()
    }

    /**
     * 存储待播放礼物的队列
     */
    private val animQueue: LinkedList<MicGiftAnimBean> by lazy {
        // The head stays in the queue while it plays and is removed only in scheduleNextGift, so
        // while isAnimating is true the head is the gift on screen.
        LinkedList()
    }

    /**
     * 礼物数据
     */
    private val giftList: ArrayList<GiftBean>? by lazy {
        // Resolved on first lookup and then kept; a null list makes every lookup miss.
        ConfigCache.getGifts()
    }

    /**
     * 状态栏高度
     */
    private val statusBarHeight: Int by lazy {
        // Subtracted from every screen y so positions from getLocationOnScreen line up with the
        // overlay group's coordinates.
        BarUtils.getStatusBarHeight()
    }

    override fun getLayoutId(): Int {
        return R.layout.room_fragment_gift_anim
    }

    override fun initData() {

    }

    override fun initView() {
        // An end of 0 means the anchor avatar is the target, and those events are queued and
        // played one at a time; any other end plays at once as a straight flight outside the
        // queue.
        LiveDataBus.observe<MicGiftAnimBean>("ADD_MIC_GIFT_ANIM", MicGiftAnimBean::class.java, this, Observer {
            if (it.end == 0) {
                enqueueGift(it)
            } else {
                playGiftAnimById(
                    it.start,
                    it.end,
                    it.giftId
                )
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops pending next-gift posts so the queue stops advancing after destroy.
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * 礼物飞动画
     */
    private fun animateGiftFlight(
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        midX: Float,
        midY: Float,
        gift: GiftBean
    ) {
        // Setting x and y also sets translationX and translationY, and the animators below treat
        // translation as an absolute position, which relies on the view sitting at the group's
        // origin with no layout rules.
        val giftImageView = ImageView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                DisplayUtils.dpToPx(50),
                DisplayUtils.dpToPx(50)
            )
            GlideImageLoader.loadImageWithPlaceholderDefaults(
                BaseApplication.instance,
                DisplayUtils.resolveImageUrl(gift.icon),
                this
            )
            x = startX
            y = startY
        }
        binding.rlGiftGroup.addView(giftImageView)

        // Phase one runs from 0 to 500 ms: the icon grows from 1 to 3 times its size, moves from
        // start to the centre point and fades in from alpha 0.5.
        val scaleX1 = ObjectAnimator.ofFloat(giftImageView, "scaleX", 1f, 3f).apply {
            duration = 500
        }
        val scaleY1 = ObjectAnimator.ofFloat(giftImageView, "scaleY", 1f, 3f).apply {
            duration = 500
        }
        val flyUpX = ObjectAnimator.ofFloat(giftImageView, "translationX", startX, midX).apply {
            duration = 500
        }
        val flyUpY = ObjectAnimator.ofFloat(giftImageView, "translationY", startY, midY).apply {
            duration = 500
        }
        val alphaIn = ObjectAnimator.ofFloat(giftImageView, "alpha", 0.5f, 1f).apply {
            duration = 500
        }

        // Phase two runs from 600 to 1100 ms, after a 100 ms hold at the centre: the icon shrinks
        // from 3 to 1.4, moves to the end and fades back to alpha 0.5.
        val scaleX2 = ObjectAnimator.ofFloat(giftImageView, "scaleX", 3f, 1.4f).apply {
            startDelay = 600
            duration = 500
        }
        val scaleY2 = ObjectAnimator.ofFloat(giftImageView, "scaleY", 3f, 1.4f).apply {
            startDelay = 600
            duration = 500
        }
        val flyDownX = ObjectAnimator.ofFloat(giftImageView, "translationX", midX, endX).apply {
            startDelay = 600
            duration = 500
        }
        val flyDownY = ObjectAnimator.ofFloat(giftImageView, "translationY", midY, endY).apply {
            startDelay = 600
            duration = 500
        }
        val alphaOut = ObjectAnimator.ofFloat(giftImageView, "alpha", 1f, 0.5f).apply {
            startDelay = 600
            duration = 500
        }

        // playTogether starts all ten at once; only startDelay splits them into two phases, so the
        // whole set ends at 1100 ms.
        val animSet = AnimatorSet().apply {
            playTogether(
                scaleX1,
                scaleY1,
                scaleX2,
                scaleY2,
                flyUpX,
                flyUpY,
                flyDownX,
                flyDownY,
                alphaIn,
                alphaOut
            )
        }

        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // Removes the overlay view and hands control back to the queue.
            override fun onAnimationEnd(animation: Animator) {
                if (giftImageView.parent != null) {
                    (giftImageView.parent as ViewGroup).removeView(giftImageView)
                }
                scheduleNextGift()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        animSet.start()
    }

    /**
     * 开始礼物飞动画
     */
    private fun processGiftQueue() {
        // Takes the head without removing it and sets isAnimating before any lookup, so a gift
        // that cannot be shown still holds the slot until scheduleNextGift clears it 500 ms later
        // and drops it.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            synchronized(animQueue) {
                if (animQueue.size > 0 && !isAnimating) {
                    isAnimating = true
                    val firstGift = animQueue.first
                    val gift = findGiftById(firstGift.giftId)
                    if (gift != null) {
                        val fromLocation = getAvatarLocation(firstGift.start)
                        val toLocation = getAvatarLocation(firstGift.end)
                        val centerAvatarView = binding.vAnchorGift
                        val centerAvatarLocation = getLocationOnScreen(centerAvatarView)
                        // For a queued event with end 0, toLocation is the anchor avatar. The gift
                        // flies from the sender avatar to vAnchorGift offset 40 dp right and 45 dp
                        // down, then to the anchor avatar offset 10 dp each way, with every y
                        // raised by statusBarHeight.
                        if (fromLocation != null && toLocation != null && fromLocation.size > 1 && toLocation.size > 1 &&
                            centerAvatarLocation != null && centerAvatarLocation.size > 1 ) {
                            animateGiftFlight(
                                fromLocation[0].toFloat(),
                                fromLocation[1].toFloat() - statusBarHeight,
                                toLocation[0].toFloat() + dpToPx(10),
                                toLocation[1].toFloat() - statusBarHeight + dpToPx(10),

                                centerAvatarLocation[0].toFloat() + dpToPx(40),
                                centerAvatarLocation[1].toFloat() - statusBarHeight + dpToPx(45),
                                gift
                            )
                        } else {
                            // An unknown position skips this gift after the usual 500 ms delay.
                            scheduleNextGift()
                        }
                    } else {
                        // A gift id missing from the config is skipped the same way.
                        scheduleNextGift()
                    }
                }
            }
        }
    }

    /**
     * 本页面事件通知播放礼物动画
     */
    private fun playGiftAnimById(startPos: Int, endPos: Int, giftId: Int) {
        // Plays immediately without touching isAnimating or the queue; an unknown gift id or
        // position plays nothing.
        var gift = findGiftById(giftId)
        if (gift != null) {
            var fromLocation = getAvatarLocation(startPos)
            var toLocation = getAvatarLocation(endPos)
            if (fromLocation != null && toLocation != null && fromLocation.size > 1 && toLocation.size > 1) {
                // A 1000 ms accelerate-decelerate straight flight with no start delay.
                animateGiftTo(
                    fromLocation[0],
                    fromLocation[1] - statusBarHeight,
                    toLocation[0],
                    toLocation[1] - statusBarHeight,
                    1000,
                    0,
                    gift
                )
            }
        }
    }

    /**
     * 麦位序号对应头像在屏幕上的位置
     */
    private fun getAvatarLocation(index: Int): IntArray? {
        // Positions 0 to 4 map to avatar views: index 3 reads ivUserAvatar4 and index 4 reads
        // ivUserAvatar3. Any other value yields null, so callers drop the flight.
        return when (index) {
            0 -> {
                getLocationOnScreen(binding.ivAnchorAvatar)
            }
            1 -> {
                getLocationOnScreen(binding.ivUserAvatar1)
            }
            2 -> {
                getLocationOnScreen(binding.ivUserAvatar2)
            }
            3 -> {
                getLocationOnScreen(binding.ivUserAvatar4)
            }
            4 -> {
                getLocationOnScreen(binding.ivUserAvatar3)
            }
            else -> null
        }
    }

    /**
     * 下一个礼物动画
     */
    private fun scheduleNextGift() {
        // Runs 500 ms later on the handler: it clears isAnimating, drops the finished head and
        // starts the next gift. If the fragment is below CREATED by then, nothing runs and the
        // flag stays set.
        handler?.postDelayed({
            // 礼物动画执行完毕
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                isAnimating = false
                try {
                    if (animQueue.size > 0) {
                        animQueue.removeFirst()
                    }
                    processGiftQueue()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, 500)
    }

    /**
     * 添加礼物动画到队列
     */
    private fun enqueueGift(gift: MicGiftAnimBean) {
        // The lock is reentrant, so processGiftQueue can take it again from inside. Adding a gift
        // while another plays only queues it, because isAnimating blocks a second start.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            synchronized(animQueue) {
                animQueue.add(gift)
                processGiftQueue()
            }
        }
    }

    /**
     * 通过礼物ID找到对应礼物配置
     */
    private fun findGiftById(giftId: Int?): GiftBean? {
        // A null or non-positive id returns null without scanning; for example, null becomes 0 and
        // fails the > 0 test. The scan runs from the end, so with duplicate ids the last entry
        // wins.
        if ((giftId ?: 0) > 0) {
            for (i in (giftList?.size ?: 0) - 1 downTo 0) {
                if (giftId == giftList?.get(i)?.giftId) {
                    return giftList?.get(i)
                }
            }
        }
        return null
    }

    /**
     * 单个礼物飞动画
     */
    private fun animateGiftTo(
        startX: Int,
        startY: Int,
        endX: Int,
        endY: Int,
        duration: Long,
        delay: Int,
        gift: GiftBean
    ) {
        val giftImageView = ImageView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                DisplayUtils.dpToPx(50),
                DisplayUtils.dpToPx(50)
            )
            GlideImageLoader.loadImageWithPlaceholderDefaults(
                BaseApplication.instance,
                DisplayUtils.resolveImageUrl(gift.icon),
                this
            )
            x = startX.toFloat()
            y = startY.toFloat()
        }
        binding.rlGiftGroup.addView(giftImageView)

        // Animates translation from the x and y set above to the end point. withLayer renders
        // through a hardware layer for the duration, and the end action removes the view so
        // finished icons do not pile up in the group.
        giftImageView.animate()
            .translationX(endX.toFloat())
            .translationY(endY.toFloat())
            .setDuration(duration)
            .setStartDelay(delay.toLong())
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withLayer()
            .withEndAction {
                if (giftImageView.parent != null) {
                    (giftImageView.parent as ViewGroup).removeView(giftImageView)
                }
            }
            .start()
    }

    private fun getLocationOnScreen(view: View): IntArray {
        // Returns a non-null two-element array with the view's top-left corner in screen pixels,
        // which still includes the status bar.
        val location = IntArray(2).also { view.getLocationOnScreen(it) }
        return location
    }

}
