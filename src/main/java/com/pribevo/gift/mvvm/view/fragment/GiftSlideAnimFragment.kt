/*
 * Runs a three-slot sliding gift banner. Each incoming GiftBean is merged into a slot already
 * showing the same gift from the same sender, placed in the first empty slot, or queued, and the
 * current user's own gifts sit in a separate queue that is drained first. Every bind restarts a
 * 5-second handler message that resets the slot, and a lucky multiple of 500 or more also shows a
 * per-slot overlay that a second message hides after 3 seconds. When all slots are busy, a gift
 * from the current user can reserve a slot held by someone else. Later copies then queue instead
 * of merging until that slot is filled again from empty. While a PK is active, slot 1 is left out
 * of merging and placement.
 */
package com.pribevo.gift.mvvm.view.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Handler
import android.os.Message
import android.os.Vibrator
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.model.gift.GiftBean
import com.pribevo.common.service.model.gift.TruncateGiftBean
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.gift.R
import com.pribevo.gift.databinding.GiftBarrageBinding
import com.pribevo.gift.mvvm.viewmodel.GiftViewModel
import gift.sound.GiftSoundPlayer
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.pribevo.common.utils.ConfigCache
import com.yy.yyeva.EvaAnimConfig
import com.yy.yyeva.inter.IEvaAnimListener
import com.yy.yyeva.inter.IEvaFetchResource
import com.yy.yyeva.mix.EvaResource
import com.yy.yyeva.mix.EvaSrc
import com.yy.yyeva.util.ELog
import com.yy.yyeva.util.ScaleType
import java.lang.ref.WeakReference
import java.util.LinkedList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GiftSlideAnimFragment :
    BaseFragment<GiftBarrageBinding>() {

    // MVVM：ViewModel
    private val viewModel by viewModels<GiftViewModel>()

    /**
     * Lazy, so the Handler is created on the thread that first uses it, and it delivers its
     * delayed messages there; every message code is handled in FragmentHandler.
     */
    private val handler by lazy { FragmentHandler(this) }

    /**
     * Gifts from other senders waiting for a slot; they are taken only once mineGiftQueue is
     * empty.
     */
    private val pendingGifts = LinkedList<GiftBean>()
    /**
     * The current user's gifts waiting for a slot; takeNextGift drains this queue before
     * pendingGifts.
     */
    private val mineGiftQueue = LinkedList<GiftBean>()

    /**
     * While true, slot 1 is skipped for merging and new placement, and it counts as occupied in
     * showBigRewardIfEligible; it is set by the PK bus events and by setFragmentState.
     */
    private var pkActive = false

    private val welvoTo by lazy { GiftSoundPlayer() }

    override fun getLayoutId() = R.layout.gift_barrage

    /**
     * Read once by initView when it attaches the slot views, and again at each slide-in end to
     * decide whether onSlideInEnd runs.
     */
    private var isResumed = false

    /**
     * A true pending flag means slot N is reserved for the current user's gift: matching gifts are
     * queued instead of merged, and the flag is cleared only when assignToFreeSlot fills that slot
     * from empty.
     */
    private var pendingMineSlot1 = false

    private var pendingMineSlot2 = false

    private var pendingMineSlot3 = false

    /**
     * Gift id that reserved the slot, or 0 when none; showBigRewardIfEligible reads these so one
     * gift id reserves at most one slot.
     */
    private var bigRewardGiftId1 = 0

    private var bigRewardGiftId2 = 0

    private var bigRewardGiftId3 = 0

    private val userId by lazy { UserPrefs.getCurrentUserId() }

    private var vibrator: android.os.Vibrator? = null

    /**
     * Checked before vibrating; while true, the vibration and sound in showBigRewardSlot are
     * skipped.
     */
    private var suppressVibrate = false

    private var slotAnimator1: ObjectAnimator? = null
    private var slotAnimator2: ObjectAnimator? = null
    private var slotAnimator3: ObjectAnimator? = null

    /**
     * Passed to every GiftView.bind call; only setFragmentState changes it.
     */
    private var stackSize = 1

    /**
     * Entry point for a new gift. The reservation check runs first, because it may set a pending
     * flag that the matching below then reads.
     */
    fun enqueueGift(giftBean: GiftBean) {

        // A count of 1 marks a new batch, so the backwards-count filter in the slot consume
        // methods lets it through even if the slot last showed a higher count.
        if (giftBean.batchCount == 1) {
            giftBean.isResetBatch = true
        }

        //大奖看点逻辑
        showBigRewardIfEligible(giftBean)

        // Each branch matches a slot by the same gift id and sender. A reserved slot queues the
        // gift, and an unreserved slot hands it to dispatchGiftToSlot, which matches it again and
        // merges it.
        if (!pkActive && giftBean.giftId == binding.vGift1.giftId &&
            giftBean.sendUserId == binding.vGift1.sendUserId
        ) {
            if (pendingMineSlot1) {
                if (giftBean.sendUserId != userId) {
                    pendingGifts.add(giftBean)
                } else {
                    mineGiftQueue.add(giftBean)
                }
            } else {
                dispatchGiftToSlot(giftBean, 0)
            }
        } else if (giftBean.giftId == binding.vGift2.giftId &&
            giftBean.sendUserId == binding.vGift2.sendUserId
        ) {
            if (pendingMineSlot2) {
                if (giftBean.sendUserId != userId) {
                    pendingGifts.add(giftBean)
                } else {
                    mineGiftQueue.add(giftBean)
                }
            } else {
                dispatchGiftToSlot(giftBean, 0)
            }
        } else if (giftBean.giftId == binding.vGift3.giftId &&
            giftBean.sendUserId == binding.vGift3.sendUserId
        ) {
            if (pendingMineSlot3) {
                if (giftBean.sendUserId != userId) {
                    pendingGifts.add(giftBean)
                } else {
                    mineGiftQueue.add(giftBean)
                }
            } else {
                dispatchGiftToSlot(giftBean, 0)
            }
        } else {
            // No slot shows this gift. Another user's gift goes straight to placement, while the
            // current user's gift is queued and then pulled back through takeNextGift, so older
            // own gifts go first.
            if (giftBean.sendUserId != userId) {
                dispatchGiftToSlot(giftBean, 0)
            } else {
                mineGiftQueue.add(giftBean)
                takeNextGift()
            }
        }
    }

    /**
     * Merges the bean into a matching unreserved slot, or places it in a free one. currentTakeView
     * is the slot that asked for a gift through takeNextGift, or 0 when none did.
     */
    private fun dispatchGiftToSlot(bean: GiftBean, currentTakeView: Int) {
        var consumeView = 0
        // The slot consume methods return their slot number, 1 to 3, when they bind the bean, and
        // 0 when they skip it as out of order.
        if (!pkActive && !pendingMineSlot1 && bean.giftId == binding.vGift1.giftId && bean.sendUserId == binding.vGift1.sendUserId) {
            consumeView = slot1Consume(bean)
        } else if (!pendingMineSlot2 && bean.giftId == binding.vGift2.giftId && bean.sendUserId == binding.vGift2.sendUserId) {
            consumeView = slot2Consume(bean)
        } else if (!pendingMineSlot3 && bean.giftId == binding.vGift3.giftId && bean.sendUserId == binding.vGift3.sendUserId) {
            consumeView = slot3Consume(bean)
        } else {
            // Placement returns nothing, so consumeView stays 0 and the retry check below does not
            // fire.
            assignToFreeSlot(bean)
        }
        // If a gift that slot 2 asked for was merged into slot 3, slot 2 still has nothing new, so
        // it asks again after 200 ms with the same id.
        if (consumeView != 0 && currentTakeView != 0 && consumeView != currentTakeView) {
            DebugLog.logLongError("slide", "自己取出的礼物${bean.name}被其他view消费掉了就在执行一次currentTakeView =${currentTakeView},consumeView=${consumeView}")
            lifecycleScope.launch {
                delay(200)
                takeNextGift(currentTakeView)
            }
        }
    }

    /**
     * Takes the first slot whose giftId is -1, with slot 1 skipped during PK. It clears that
     * slot's reservation, slides the view in and binds the bean. It may then show the reward
     * overlay or the user's video, and it schedules the slot's 5-second reset.
     */
    private fun assignToFreeSlot(bean: GiftBean) {
        DebugLog.logLongError("slide", "三个占用/空闲")
        if (!pkActive && binding.vGift1.giftId == -1) {
            DebugLog.logLongError("slide", "1号消费创建=${bean.name},count=${bean.batchCount},isMineWaitGift1=${pendingMineSlot1}")
            pendingMineSlot1 = false
            bigRewardGiftId1 = 0
            handler.removeMessages(1001)
            slideInGiftView(binding.vGift1)
            binding.vGift1.bind(bean, bean.batchCount, stackSize)

            // For LUCKY_GIFT_ID with a multiple of exactly 100, showBigRewardSlot returns at once
            // because isLuckyGift is true, so no overlay shows.
            if (bean.giftId == 20008 && bean.luckyNum == 100) {
                showBigRewardSlot(1, bean.luckyNum, bean.sendUserId ?: 0L, true)
            } else {
                if (bean.luckyNum >= 500) {
                    showBigRewardSlot(1, bean.luckyNum, bean.sendUserId ?: 0L)
                }
            }
            playMineGiftStar(1, bean)

            // Message codes 1001 to 1003 reset slots 1 to 3; removing the old code first means
            // only the newest bind's timer is pending.
            handler.sendEmptyMessageDelayed(1001, displayDurationMs)
        } else if (binding.vGift2.giftId == -1) {
            DebugLog.logLongError("slide", "2号消费创建=${bean.name} ,count=${bean.batchCount},isMineWaitGift2=${pendingMineSlot2}")
            pendingMineSlot2 = false
            bigRewardGiftId2 = 0
            handler.removeMessages(1002)
            slideInGiftView(binding.vGift2)
            binding.vGift2.bind(bean, bean.batchCount, stackSize)
            if (bean.giftId == 20008 && bean.luckyNum == 100) {
                showBigRewardSlot(2, bean.luckyNum, bean.sendUserId ?: 0L, true)
            }
            if (bean.luckyNum >= 500) {
                showBigRewardSlot(2, bean.luckyNum, bean.sendUserId ?: 0L)
            }
            playMineGiftStar(2, bean)

            handler.sendEmptyMessageDelayed(1002, displayDurationMs)
        } else if (binding.vGift3.giftId == -1) {
            DebugLog.logLongError("slide", "3号消费创建=${bean.name} ,count=${bean.batchCount},isMineWaitGift3=${pendingMineSlot3}")
            pendingMineSlot3 = false
            bigRewardGiftId3 = 0
            handler.removeMessages(1003)
            slideInGiftView(binding.vGift3)
            binding.vGift3.bind(bean, bean.batchCount, stackSize)

            if (bean.giftId == 20008 && bean.luckyNum == 100) {
                showBigRewardSlot(3, bean.luckyNum, bean.sendUserId ?: 0L, true)
            }
            if (bean.luckyNum >= 500) {
                showBigRewardSlot(3, bean.luckyNum, bean.sendUserId ?: 0L)
            }

            playMineGiftStar(3, bean)
            handler.sendEmptyMessageDelayed(1003, displayDurationMs)
        } else {
            DebugLog.logLongError("slide", "无空闲/重新添加队列gift =${bean.name} count=${bean.batchCount}")
            // No slot is free. Another user's gift goes to the tail of pendingGifts, and the
            // current user's gift goes back to the head of mineGiftQueue, so it keeps its turn.
            try {
                if (bean.sendUserId != userId) {
                    pendingGifts.add(bean)
                } else {
                    mineGiftQueue.add(0, bean)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (bean.sendUserId != userId) {
                    pendingGifts.add(bean)
                } else {
                    mineGiftQueue.add(0, bean)
                }
            }
        }
    }

    /**
     * PK start and end bus events turn slot 1's exclusion on and off; the Int payload is not used.
     */
    override fun initData() {
        LiveDataBus.observe("ROOM_PK_END", Int::class.java, this@GiftSlideAnimFragment) { reason ->
            pkActive = false
        }
        LiveDataBus.observe("ROOM_PK_START", Int::class.java, this@GiftSlideAnimFragment) { reason ->
            pkActive = true
        }
    }


    /**
     * Binds the view model and wires the three slot views, their reward number fonts and the
     * full-size reward video player.
     */
    override fun initView() {
        binding.setViewModel(viewModel)
        binding.vGift1.attach(this, isResumed)
        binding.vGift2.attach(this, isResumed)
        binding.vGift3.attach(this, isResumed)

        // A truncate tap on any slot posts SEND_TRUNCATE_GIFT with that slot's gift id and count.
        binding.vGift1.setTruncateClickListener { giftId, count ->
            LiveDataBus.post("SEND_TRUNCATE_GIFT", TruncateGiftBean(giftId, count))
        }
        binding.vGift2.setTruncateClickListener { giftId, count ->
            LiveDataBus.post("SEND_TRUNCATE_GIFT", TruncateGiftBean(giftId, count))
        }
        binding.vGift3.setTruncateClickListener { giftId, count ->
            LiveDataBus.post("SEND_TRUNCATE_GIFT", TruncateGiftBean(giftId, count))
        }
        DisplayUtils.setFontFromAssets(binding.tvBigReward1, "font/num_font.ttf")
        DisplayUtils.setFontFromAssets(binding.tvBigReward2, "font/num_font.ttf")
        DisplayUtils.setFontFromAssets(binding.tvBigReward3, "font/num_font.ttf")
        // Turns off the video library's logging; the listener below only logs player events.
        ELog.setEnabled(false)

        binding.mineBigRewardAnim.setScaleType(ScaleType.FIT_XY)
        binding.mineBigRewardAnim.setAnimListener(object : IEvaAnimListener {
            override fun onVideoStart() {
                DebugLog.logLongDebug("sviMineBigReward", "onVideoStart")
            }

            override fun onVideoComplete(endByCover: Boolean) {
                DebugLog.logLongDebug("sviMineBigReward", "onVideoComplete")
            }

            override fun onFailed(errorType: Int, errorMsg: String?) {
                DebugLog.logLongDebug("sviMineBigReward", "onFailed $errorType $errorMsg")
            }

            override fun onVideoDestroy() {
                DebugLog.logLongDebug("sviMineBigReward", "onVideoDestroy")
            }

            override fun onVideoRestart() {
                DebugLog.logLongDebug("sviMineBigReward", "onVideoRestart")
            }

            override fun onVideoRender(frameIndex: Int, config: EvaAnimConfig?) {}
        })

    }

    /**
     * Needs to be called before initView so the slot views receive the wanted isResumed in attach;
     * a later call affects only slide-in ends and later binds.
     */
    fun setFragmentState(isResumed: Boolean, stackSize: Int, pkActive: Boolean) {
        this.isResumed = isResumed
        this.stackSize = stackSize
        this.pkActive = pkActive
    }

    /**
     * Pulls one queued gift, own gifts first, and dispatches it; with both queues empty nothing
     * happens. currentTakeView defaults to 0, which turns off the retry in dispatchGiftToSlot.
     */
    fun takeNextGift(currentTakeView: Int = 0) {
        DebugLog.logLongError("slide", "取出下一条currentTakeView =${currentTakeView}")
        if (mineGiftQueue.size > 0) {
            val bean = mineGiftQueue.removeAt(0)
            DebugLog.logLongError("slide", "取出myGiftList=${bean.name},batchCount=${bean.batchCount},剩余=${mineGiftQueue.size}")
            dispatchGiftToSlot(bean, currentTakeView)
        } else if (pendingGifts.size > 0) {
            val bean = pendingGifts.removeAt(0)
            DebugLog.logLongError("slide", "取出=${bean.name},batchCount=${bean.batchCount},剩余=${pendingGifts.size}")
            dispatchGiftToSlot(bean, currentTakeView)
        }
    }

    /**
     * Slides the view in from the left by slot 1's width over 300 ms, fading from 0.5 to full
     * alpha.
     */
    private fun slideInGiftView(giftView: GiftView) {
        val slideIn = ObjectAnimator.ofPropertyValuesHolder(
            giftView,
            PropertyValuesHolder.ofFloat("translationX", -binding.vGift1.width.toFloat(), 0f),
            PropertyValuesHolder.ofFloat("alpha", 0.5f, 1f)
        )
        slideIn.duration = 300
        slideIn.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The end callback fires only when isResumed is true, so a banner slid in while
                // paused never gets onSlideInEnd.
                if (isResumed) {
                    giftView.onSlideInEnd()
                }
            }
        })
        slideIn.start()
    }

    /**
     * Clearing every handler message stops pending slot resets and overlay hides from touching the
     * binding after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
        slotAnimator1?.cancel()
        slotAnimator1 = null
        slotAnimator2?.cancel()
        slotAnimator2 = null
        slotAnimator3?.cancel()
        slotAnimator3 = null
    }

    /**
     * Same steps as slot1Consume, for slot 3 and message code 1003.
     */
    private fun slot3Consume(bean: GiftBean): Int {
        var consumeView = 0
        DebugLog.logLongError("slide", "3号消费更新=${bean.name} ,count=${bean.batchCount}")
        // 乱序过滤：batchCount 倒退则跳过
        if (bean.isResetBatch == false && bean.batchCount < binding.vGift3.lastCount) {
            takeNextGift()
            return consumeView
        }
        // The bean is accepted from here on, so the method reports slot 3 as its consumer.
        consumeView = 3
        handler.removeMessages(1003)
        binding.vGift3.bind(bean, bean.batchCount, stackSize)

        if (bean.giftId == 20008 && bean.luckyNum == 100) {
            showBigRewardSlot(3, bean.luckyNum, bean.sendUserId ?: 0L, true)
        }
        if (bean.luckyNum >= 500) {
            showBigRewardSlot(3, bean.luckyNum, bean.sendUserId ?: 0L)
        }
        playMineGiftStar(3, bean)

        handler.sendEmptyMessageDelayed(1003, displayDurationMs)
        return consumeView
    }

    /**
     * Same steps as slot1Consume, for slot 2 and message code 1002.
     */
    private fun slot2Consume(bean: GiftBean): Int {
        var consumeView = 0
        DebugLog.logLongError("slide", "2号消费更新=${bean.name} ,count=${bean.batchCount}")
        // 乱序过滤：batchCount 倒退则跳过
        if (bean.isResetBatch == false && bean.batchCount < binding.vGift2.lastCount) {
            takeNextGift()
            return consumeView
        }
        consumeView = 2
        handler.removeMessages(1002)
        binding.vGift2.bind(bean, bean.batchCount, stackSize)

        if (bean.giftId == 20008 && bean.luckyNum == 100) {
            showBigRewardSlot(2, bean.luckyNum, bean.sendUserId ?: 0L, true)
        }
        if (bean.luckyNum >= 500) {
            showBigRewardSlot(2, bean.luckyNum, bean.sendUserId ?: 0L)
        }
        playMineGiftStar(2, bean)

        handler.sendEmptyMessageDelayed(1002, displayDurationMs)
        return consumeView
    }

    /**
     * Updates slot 1 in place. If the slot last showed 10 and a bean with count 8 that is not a
     * new batch arrives, the bean is dropped and the next queued gift is pulled, and 0 is
     * returned. Otherwise the slot is rebound, the reward effects run, and the 5-second reset
     * restarts.
     */
    private fun slot1Consume(bean: GiftBean): Int {
        var consumeView = 0
        DebugLog.logLongError("slide", "1号消费更新=${bean.name} ,count=${bean.batchCount}")
        // 乱序过滤：batchCount 倒退则跳过
        if (bean.isResetBatch == false && bean.batchCount < binding.vGift1.lastCount) {
            takeNextGift()
            return consumeView
        }
        consumeView = 1
        handler.removeMessages(1001)
        binding.vGift1.bind(bean, bean.batchCount, stackSize)

        if (bean.giftId == 20008 && bean.luckyNum == 100) {
            showBigRewardSlot(1, bean.luckyNum, bean.sendUserId ?: 0L, true)
        }
        if (bean.luckyNum >= 500) {
            showBigRewardSlot(1, bean.luckyNum, bean.sendUserId ?: 0L)
        }
        playMineGiftStar(1, bean)

        handler.sendEmptyMessageDelayed(1001, displayDurationMs)
        return consumeView
    }


    companion object {
        /**
         * 静态内部类Handler，避免Fragment内存泄漏
         */
        class FragmentHandler(fragment: GiftSlideAnimFragment) : Handler() {
            /**
             * A queued message holds only a weak reference, so a collected fragment makes the
             * message a no-op.
             */
            private val fragmentRef = WeakReference(fragment)

            override fun handleMessage(msg: Message) {
                val fragment = fragmentRef.get()
                if (fragment == null) return

                // 1001 to 1003 reset slot views 1 to 3 after their display time, and 2001 to 2003
                // hide the matching reward overlay.
                when (msg.what) {
                    1001 -> {
                        DebugLog.logLongError("slide", "1号消费完毕")
                        fragment.binding.vGift1.reset(1)
                    }

                    2001 -> {
                        fragment.hideBigReward(fragment.binding.rlBigReward1, fragment.binding.sivBigReward1)
                    }

                    1002 -> {
                        DebugLog.logLongError("slide", "2号消费完毕")
                        fragment.binding.vGift2.reset(2)
                    }

                    2002 -> {
                        fragment.hideBigReward(fragment.binding.rlBigReward2, fragment.binding.sivBigReward2)
                    }

                    1003 -> {
                        DebugLog.logLongError("slide", "3号消费完毕")
                        fragment.binding.vGift3.reset(3)
                    }

                    2003 -> {
                        fragment.hideBigReward(fragment.binding.rlBigReward3, fragment.binding.sivBigReward3)
                    }
                }
            }
        }
    }

    /**
     * How long a slot stays after its latest bind before message 100N resets it.
     */
    private val displayDurationMs = 5000L

    /**
     * Hides the overlay layout and stops its SVGA animation with clearing; any exception is
     * printed and dropped.
     */
    private fun hideBigReward(
        bigRewardLayout: android.view.View,
        bigRewardImage: com.opensource.svgaplayer.SVGAImageView
    ) {
        try {
            bigRewardLayout.visibility = android.view.View.GONE
            if (bigRewardImage.isAnimating) {
                bigRewardImage.stopAnimation(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private val LUCKY_GIFT_ID = 20008

    /**
     * 检查是否符合大奖看点条件，如符合则占用对应礼物位
     */
    private fun showBigRewardIfEligible(bean: GiftBean) {
        // Only the current user's gifts can reserve a slot.
        if (bean.sendUserId != userId) {
            return
        }
        // Reservation happens only when all three slots are busy, with slot 1 counted as busy
        // during PK.
        val hasGift1 = pkActive || binding.vGift1.giftId != -1
        val hasGift2 = binding.vGift2.giftId != -1
        val hasGift3 = binding.vGift3.giftId != -1

        if (!hasGift1 || !hasGift2 || !hasGift3) {
            return
        }

        // A slot is reserved if it shows another sender's gift, is not already reserved, and this
        // gift id neither reserved another slot nor is already shown as the user's gift there.
        // Setting bigRewardGiftId1 below makes the slot 2 and slot 3 checks fail, so one call
        // reserves at most one slot.
        if (!pkActive &&
            binding.vGift1.sendUserId != userId &&
            !pendingMineSlot1 &&
            bean.giftId != bigRewardGiftId2 &&
            bean.giftId != bigRewardGiftId3 &&
            !(binding.vGift2.sendUserId == userId && bean.giftId == binding.vGift2.giftId) &&
            !(binding.vGift3.sendUserId == userId && bean.giftId == binding.vGift3.giftId)
        ) {
            bigRewardGiftId1 = bean.giftId
            pendingMineSlot1 = true

            hideBigReward(binding.rlBigReward1, binding.sivBigReward1)
            // Clears the overlay and resets the view so the slot can be filled again; later
            // matching gifts queue until assignToFreeSlot fills it.
            binding.vGift1.reset(1, true)
        }

        // Reached with a fresh reservation only when slot 1 was not taken in this call, for
        // example during PK.
        if (binding.vGift2.sendUserId != userId &&
            !pendingMineSlot2 &&
            bean.giftId != bigRewardGiftId1 &&
            bean.giftId != bigRewardGiftId3 &&
            !(binding.vGift1.sendUserId == userId && bean.giftId == binding.vGift1.giftId) &&
            !(binding.vGift3.sendUserId == userId && bean.giftId == binding.vGift3.giftId)
        ) {
            bigRewardGiftId2 = bean.giftId
            pendingMineSlot2 = true
            hideBigReward(binding.rlBigReward2, binding.sivBigReward2)
            binding.vGift2.reset(2, true)
        }

        if (binding.vGift3.sendUserId != userId &&
            !pendingMineSlot3 &&
            bean.giftId != bigRewardGiftId1 &&
            bean.giftId != bigRewardGiftId2 &&
            !(binding.vGift1.sendUserId == userId && bean.giftId == binding.vGift1.giftId) &&
            !(binding.vGift2.sendUserId == userId && bean.giftId == binding.vGift2.giftId)
        ) {
            bigRewardGiftId3 = bean.giftId
            pendingMineSlot3 = true
            hideBigReward(binding.rlBigReward3, binding.sivBigReward3)
            binding.vGift3.reset(3, true)
        }
    }

    /**
     * Plays a full-size reward video for the current user's gifts, except LUCKY_GIFT_ID. The tier
     * is picked by luckyReward, but the number drawn in the video is luckyNum.
     */
    private fun playMineGiftStar(slotIndex: Int, bean: GiftBean) {
        if (bean.sendUserId == userId
            && bean.giftId != LUCKY_GIFT_ID
        ) {
            var level3 = 100
            var level2 = 2000
            var level1 = 30000

            // Thresholds come from ConfigCache.savedIds.

            if (ConfigCache.savedIds.size < 3) {
                // Fewer than three thresholds means no video plays at all.
                return
            }
            val finalLevel =  bean.luckyReward ?: 0

            // Thresholds come from entries 0, 1 and 2 in ascending tiers; with 100, 2000 and
            // 30000, a luckyReward of 2500 picks the second video.
            level3 = ConfigCache.savedIds.getOrNull(0) ?: 100
            level2 = ConfigCache.savedIds.getOrNull(1) ?: 2000
            level1 = ConfigCache.savedIds.getOrNull(2) ?: 30000

            DebugLog.logLiveDebug("showMineGiftStar $level3  $level2  $level1  $finalLevel")

            // Each half-open range feeds the player from assets: resource text1 gets luckyNum in
            // the bold font, and image1 gets a number bitmap rendered with type 3, 2 or 1. Other
            // image resources get null.
            if (finalLevel in level3..<level2) {
                binding.mineBigRewardAnim.setFetchResource(object : IEvaFetchResource {

                    override fun releaseResource(resources: List<EvaResource>) {

                    }

                    override fun fetchText(
                        resource: EvaResource,
                        result: (EvaResource) -> Unit
                    ) {
                        // Only the resource whose tag equals "text1" gets luckyNum and the
                        // bold font. Every other resource is passed back unchanged.
                        if (resource.tag == "text1") {
                            resource.text = bean.luckyNum.toString()
                            resource.typeface = (
                                Typeface.createFromAsset(
                                    context?.assets,
                                    "fonts/DINAlternateBold.ttf"
                                )
                            )
                            result.invoke(resource)
                        } else {
                            result.invoke(resource)
                        }
                    }


                    override fun fetchImage(
                        resource: EvaResource,
                        result: (Bitmap?, EvaSrc.FitType?) -> Unit
                    ) {
                        if (resource.tag == "image1") {
                            val bitmap = DisplayUtils.renderNumberBitmapByType(bean.luckyNum.toString(), 3)
                            result.invoke(
                                bitmap, EvaSrc.FitType.CENTER_FIT
                            )
                            bitmap?.recycle()
                        } else {
                            result.invoke(null, null)
                        }
                    }


                })
                binding.mineBigRewardAnim.startPlay(resources.assets, "gift_mine_big_reward3.mp4")
            } else if (finalLevel in level2..<level1) {
                binding.mineBigRewardAnim.setFetchResource(object : IEvaFetchResource {

                    override fun releaseResource(resources: List<EvaResource>) {
                    }

                    override fun fetchText(
                        resource: EvaResource,
                        result: (EvaResource) -> Unit
                    ) {
                        if (resource.tag == "text1") {
                            resource.text = bean.luckyNum.toString()
                            resource.typeface = (
                                Typeface.createFromAsset(
                                    context?.assets,
                                    "fonts/DINAlternateBold.ttf"
                                )
                            )
                            result.invoke(resource)
                        } else {
                            result.invoke(resource)
                        }
                    }


                    override fun fetchImage(
                        resource: EvaResource,
                        result: (Bitmap?, EvaSrc.FitType?) -> Unit
                    ) {
                        if (resource.tag == "image1") {
                            val bitmap = DisplayUtils.renderNumberBitmapByType(bean.luckyNum.toString(), 2)
                            result.invoke(
                                bitmap, EvaSrc.FitType.CENTER_FIT
                            )
                            bitmap?.recycle()
                        } else {
                            result.invoke(null, null)
                        }
                    }


                })
                binding.mineBigRewardAnim.startPlay(resources.assets, "gift_mine_big_reward2.mp4")
            } else if (finalLevel >= level1) {
                binding.mineBigRewardAnim.setFetchResource(object : IEvaFetchResource {

                    override fun releaseResource(resources: List<EvaResource>) {
                    }

                    override fun fetchText(
                        resource: EvaResource,
                        result: (EvaResource) -> Unit
                    ) {
                        if (resource.tag == "text1") {
                            resource.text = bean.luckyNum.toString()
                            resource.typeface = (
                                Typeface.createFromAsset(
                                    context?.assets,
                                    "fonts/DINAlternateBold.ttf"
                                )
                            )
                            result.invoke(resource)
                        } else {
                            result.invoke(resource)
                        }
                    }


                    override fun fetchImage(
                        resource: EvaResource,
                        result: (Bitmap?, EvaSrc.FitType?) -> Unit
                    ) {
                        if (resource.tag == "image1") {
                            val bitmap = DisplayUtils.renderNumberBitmapByType(bean.luckyNum.toString(), 1)
                            result.invoke(
                                bitmap, EvaSrc.FitType.CENTER_FIT
                            )
                            bitmap?.recycle()
                        } else {
                            result.invoke(null, null)
                        }
                    }


                })
                binding.mineBigRewardAnim.startPlay(resources.assets, "gift_mine_big_reward.mp4")
            }
        }
    }

    /**
     * 显示大奖看点动画
     */
    private fun showBigRewardSlot(
        slotIndex: Int,
        multiple: Int,
        sendUserId: Long,
        isLuckyGift: Boolean = false
    ) {
        // Lucky gifts never show the per-slot overlay.
        if (isLuckyGift) {
            return
        }
        // A slot index outside 1 to 3 returns before anything changes.
        val bigRewardLayout = when (slotIndex) {
            1 -> binding.rlBigReward1
            2 -> binding.rlBigReward2
            3 -> binding.rlBigReward3
            else -> return
        }
        val clubTextView = when (slotIndex) {
            1 -> binding.tvBigReward1
            2 -> binding.tvBigReward2
            3 -> binding.tvBigReward3
            else -> return
        }
        val bigRewardImage = when (slotIndex) {
            1 -> binding.sivBigReward1
            2 -> binding.sivBigReward2
            3 -> binding.sivBigReward3
            else -> return
        }
        // Shows the multiple through the public_times format string; the text is set before the
        // layout becomes visible.
        clubTextView.text = String.format(TextFormatter.getStringRes(R.string.public_times), multiple)
        bigRewardLayout.visibility = View.VISIBLE

        // Stopping any running animation first restarts the overlay from the beginning on repeated
        // rewards.
        if (bigRewardImage.isAnimating) {
            bigRewardImage.stopAnimation(true)
        }
        bigRewardImage.clearsAfterStop = true
        bigRewardImage.loops = Integer.MAX_VALUE
        val parser = SVGAParser.shareParser()
        // The SVGA file is parsed again on every call and loops until hideBigReward stops it;
        // parse errors are ignored, leaving the text visible without animation.
        parser.decodeFromAssets("luck_gift_reward.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                bigRewardImage.setImageDrawable(drawable)
                bigRewardImage.startAnimation()
            }

            override fun onError() {}
        })

        // 仅当送礼者为当前用户时才震动
        if (sendUserId == userId && !suppressVibrate) {
            // The Vibrator is looked up lazily and kept; with no context, it stays null and
            // nothing vibrates.
            if (vibrator == null) {
                vibrator = context?.getSystemService(android.content.Context.VIBRATOR_SERVICE) as? Vibrator
            }
            vibrator?.vibrate(100L)
            welvoTo.play(-1, 1)
        }
        // Codes 2001 to 2003 hide the overlay; the pending hide is dropped first, so a new reward
        // restarts the 3-second window.
        handler.removeMessages(2000 + slotIndex)
        handler.sendEmptyMessageDelayed(2000 + slotIndex, 3000L)
    }
}
