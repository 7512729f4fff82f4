/*
 * Shows one gift combo banner in a stacked gift overlay, with one layout inside a room and another
 * outside it. `attach` must run first: it inflates the binding, sets up the count text and the
 * truncate click, and prepares the whole-view fade-out. That fade-out clears the combo state and
 * calls `takeNextGift(index)` on the fragment when it is a `GiftSlideAnimFragment`. `bind` fills
 * every part of the banner only when `mineCount` is 0, meaning a fresh banner; later binds only
 * update counts and effects. In a room, each count update runs a pulse whose end calls
 * `takeNextGift()` again. `reset` starts the fade and can also stop the lucky-number animations.
 */
package com.pribevo.gift.mvvm.view.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.StringUtils
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.model.gift.GiftBean
import com.pribevo.common.service.model.gift.GiftType
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.gift.R
import com.pribevo.gift.databinding.GiftBarrageItemBinding

import app.view.setSafeClickListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GiftView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    lateinit var mBinding: GiftBarrageItemBinding
    /**
     * Sender and receiver fields are copied from the `GiftBean` on every `bind` call.
     */
    var sendUserId: Long? = 0L
    var senderName: String? = ""//发送者名
    var receiverId: Long? = 0L
    var targetName: String? = "" //接收方 多人送礼取名称
    var giftId = -1 // 礼物id

    /**
     * Copied from `levelLimitsNew`, or 0 when that is null, and passed with `giftId` to
     * `truncateClick`.
     */
    var levelLimit = 0

    /**
     * Zero marks a fresh banner. In a room it holds the latest total passed to `bind`; outside a
     * room it adds up the counts. The fade-out end sets it back to 0.
     */
    private var mineCount = 0 //数字变化

    /**
     * Slide-in and fade-out of the lucky-number text; each `updateLuckyNum` call replaces both.
     */
    var animatorShow: ObjectAnimator? = null
    var animatorHide: ObjectAnimator? = null
    /**
     * Coroutine that waits two seconds after the lucky-number slide-in, then starts
     * `animatorHide`.
     */
    private var job: Job? = null

    var latestAnimTime = 0L // 上次播放动画的时间 超过5s更新一次

    var shineShowTime = 0L

    /**
     * `mBinding` is lateinit, so this must run before `bind`, `reset(clear = true)` or
     * `onSlideInEnd`, which all touch the binding.
     */
    fun attach(parentFragment: Fragment, inRoom: Boolean) {
        fragment = parentFragment
        this.inRoom = inRoom
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // `attachToRoot` is true, so the inflated layout becomes a child of this `LinearLayout`.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.gift_barrage_item, this, true)
        mBinding.countNumber.setTextSize(30)
        mBinding.countNumber.setTextFont("font/num_font.ttf")
        // `giftId` and `levelLimit` are read at click time, so a click after the fade-out reports
        // -1 and the last level limit.
        mBinding.ivTruncate.setSafeClickListener { truncateClick?.invoke(giftId, levelLimit) }
        fadeOut.duration = 200
        fadeOut.addListener(object : AnimatorListenerAdapter() {
            // Restores the combo state so the next `bind` counts as a new banner. The slot index
            // is passed on before it is cleared to 0.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                mineCount = 0
                giftId = -1
                lastCount = 1
                DebugLog.logLongError(
                    "slide", index.toString() + "号拉起下一条"
                )
                (fragment as? GiftSlideAnimFragment)?.takeNextGift(index)
                index = 0
                // In a room this also hides the reward and truncate views and clears
                // `alreadyShow`, so `onSlideInEnd` can show the reward again.
                if (inRoom) {
                    alreadyShow = false
                    mBinding.rewardLayout.visibility = INVISIBLE
                    mBinding.ivTruncate.visibility = GONE
                }
            }
        })
    }

    /**
     * Slot number set by `reset`; it is logged and passed to `takeNextGift` when the fade ends.
     */
    var index = 0
    /**
     * The fade starts before the optional cancel, so the banner still fades and hands off its slot
     * even when `clear` is true.
     */
    fun reset(index: Int, clear: Boolean = false) {
        this.index = index
        truncateAnimatorSet?.cancel()
        fadeOut.start()
        if (clear) {
            cancelAnimations()
        }
    }

    /**
     * Any exception is printed and swallowed, which can leave the banner half updated. In a room,
     * two binds with counts 10 and then 20 show 10 and then 20. Outside a room, counts 3 and then
     * 2 show 5.
     */
    fun bind(giftBean: GiftBean, giftCount: Int, roomType: Int) {
        try {
            giftId = giftBean.giftId
            levelLimit = giftBean.levelLimitsNew ?: 0
            targetName = giftBean.targetName
            receiverId = giftBean.receiverId
            senderName = giftBean.sendUserName
            sendUserId = giftBean.sendUserId
            lastCount = giftBean.batchCount

            // The truncate icon shows only when all three hold: the current user is not the
            // receiver, `rewardType` is 3, and the room is not a voice room.
            if (giftBean.receiverId != UserPrefs.getCurrentUserId() && giftBean.rewardType == 3 && roomType != RoomType.VOICE.value) mBinding.ivTruncate.visibility =
                VISIBLE
            else mBinding.ivTruncate.visibility = GONE
            if (inRoom) {
                mBinding.giftLayout.visibility = VISIBLE
                mBinding.contentLayout.visibility = GONE

                // Sender name, text, background and images load once per banner; combo updates
                // skip them.
                if (mineCount == 0) {
                    mBinding.messageText.text = giftBean.sendUserName
                    mBinding.messageText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (giftBean.sendUserGender == 1) R.color.public_girl_name else R.color.public_boy_name
                        )
                    )
                    // Voice rooms build the text from the receivers; every other room type uses
                    // the send-to-anchor text.
                    mBinding.countText.text =
                        if (roomType == RoomType.VOICE.value) buildSendText(giftBean)
                        else {
                            SpannableString(
                                String.format(
                                    StringUtils.getString(R.string.gift_send_to_anchor),
                                    giftBean.name
                                )
                            )
                        }
                    mBinding.priceText.background = ContextCompat.getDrawable(
                        context, R.drawable.gift_barrage_item_room
                    )
                    GlideImageLoader.loadImageWithDefaults(
                        context,
                        giftBean.sendPortrait,
                        mBinding.ivPortraitRoom,
                        DisplayUtils.getDefaultAvatar(),
                        0,
                        true
                    )
                    GlideImageLoader.loadImageWithPlaceholderDefaults(
                        context, giftBean.icon, mBinding.ivGiftRoom
                    )
                }
                (mBinding.iconImage2.drawable as? AnimationDrawable)?.start()

                // Example: count 30 at 12 s with the last play at 5 s gives 7000 ms, so it plays.
                // Count 40 at 14 s gives 2000 ms, so it is skipped. Stopping the drawable first
                // lets `start` replay it from the first frame even while it is still running.
                if (giftCount % 10 == 0) { // 每十个显示一次动画
                    if (System.currentTimeMillis() - latestAnimTime >= 5000L) {
                        latestAnimTime = System.currentTimeMillis()
                        mBinding.iconImage3.visibility = VISIBLE
                        (mBinding.iconImage3.drawable as? AnimationDrawable)?.stop()
                        (mBinding.iconImage3.drawable as? AnimationDrawable)?.start()
                    }
                }

                // The old total is kept so the number animates from the previous value to the new
                // one.
                val oldValue = mineCount
                mineCount = giftCount
                mBinding.countNumber.animateNumber(oldValue, mineCount)
                pulse(mBinding.countNumber)

                // Lucky-number text appears only for values from 1 to 499. The star effect needs a
                // `ROOM_LUCKY` gift, the current user as sender and a lucky number of at least
                // 500; its tier comes from `luckyReward`.
                if (giftBean.luckyNum > 0) {
                    updateLuckyNum(giftBean.luckyNum)
                    if (giftBean.type == GiftType.ROOM_LUCKY.value && UserPrefs.getCurrentUserId() == sendUserId && giftBean.luckyNum >= 500) {
                        postStarSvga(giftBean.luckyReward ?: 0)
                    }
                }
            } else {
                mBinding.giftLayout.visibility = GONE
                mBinding.contentLayout.visibility = VISIBLE
                if (mineCount == 0) {
                    mBinding.receiverText.text = getGiveText(
                        receiverId == UserPrefs.getCurrentUserId(),
                        giftBean.receiverGender,
                        giftBean.sendUserGender
                    )
                    // The background depends on whether the current user is the receiver, and so
                    // does the give text above it.
                    mBinding.nameText.background = if (receiverId == UserPrefs.getCurrentUserId()) {
                        ContextCompat.getDrawable(
                            context, R.drawable.gift_barrage_item_receiver
                        )
                    } else {
                        ContextCompat.getDrawable(
                            context, R.drawable.gift_barrage_item_sender
                        )
                    }
                    GlideImageLoader.loadImageWithListener(
                        context,
                        giftBean.sendPortrait,
                        mBinding.ivPortrait,
                        DisplayUtils.getDefaultAvatar(),
                        1,
                        Color.parseColor("#ffffff")
                    )
                    GlideImageLoader.loadImageWithPlaceholderDefaults(
                        context, giftBean.icon, mBinding.ivGift
                    )
                }
                // Outside a room, counts add up across binds and the total is drawn as a bitmap
                // rather than as text.
                mineCount += giftCount
                mBinding.iconImage6.setImageBitmap(DisplayUtils.renderNumberBitmap(mineCount.toString()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cancelled in `reset` before the fade-out starts.
     */
    var truncateAnimatorSet: AnimatorSet? = null
    var alreadyShow = false//打赏界面是否显示完成
    /**
     * Fades this whole view; `attach` sets its duration and end listener.
     */
    private val fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)// 淡出动画

    var fragment: Fragment? = null
    var inRoom = false
    /**
     * Created on the first `pulse` call and reused afterward, so it keeps animating the view it
     * was first given.
     */
    private var pulseAnimator: ObjectAnimator? = null//脉冲动画
    var showAnim = false
    /**
     * Set from `batchCount` in `bind` and set back to 1 when the fade ends.
     */
    var lastCount = 1//最新的一次连送的数量

    var truncateClick: ((Int, Int) -> Unit)? = null
    fun setTruncateClickListener(listener: (Int, Int) -> Unit) {
        truncateClick = listener
    }


    /**
     * Every value lands in exactly one tier: below 5000 posts 2, 5000 to 30000 posts 3, above
     * 30000 posts 4. For example, 12000 posts 3.
     */
    private fun postStarSvga(giftCount: Int) {
        // 发送礼物如果大于时候显示到SVGA
        if (giftCount < 5000) {
            LiveDataBus.post("SHOW_MINE_STAR_SVGA", 2)//送出后 自己可见
        } else if (giftCount in 5000..30000) {
            LiveDataBus.post("SHOW_MINE_STAR_SVGA", 3)//送出后 自己可见
        } else if (giftCount > 30000) {
            LiveDataBus.post("SHOW_MINE_STAR_SVGA", 4)//送出后 自己可见
        }
    }


    /**
     * `job` is cancelled after `animatorShow`. Cancelling a started animator also runs its end
     * callback, which launches a new hide job, and the later `job?.cancel()` stops that job.
     */
    private fun cancelAnimations() {
        mBinding.senderText.visibility = GONE
        animatorShow?.apply {
            cancel()
            removeAllListeners()
        }
        animatorShow = null
        animatorHide?.cancel()
        animatorHide = null
        job?.cancel()
        job = null
    }

    /**
     * With a receivers list, it also needs exactly one receiver. An empty or null list falls back
     * to the receiver-id check.
     */
    private fun isAnchorReceiver(bean: GiftBean): Boolean {
        // 判断是否为主播接收
        if (bean.checkAnchorByReceivers() && bean.receivers?.size == 1) return true
        // 无接收者列表时按接收者id判断
        if (bean.receivers.isNullOrEmpty() && bean.checkAnchorByReceiverId()) return true
        return false
    }

    /**
     * Branches are checked in order: anchor, then full mic, then multi mic. For example, three
     * receivers without full mic gives count 3 in the multi-mic text; a null list gives 0.
     */
    private fun buildSendText(bean: GiftBean): SpannableString {

        val text = when {
            isAnchorReceiver(bean) -> {
                String.format(
                    StringUtils.getString(R.string.gift_send_to_anchor), bean.name
                )
            }

            bean.fullMicSend == 1 -> {
                String.format(
                    TextFormatter.getStringRes(R.string.gift_send_to_full_mic), bean.name
                )
            }

            else -> {
                val count = bean.receivers?.size ?: 0
                String.format(
                    TextFormatter.getStringRes(R.string.gift_send_to_multi_mic), count, bean.name
                )
            }
        }

        return SpannableString(text)
    }

    /**
     * Gender 1 picks the female string; any other value, including null, picks the male one.
     * `isReceive` decides whose gender matters: the sender's when the current user receives, the
     * receiver's otherwise.
     */
    private fun getGiveText(isReceive: Boolean, receiverGender: Int?, senderGender: Int?): String {
        return if (isReceive) {
            context.getString(
                if (senderGender == 1) R.string.gift_she_give_me else R.string.gift_he_give_me
            )
        } else {
            context.getString(
                if (receiverGender == 1) R.string.gift_i_give_her else R.string.gift_i_give_him
            )
        }
    }

    /**
     * Cancels in the same order as `cancelAnimations`, for the same reason. Values of 0 or less,
     * or 500 and up, hide the text, so nothing animates for them.
     */
    private fun updateLuckyNum(luckyNum: Int) {
        animatorShow?.cancel()
        animatorShow = null
        animatorHide?.cancel()
        animatorHide = null
        job?.cancel()
        job = null
        when (luckyNum) {
            in 1..20 -> {
                mBinding.senderText.visibility = VISIBLE
            }
            in 21..99 -> {
                mBinding.senderText.visibility = VISIBLE
            }
            in 100..499 -> {
                mBinding.senderText.visibility = VISIBLE
            }
            else -> {
                mBinding.senderText.visibility = GONE
            }
        }
        if (mBinding.senderText.visibility == VISIBLE) {
            mBinding.senderText.text =
                String.format(TextFormatter.getStringRes(R.string.gift_lucky_num), luckyNum)
            // The slide starts one text width to the left. If the text has not been laid out yet,
            // its width is 0 and it does not move.
            animatorShow = ObjectAnimator.ofFloat(
                mBinding.senderText,
                "translationX",
                -mBinding.senderText.width.toFloat(),
                0f
            )
            animatorShow?.apply {
                duration = 300
                interpolator = DecelerateInterpolator()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        // A previous hide left alpha at 0, so alpha is set to 1 again before the
                        // slide becomes visible.
                        mBinding.senderText.alpha = 1f
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        mBinding.senderText.x = 0f
                        // Runs on the main thread because it starts a view animator; the stored
                        // job lets the next update or a reset cancel the pending hide.
                        job = GlobalScope.launch(Dispatchers.Main) {
                            delay(2 * 1000L)
                            animatorHide =
                                ObjectAnimator.ofFloat(mBinding.senderText, "alpha", 1f, 0f)
                            animatorHide?.duration = 250
                            animatorHide?.start()
                        }
                    }

                })
                start()
            }
        }
    }

    /**
     * Cancelling a running pulse also runs its end listener, so a fast update calls
     * `takeNextGift()` for the cut-off pulse as well. Scale is set back to 1 so each pulse starts
     * from normal size.
     */
    private fun pulse(view: View?) {
        view ?: return

        pulseAnimator?.cancel()
        view.scaleX = 1f
        view.scaleY = 1f

        if (pulseAnimator == null) {
            // Grows to 1.4 times and back over 150 ms.
            val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.4f, 1f)
            val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.4f, 1f)

            pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY).apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        DebugLog.logLongError(
                            "slide", index.toString() + "更新结束 下一条 " + (fragment is GiftSlideAnimFragment)
                        )
                        (fragment as? GiftSlideAnimFragment)?.takeNextGift()
                    }
                })
            }

            pulseAnimator?.duration = 150
        }
        pulseAnimator?.start()
    }


    /**
     * The reward layout becomes visible when the animation starts; it scales from half size up to
     * double and settles at normal size while fading in over 150 ms. `alreadyShow` becomes true
     * only at the end, and the in-room fade-out clears it.
     */
    fun onSlideInEnd() {
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 0.5f, 2.0f, 1f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 0.5f, 2.0f, 1f)
        val alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f, 1f)
        val rewardAnimator =
            ObjectAnimator.ofPropertyValuesHolder(mBinding.rewardLayout, scaleX, scaleY, alpha)
        rewardAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                mBinding.rewardLayout.visibility = VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                alreadyShow = true
            }
        })
        rewardAnimator.duration = 150
        rewardAnimator.start()
    }

}
