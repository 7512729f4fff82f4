/*
 * Drives a combo gift-send button: a short tap on ivSend sends once, and holding it starts a
 * coroutine that sends every 300 ms until release. Each send pulses rl_send through the shared
 * animSet, flies the current giftBitmap up a random Bézier path, reports to mixClickLister and
 * calls incrementCombo. incrementCombo raises and relabels the counter and swaps in SVGA text at
 * milestone counts. The GiftCountDownView callback fades the counter in when a countdown starts
 * and out once it passes half. bindLifecycle must be called before a hold can repeat, and
 * setGiftUrl must have produced a bitmap before any gift flies or the countdown restarts.
 */
package com.pribevo.common.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.view.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pribevo.common.R
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.utils.BezierUtils
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.commonsdk.view.GiftCountDownView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGAImageView
import java.util.LinkedList
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConsecutiveGiftsView : FrameLayout {

    var lifecycleOwner: LifecycleOwner? = null
    var animSet: AnimatorSet? = null
    /**
     * Set true when a hold loop starts and false on release; the loop checks it before each wait
     * to decide whether to keep repeating.
     */
    var canPlay = false//可以播放
    /**
     * True while a milestone text SVGA owns the counter area; while set, incrementCombo neither
     * relabels tvText nor moves rlComboNum. At 999 it stays true until resetCombo.
     */
    var playSvga = false//是否播放svga动画
    /**
     * Time of the last ACTION_DOWN, compared on release to tell a tap from a hold.
     */
    var clickTime: Long = 0
    /**
     * Stays null when lifecycleOwner is null, so without bindLifecycle a hold does not repeat.
     */
    var longClickJob: Job? = null//长按定时任务
    var giftBitmap: Bitmap? = null//礼物图片 Bitmap
    private var lastGiftUrl: String? = null//最后请求的礼物图片地址
    /**
     * Keyed by the url as given to loadGiftBitmap, not the resolved one; entries are written on
     * the main thread and not removed here.
     */
    private val bitmapCache = ConcurrentHashMap<String, Bitmap>()//图片缓存
    /**
     * Pool of gift ImageViews that finished flying; spawnFloatingGift takes from the front and the
     * end listener returns views to the back, so overlapping flights each hold their own view.
     */
    private val recycledViews = LinkedList<ImageView>()
    private val rocketFile = "combo_rocket.svga"//火箭 SVGA 文件路径
    private val shineFile = "combo_shine.svga"//发送按钮 四周闪光 SVGA 文件路径
    private val rotateShineFile = "combo_rotate_shine.svga"//转圈闪光 SVGA 文件路径
    private val rotateFile = "combo_rotate.svga"//转圈 SVGA 文件路径
    private val text1File = "combo_text1.svga"//连击 3 时文本SVGA 文件路径
    private val text2File = "combo_text2.svga"//连击 10 时文本SVGA 文件路径
    private val text3File = "combo_text3.svga"//连击 30、60、100 时文本SVGA 文件路径
    private val over999File = "more_than_999.svga"//连击达到 999 后文本SVGA 文件路径

    /**
     * This constructor does not call initViews, so no layout is inflated and every view field
     * stays null.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(attrs)
    }

    private fun initViews(attrs: AttributeSet?) {
        val view = LayoutInflater.from(context).inflate(R.layout.public_consecutive_gifts, this)
        // Runs before the views are bound; it only sets conut, which is first handed to
        // ccCountDown on a send or reset.
        loadCountDownConfig()
        ccCountDown = view.findViewById(R.id.ccCountDown)
        rl_send = view.findViewById(R.id.rl_send)
        tvText = view.findViewById(R.id.tvText)
        ivSend = view.findViewById(R.id.ivSend)
        siSvga = view.findViewById(R.id.siSvga)
        siSvgaRotate = view.findViewById(R.id.siSvgaRotate)
        siSvgaRotateShine = view.findViewById(R.id.siSvgaRotateShine)
        siSvgaText = view.findViewById(R.id.siSvgaText)
        siSvgaRocket = view.findViewById(R.id.siSvgaRocket)
        rlComboNum = view.findViewById(R.id.rlComboNum)

        // Must follow the findViewById calls, because the scale animators target rl_send and the
        // touch listener attaches to ivSend.
        createScaleAnimator()
        setupSendTouchListener()

        // The looping rotate SVGA starts now if the view already has a completed layout, otherwise
        // on its first layout change; the listener removes itself so later layouts do not restart
        // it.
        val rotateView = siSvgaRotate
        if (rotateView != null && ViewCompat.isLaidOut(rotateView) && !rotateView.isLayoutRequested) {
            playSvga(rotateFile, siSvgaRotate, true)
        } else {
            rotateView?.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    playSvga(rotateFile, siSvgaRotate, true)
                }
            })
        }

        // Same deferral as above, for the looping rotate-shine effect.
        val rotateShineView = siSvgaRotateShine
        if (rotateShineView != null && ViewCompat.isLaidOut(rotateShineView) && !rotateShineView.isLayoutRequested) {
            playSvga(rotateShineFile, siSvgaRotateShine, true)
        } else {
            rotateShineView?.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    playSvga(rotateShineFile, siSvgaRotateShine, true)
                }
            })
        }

        /**
         * 礼物倒计时回调
         */
        ccCountDown?.setCallBack { percent ->
            //开始倒计时
            if (percent == 0f) {
                fadeInCombo()
            }
            //倒计时过半未再次点击发送，消失
            if (percent > .5f && !fadingOut) {
                // fadingOut is only set once the fade animation starts, and it stays true
                // afterwards until a fade-in starts, so later ticks past half do not restart the
                // fade.
                fadeOutCombo()
            }
        }
    }

    /**
     * onMixClickEnd is called for a tap and onMixClickRepeat once per tick of a held press.
     */
    interface MixClickListener {
        fun onMixClickEnd(view: View)
        fun onMixClickRepeat(view: View)
    }

    var mixClickLister: MixClickListener? = null
    var rlComboNum: RelativeLayout? = null
    var rl_send: RelativeLayout? = null//礼物图标 几连击 父布局
    var tvText: TextView? = null//礼物图标 几连击
    var ivSend: ImageView? = null//礼物图标
    /**
     * Upper bound of the counter's upward travel within each count band; for example, at count 3
     * the margin is 80dp + 3 * 50dp / 3 = 130dp.
     */
    var moveY = dpToPx(50f).toFloat()
    /**
     * Starts at 1, so the first send shows 2; incrementCombo caps it at 999.
     */
    var comboCount = 1

    //计数器、倒计时
    var ccCountDown: GiftCountDownView? = null//赠送礼物按钮 上方倒计时
    /**
     * Defaults to 6 when the config or its gift_combo_time is null.
     */
    var conut = 6//赠送礼物消失时间
    private var lastSendTime: Long = 0//赠送礼物按钮点击,记录上次赠送礼物点击时间，用于防抖处理
    
    private var fadingOut = false

    //svga动画container
    var siSvga: SVGAImageView? = null//点击发送送礼时触发 四周闪光动画
    var siSvgaRotate: SVGAImageView? = null//转圈特效
    var siSvgaRotateShine: SVGAImageView? = null//转圈 闪光特效
    var siSvgaText: SVGAImageView? = null//连击数字svg
    var siSvgaRocket: SVGAImageView? = null//点击发送送礼时触发 发射火箭动画

    /**
     * Overwritten by every flying gift, so it only holds the control point of the latest one.
     */
    var randomX = 0//控制点X坐标
    var randomY = 0//控制点Y坐标

    @SuppressLint("ClickableViewAccessibility")
    private fun setupSendTouchListener() {
        // Returning true consumes every event, so ivSend's own click handling does not run. Any
        // action other than DOWN and MOVE, including UP and CANCEL, ends the press.
        ivSend?.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    clickTime = System.currentTimeMillis()
                    startSendLoop(v)
                }
                MotionEvent.ACTION_MOVE -> {
                }
                else -> {
                    //一个长按很快起来的点击事件也会执行，根据松手时间判断
                    if (System.currentTimeMillis() - clickTime < 280) {
                        if (System.currentTimeMillis() - lastSendTime > 200) {
                            //防抖处理
                            mixClickLister?.onMixClickEnd(v)
                            lastSendTime = System.currentTimeMillis()
                            spawnFloatingGift()
                            animSet?.start()
                            incrementCombo()
                        }
                    }
                    // Cleanup runs for taps and holds alike: the job is cancelled, and the looping
                    // rocket and the shine are stopped and hidden at once rather than left to
                    // finish.
                    longClickJob?.cancel()
                    longClickJob = null
                    siSvgaRocket?.stopAnimation()
                    siSvgaRocket?.setVisibility(GONE)
                    siSvga?.stopAnimation()
                    siSvga?.setVisibility(GONE)
                    canPlay = false
                }
            }
            true
        }
    }

    private fun startSendLoop(view: View) {
        var shineTriggered = false
        // launchWhenCreated runs the body on the main thread and only while the lifecycle is at
        // least CREATED, which the view and pool calls inside rely on.
        longClickJob = lifecycleOwner?.lifecycleScope?.launchWhenCreated {
            canPlay = true
            // canPlay was just set, so this first check only stops the loop when the view is not
            // visible.
            if (!canPlay || visibility != VISIBLE) return@launchWhenCreated
            delay(300)

            while (true) {
                animSet?.start()
                spawnFloatingGift()
                mixClickLister?.onMixClickRepeat(view)

                // shineTriggered is local to this press, so shineFile starts at most once per long
                // press, and only when siSvga.isAnimating returns false.
                if (siSvga != null && !siSvga!!.isAnimating && !shineTriggered) {
                    shineTriggered = true
                    playSvga(shineFile, siSvga, false)
                }

                // The rocket loops without end, so once started isAnimating stays true and it is
                // not restarted until release stops it.
                if (siSvgaRocket != null && !siSvgaRocket!!.isAnimating) {
                    playSvga(rocketFile, siSvgaRocket, true)
                }

                incrementCombo()

                // Visibility is rechecked every tick, so hiding the view ends the loop after the
                // current send.
                if (!canPlay || visibility != VISIBLE) return@launchWhenCreated
                delay(300)
            }
        }
    }

    // 飘出礼物图片动画
    private fun spawnFloatingGift() {
        // With no bitmap loaded, a send neither flies a gift nor restarts the countdown.
        if (giftBitmap != null) {
            // Every flying gift restarts the countdown at conut, keeping the combo open while
            // sends continue.
            ccCountDown?.setCount(conut)
            val ivGift: ImageView
            // New views get a 50dp square, bottom-centred layout, but the path animator sets x and
            // y on every frame.
            if (recycledViews.isEmpty()) {
                ivGift = ImageView(context)
                val layoutParams = LayoutParams(dpToPx(50), dpToPx(50))
                layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                layoutParams.bottomMargin = dpToPx(60)
                ivGift.setLayoutParams(layoutParams)
            } else {
                ivGift = recycledViews.removeFirst()
            }

            ivGift.setImageBitmap(giftBitmap)
            addView(ivGift)

            // 透明度变化
            val alphaAnim = ObjectAnimator.ofFloat(ivGift, ALPHA, 0.2f, 1.0f, 0.0f)
            // 尺寸变化
            val scaleXAnim = ObjectAnimator.ofFloat(ivGift, SCALE_X, 0.2f, 1f)
            val scaleYAnim = ObjectAnimator.ofFloat(ivGift, SCALE_Y, 0.2f, 1f)
            val set = AnimatorSet()
            set.playTogether(alphaAnim, scaleXAnim, scaleYAnim)
            set.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    removeView(ivGift)
                    recycledViews.addLast(ivGift)
                }
            })

            // 贝塞尔曲线动画
            val startValue = PointF((measuredWidth / 2 - dpToPx(25)).toFloat(), dpToPx(150).toFloat())
            // Start and end share x = centre minus 25dp, half the 50dp width, so the gift is
            // horizontally centred as it rises from y = 150dp to the top edge. Control x is
            // absolute, in [-80dp, 50dp), and y is in [100dp, 140dp). For example, width 300 at
            // density 1 gives start (125,150), end (125,0) and control (-30,120), so on views
            // wider than 150dp the path bows left.
            val endValue = PointF((measuredWidth / 2 - dpToPx(25)).toFloat(), 0f)
            randomX = dpToPx(-80) + Random().nextInt(dpToPx(130))
            randomY = dpToPx(100) + Random().nextInt(dpToPx(40))
            val valueAnimator = ValueAnimator.ofObject(BezierEvaluator(randomX, randomY), startValue, endValue)

            // Alpha and scale run linearly over flyTime, and alpha peaks at 1 at 1000 ms. The path
            // animator keeps ValueAnimator's default accelerate-decelerate interpolator but has
            // the same duration, so the view is pooled as the flight ends.
            set.interpolator = LinearInterpolator()
            set.duration = flyTime
            valueAnimator.addUpdateListener { animation -> moveImageView(ivGift, animation) }
            valueAnimator.duration = flyTime
            set.start()
            valueAnimator.start()
        }
    }

    /**
     * One reusable set pulses rl_send down to 80% size and back within 200 ms on each send.
     */
    private fun createScaleAnimator() {
        animSet = AnimatorSet()
        animSet!!.playTogether(
            ObjectAnimator.ofFloat(rl_send, SCALE_X, 1f, 0.8f, 1f),
            ObjectAnimator.ofFloat(rl_send, SCALE_Y, 1f, 0.8f, 1f)
        )
        animSet!!.duration = 200
    }

    private fun moveImageView(img: ImageView?, animation: ValueAnimator) {
        val point = animation.animatedValue as PointF
        img?.x = point.x
        img?.y = point.y
    }

    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    fun setOnMixClickLister(mixClickLister: MixClickListener) {
        this.mixClickLister = mixClickLister
    }

    fun loadGiftBitmap(url: String?): Bitmap? {
        if (!url.isNullOrEmpty()) {
            // A cached bitmap is returned at once. On a miss this returns null and giftBitmap is
            // set later on the main thread, unless another gift was asked for meanwhile. A null or
            // empty url leaves giftBitmap unchanged.
            lastGiftUrl = url
            if (bitmapCache[url] != null) {
                giftBitmap = bitmapCache[url]
                return bitmapCache[url]
            }
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val bitmap = withContext(Dispatchers.IO) {
                        // Int.MIN_VALUE is Glide's original-size value, so the bitmap is not
                        // downscaled.
                        Glide.with(BaseApplication.requireInstance())
                            .asBitmap()
                            .load(DisplayUtils.resolveImageUrl(url))
                            .apply(RequestOptions().override(Int.MIN_VALUE, Int.MIN_VALUE))
                            .submit()
                            .get()
                    }
                    withContext(Dispatchers.Main) {
                        bitmapCache[url] = bitmap
                        if (lastGiftUrl == url) giftBitmap = bitmap
                    }
                } catch (e: Exception) {
                    // A failed load is only printed; giftBitmap and the cache stay as they were.
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    /**
     * 重新拉取倒计时时间配置
     */
    fun loadCountDownConfig() {
        val config = ConfigCache.getCommonConfig()
        if (config != null) {
            if (config.gift_combo_time != null) {
                conut = config.gift_combo_time!!.toInt()
            }
        }
    }

    /**
     * 刷新倒计时
     */
    fun resetCountDown() {
        ccCountDown?.setCount(conut)
    }

    //重置连击
    fun resetCombo() {
        // The countdown restarts only while visible; the rest of the reset always runs, bringing
        // back the number and rotate effects and moving rlComboNum back to its 80dp base.
        if (visibility == View.VISIBLE) {
            ccCountDown?.setCount(conut)
        }
        playSvga = false
        comboCount = 1
        tvText?.setText(1.toString())
        siSvgaText?.stopAnimation()
        siSvgaText?.setVisibility(GONE)
        tvText?.setVisibility(VISIBLE)
        siSvgaRotate?.setVisibility(VISIBLE)
        siSvgaRotateShine?.setVisibility(VISIBLE)
        resetBottomMargin()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling both stops the pulse, and keeps a hold from sending after the view leaves the
        // window.
        animSet?.cancel()
        animSet = null
        longClickJob?.cancel()
        longClickJob = null
    }

    fun setGiftUrl(giftUrl: String?) {
        loadGiftBitmap(giftUrl)
    }

    private fun incrementCombo() {
        comboCount++
        if (comboCount > 999) {
            comboCount = 999
        }
        // Number and position update only while no milestone text SVGA is playing; sends during
        // one still count, and the label catches up on the next send after it ends.
        if (!playSvga) {
            if (siSvgaText?.isAnimating == false) {
                tvText?.setText(comboCount.toString())
                // 按连击数所在区间，数字向上偏移
                if (2 <= comboCount && comboCount < 4) {//2-3
                    val layoutParams = rlComboNum!!.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.bottomMargin = (dpToPx(80) + comboCount * moveY / 3).toInt()
                    rlComboNum?.setLayoutParams(layoutParams)
                } else if (4 <= comboCount && comboCount < 11) {//4-10
                    val layoutParams = rlComboNum!!.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.bottomMargin = (dpToPx(80) + (comboCount - 4) * moveY / 7).toInt()
                    rlComboNum?.setLayoutParams(layoutParams)
                } else if (11 <= comboCount && comboCount < 31) {
                    val layoutParams = rlComboNum!!.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.bottomMargin = (dpToPx(80) + (comboCount - 11) * moveY / 20).toInt()
                    rlComboNum?.setLayoutParams(layoutParams)
                } else if (31 <= comboCount && comboCount < 61) {
                    val layoutParams = rlComboNum!!.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.bottomMargin = (dpToPx(80) + (comboCount - 31) * moveY / 30).toInt()
                    rlComboNum?.setLayoutParams(layoutParams)
                } else if (61 <= comboCount && comboCount < 101) {
                    val layoutParams = rlComboNum!!.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.bottomMargin = (dpToPx(80) + (comboCount - 61) * moveY / 40).toInt()
                    rlComboNum?.setLayoutParams(layoutParams)
                }
            }
        }
        // Milestones match exact counts; since the count rises by one per send, each fires once
        // per combo. Their one-shot text SVGA hides the number and rotate effects, and its end
        // callback clears playSvga and restores them.
        when (comboCount) {
            3 -> {
                playSvga = true
                tvText?.setVisibility(GONE)
                siSvgaRotate?.setVisibility(GONE)
                siSvgaRotateShine?.setVisibility(GONE)
                playSvga(text1File, siSvgaText, false) {
                    playSvga = false
                    showIdleViews()
                }
            }
            10 -> {
                playSvga = true
                tvText?.setVisibility(GONE)
                siSvgaRotate?.setVisibility(GONE)
                siSvgaRotateShine?.setVisibility(GONE)
                playSvga(text2File, siSvgaText, false) {
                    playSvga = false
                    showIdleViews()
                }
            }
            30, 60, 100 -> {
                playSvga = true
                tvText?.setVisibility(GONE)
                siSvgaRotate?.setVisibility(GONE)
                siSvgaRotateShine?.setVisibility(GONE)
                playSvga(text3File, siSvgaText, false) {
                    playSvga = false
                    showIdleViews()
                }
            }
            in 999..Int.MAX_VALUE -> {
                // At 999 the text loops and has no end callback, so playSvga stays true and the
                // number stays hidden until resetCombo; the isAnimating check keeps later sends
                // from restarting it.
                playSvga = true
                tvText?.setVisibility(GONE)
                siSvgaRotate?.setVisibility(GONE)
                siSvgaRotateShine?.setVisibility(GONE)
                if (siSvgaText?.isAnimating == false) {
                    playSvga(over999File, siSvgaText, true)
                }
            }
            else -> {
                // Ordinary counts restore the idle views unless a milestone is still playing.
                if (!playSvga) {
                    showIdleViews()
                }
            }
        }
    }

    private fun showIdleViews() {
        // Skipped while the text SVGA plays, so a finishing effect cannot uncover the number under
        // a newer one; a null siSvgaText also skips it.
        if (siSvgaText?.isAnimating == false) {
            tvText?.setVisibility(VISIBLE)
            siSvgaRotate?.setVisibility(VISIBLE)
            siSvgaRotateShine?.setVisibility(VISIBLE)
        }
    }

    /**
     * Stops a running animation first, then makes the view visible, sets one loop or Int.MAX_VALUE
     * loops and decodes the asset. SvgaLoadCallback starts playback, and SvgaEndCallback hides the
     * view and runs callback. setCallback replaces the view's previous end callback.
     */
    private fun playSvga(fileName: String, view: SVGAImageView?, isRepeat: Boolean = false, callback: () -> Unit = { }) {
        if (view == null || view.isAnimating) {
            view?.stopAnimation(true)
        }
        view?.setVisibility(VISIBLE)
        view?.setClearsAfterStop(true)
        view?.setLoops(if (isRepeat) Int.MAX_VALUE else 1)
        SVGAParser.shareParser().decodeFromAssets(fileName, SvgaLoadCallback(view))
        view?.setCallback(SvgaEndCallback(view, callback))
    }

    class SvgaLoadCallback(private val svga: SVGAImageView?) : SVGAParser.ParseCompletion {
        /**
         * Loop count and clearing were set on the view before decoding, so they apply when
         * playback starts here.
         */
        override fun onComplete(videoItem: SVGAVideoEntity) {
            svga?.setImageDrawable(SVGADrawable(videoItem))
            svga?.startAnimation()
        }

        /**
         * A decode failure is only logged, and nothing plays.
         */
        override fun onError() {
            DebugLog.logLiveError("svga error")
        }
    }

    class SvgaEndCallback(private val svga: SVGAImageView?, private val callback: () -> Unit) : SVGACallback {
        /**
         * Not reached for Int.MAX_VALUE loops, so those views are hidden by explicit calls
         * instead.
         */
        override fun onFinished() {
            svga?.setVisibility(GONE)
            callback()
        }

    }

    private fun fadeInCombo() {
        // Skipped when already fully opaque; otherwise fadingOut clears when the 200 ms fade-in
        // starts.
        if (rlComboNum != null && rlComboNum!!.alpha != 1f) {
            rlComboNum?.animate()?.alpha(1f)?.setDuration(200)?.withStartAction {
                fadingOut = false
            }?.start()
        }
    }

    private fun fadeOutCombo() {
        rlComboNum?.animate()?.alpha(0f)?.setDuration(500)?.withStartAction {
            fadingOut = true
        }?.start()
    }

    /**
     * Restores the 80dp base that every count band in incrementCombo starts from.
     */
    private fun resetBottomMargin() {
        val layoutParams = rlComboNum!!.layoutParams as RelativeLayout.LayoutParams
        layoutParams.bottomMargin = dpToPx(80)
        rlComboNum?.setLayoutParams(layoutParams)
    }

    /**
     * The control point is fixed per animator while fraction runs from 0 to 1 over flyTime; start,
     * control and end are passed to BezierUtils.bezier in that order.
     */
    class BezierEvaluator(private val controlX: Int, private val controlY: Int) : TypeEvaluator<PointF> {
        override fun evaluate(fraction: Float, startValue: PointF?, endValue: PointF?): PointF {
            return BezierUtils.bezier(
                fraction,
                startValue,
                PointF(controlX.toFloat(), controlY.toFloat()),
                endValue
            )
        }
    }

    companion object {
        /**
         * Shared by the fade/scale set and the path animator, so a gift's fade and its flight both
         * take 2000 ms.
         */
        private const val flyTime: Long = 2000
    }
}
