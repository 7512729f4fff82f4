/*
 * Shows a watch-time reward widget made of a ring countdown image, a countdown label, a reward
 * amount and an icon. setOnlineRewardData loads the total and remaining seconds and turns them
 * into progress, the fraction of watch time already elapsed. At full progress the reward is marked
 * ready at once; otherwise a one-second Handler tick starts. Each tick lowers remainTime and
 * pushes the new progress through setProgress, which redraws the ring, label and amount. At full
 * progress it also notifies onCanDrawListener and starts the icon animation, and reset, lifecycle
 * destroy and detaching all drop pending ticks.
 */
package com.pribevo.room.widget

import android.animation.AnimatorSet
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.pribevo.common.service.model.room.OnLineRewardInfo
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.commonsdk.view.CountDownImageView
import com.pribevo.room.R

class OnlineBonusRL @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, style: Int = 0,
) : RelativeLayout(context, attributeSet, style), LifecycleObserver {
    var ivIcon: ImageView? = null
    private var countDownText: TextView? = null
    private var countDownImage: CountDownImageView? = null
    private var rewardValueText: TextView? = null
    private var rootLayout: RelativeLayout? = null
    /**
     * Seconds still to watch; updateCountDownText clamps negatives to zero.
     */
    private var remainTime = 0L
    private var lifecycle: Lifecycle? = null
    /**
     * Total seconds to watch; zero makes calcWatchProgress report 1.0.
     */
    private var watchTime = 0L
    private var rewardInfo: OnLineRewardInfo? = null
    private var rewardValue = 0L
    var onCanDrawListener: OnCanDrawListener? = null
    private val tag: String = "OnlineBonusRL"

    interface OnCanDrawListener {
        fun onCanDraw(id: Long)
    }

    // 领取
    private var rewardId = -1L

    // Ticks once per second, counting the remaining watch time down
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only one tick stays queued because it is removed before resending, and ticking stops
            // on the tick that brings remainTime to 0, where progress becomes exactly 1.0.
            remainTime--
            val progress = calcWatchProgress()
            setProgress(progress)
            if (remainTime > 0) {
                removeMessages(1005)
                sendEmptyMessageDelayed(1005, 1000)
            }
        }
    }

    private val maxScale = 1.15f

    private val mAnim by lazy { AnimatorSet() }

    init {
        inflate(context, R.layout.room_online_rewrad_layout, this)
    }


    /**
     * 设置在线奖励ui
     */
    private fun showIcon(url: String?, type: Int) {
        val view = ivIcon ?: return
        // Type 2 loads the gift icon from the url with the bottom-gift drawable as fallback, and
        // other types use an animation drawable that startIconAnimation can run.
        if (type == 2) {
            val defaultResId = R.drawable.room_icon_bottom_gift
            val defaultDrawable = ContextCompat.getDrawable(context, defaultResId)
            if (TextUtils.isEmpty(url)) {
                view.setImageResource(defaultResId)
            } else {
                GlideImageLoader.loadImageWithDefaults(
                    context,
                    url,
                    view,
                    defaultDrawable,
                    defaultResId,
                    true
                )
            }
        } else {
            view.setImageResource(R.drawable.public_anim_online_reward_receive)
        }
    }

    private fun updateCountDownText() {
        if (remainTime < 0) {
            remainTime = 0L
        }
        // The exact float compare holds because progress is (w - 0) / w = 1.0 once remainTime is
        // 0.
        if (mProgress == 1.0f) {
            countDownText?.text = context.getString(R.string.room_can_draw)
        } else {
            // For example 3725 seconds gives hour 1, time 125, minute 2, second 5, so the label
            // reads "01:02:05"; at 65 seconds hour is 0 and the label reads "01:05".
            val hour = remainTime / 3600L
            val time = remainTime - hour * 3600L
            val minute = time / 60L
            val second = time - minute * 60L
            val text = (if (hour == 0L) "" else (if (hour < 10) "0$hour" else "$hour") + ":") +
                    "" +
                    (if (minute < 10) "0$minute" else "$minute") + ":" +
                    if (second < 10) "0$second" else "$second"
            countDownText?.text = text
        }

        // The labels are only made visible here and are never hidden by this method.
        if (mProgress > 0.0f) {
            countDownText?.visibility = VISIBLE
            rootLayout?.visibility = VISIBLE
        }
    }

    private fun reset() {
        handler.removeMessages(1005)
        mProgress = 0.0f
        remainTime = 0
        mProgress = 0.0f
        watchTime = 0
        rewardValue = 0
        rewardId = -1
        showRewardValue(0.0f)
        // A ring progress of 1 - 0 fills the ring again.
        setCountDownProgress(1.0f)
    }

    private var mProgress = 0.0f

    private fun setCountDownProgress(progress: Float) {
        countDownImage?.setProgress(progress)
    }

    /**
     * For example, with watchTime 60 and remainTime 45 the progress is (60 - 45) / 60 = 0.25.
     */
    private fun calcWatchProgress() = if (watchTime == 0L) {
        1.0f
    } else {
        (watchTime - remainTime + 0.0f) / watchTime
    }

    /**
     * The time value only decides whether a tick is queued, and the first tick fires one second
     * later.
     */
    fun scheduleTick(time: Long) {
        handler.removeMessages(1005)
        if (time >= 0) {
            handler.sendEmptyMessageDelayed(1005, 1000)
        }
    }

    fun startIconAnimation() {
        val drawable = ivIcon?.drawable
        if (drawable is AnimationDrawable) {
            if (!drawable.isRunning) {
                drawable.start()
            }
        }
    }

    fun isRewardReady(): Boolean {
        return mProgress == 1.0f
    }

    fun setProgress(progress: Float) {
        // The ring is redrawn only when the whole-percent value rises by at least one. For
        // example, 0.25 after 0.249 gives 25 - 24 = 1 and redraws, while falling progress never
        // redraws here. The ring shows the remaining fraction.
        if (((progress * 100).toInt() - (mProgress * 100).toInt()) >= 1) {
            setCountDownProgress(1 - progress)
        }
        this.mProgress = progress
        updateCountDownText()
        showRewardValue(progress)
        // The listener fires on every setProgress call that reaches 1.0, either from the final
        // tick or from the ready path in setOnlineRewardData.
        if (isRewardReady()) {
            onCanDrawListener?.onCanDraw(rewardId)
            startIconAnimation()
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        handler.removeCallbacksAndMessages(null)
    }

    fun showRewardValue(progress: Float) {
        // The amount is only revealed at full progress, and lower progress leaves its visibility
        // unchanged.
        if (progress == 1.0f) {
            rewardValueText?.text = rewardValue.toString()
            rewardValueText?.visibility = View.VISIBLE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAnim.cancel()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        countDownText = findViewById(R.id.tvCountDown)
        ivIcon = findViewById(R.id.ivIcon)
        countDownImage = findViewById(R.id.ivCountDown)
        rewardValueText = findViewById(R.id.tvNum)
        rootLayout = findViewById(R.id.rl_root)
        setCountDownProgress(1.0f)
    }

    /**
     * Observing the lifecycle lets destroy clear the handler on ON_DESTROY.
     */
    fun setLifecycle(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
        this.lifecycle?.addObserver(this)
    }

    fun setOnLineRewardValue(value: Long) {
        rewardValue = value
        rewardValueText?.text = value.toString()
    }

    /**
     * 给个默认行为
     */
    fun setOnlineRewardData(data: OnLineRewardInfo?) {
        if (data == null) {
            reset()
            return
        }
        this.rewardInfo = data
        // A server watchTime of 0 becomes 60 seconds, and data.time is used as the remaining
        // seconds.
        watchTime = if (data.watchTime == 0L) 60L else data.watchTime
        remainTime = data.time
        rewardValue = data.rewardValue
        rewardId = data.id
        showIcon(data.giftIcon, data.type)
        val progress = calcWatchProgress()
        // When the reward is already ready, ticks are cancelled and setProgress runs so the
        // listener and icon animation fire. Otherwise mProgress is set directly as the baseline
        // for later delta checks and ticking starts.
        if (progress == 1.0f) {
            handler.removeMessages(1005)
            setProgress(1.0f)
        } else {
            mProgress = progress
            setCountDownProgress(1 - progress)
            updateCountDownText()
            scheduleTick(data.time)
        }
    }

    fun setRewardValueVisibility(visibility: Int) {
        rewardValueText?.visibility = visibility
    }

}
