/*
 * Shows queued guide banners one at a time inside a parent FrameLayout, sliding each in from the
 * left, holding it, then sliding it out with a fade. enqueue adds to the queue and calls playNext
 * only when no banner is running. playNext takes the head item, builds its view through
 * displayEntry and starts the slide-in, whose start handler schedules the fade-out after
 * showDuration. The fade-out end handler clears the container and, while items remain, waits one
 * second before calling playNext again, so the animating flag stays true across that gap.
 * Coroutine timers and both animators are released when the owner's lifecycle reaches ON_DESTROY.
 */
package com.pribevo.room.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.blankj.utilcode.util.ScreenUtils
import com.pribevo.common.service.model.gift.GiftScreenBackground
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.common.utils.log.AppLogger
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.view.SpanClickListener
import com.pribevo.commonsdk.view.spannable.CenteredImageSpan
import com.pribevo.room.R
import com.pribevo.room.data.RedEnvelopeTransGuideBean
import com.pribevo.room.databinding.RoomTransguideRedEnvelopeBinding
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 横幅管理类
 */
class TransGuideManager(
    parent: FrameLayout, private val listener: Callback, owner: LifecycleOwner?
) : LifecycleObserver {
    /**
     * Pending banners in arrival order; playNext always takes from the front.
     */
    private val queue: CopyOnWriteArrayList<GuideAnimBean> = CopyOnWriteArrayList()
    /**
     * Set true when a slide-in starts and cleared only when a fade-out ends with the queue empty,
     * so enqueue never starts a second banner over a running one.
     */
    private var animating = false //表示是否正在执行动画
    private val container: FrameLayout

    /**
     * Timer that waits showDuration after a slide-in starts and then runs the fade-out; it is
     * replaced for each banner.
     */
    private var startJob: Job? = null
    /**
     * Timer for the one-second gap between a fade-out and the next banner.
     */
    private var endJob: Job? = null

    /**
     * Hold time in milliseconds between slide-in start and fade-out. createRedEnvelopeView
     * overwrites it for each red-envelope banner before that banner's slide-in starts, and other
     * types keep the last value.
     */
    private var showDuration = 5300L
    /**
     * Both animators move and fade the container itself, not the banner view, and are built once
     * in init.
     */
    private var slideInAnimator: ObjectAnimator? = null
    private var fadeOutAnimator: ObjectAnimator? = null

    /**
     * Sets the SVGA view to clear after stopping and to keep its last frame. It fetches the icon
     * bitmap once per key in background.icon and attaches each one to a shared dynamic entity
     * under that key, then runs function. Finally it decodes the background from its URL and
     * starts playback with that entity. Every key receives the bitmap from the same icon URL, and
     * any exception during setup is logged.
     */
    private fun loadSvgBackground(
        context: Context, view: SVGAImageView, background: GiftScreenBackground, icon: String?, function: () -> Unit
    ) {
        try {
            view.loops = 0
            view.clearsAfterStop = true
            view.fillMode = SVGAImageView.FillMode.Forward
            val entity = SVGADynamicEntity()
            background.icon?.let { icons ->
                icons.forEach { entry ->
                    try {
                        // Bitmap loads are asynchronous, so a bitmap can arrive after decoding has
                        // finished; it is still stored in the same entity object.
                        GlideImageLoader.loadBitmap(context, DisplayUtils.resolveImageUrl(icon), object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                entity.setDynamicImage(resource, entry.key)
                            }

                            override fun onLoadCleared(drawable: Drawable?) {
                            }
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            try {
                // The text does not depend on the icon bitmaps, so it is built once here.
                function.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
                // Errors from the caller's block are logged here, so they do not stop the
                // background from loading.
                AppLogger.error("setSVGConfig-onResourceReady崩溃: ${e.message?:""}")
            }

            val parser = SVGAParser(context)

            parser.decodeFromURL(URL(DisplayUtils.resolveImageUrl(background.url)), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // The drawable combines the decoded animation with the dynamic entity filled
                    // above.
                    view.setImageDrawable(SVGADrawable(videoItem, entity))
                    view.startAnimation()
                }

                override fun onError() {

                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.error("setSVGConfig崩溃: ${e.message?:""}")
        }
    }


    /**
     * Does nothing on an empty queue and leaves animating unchanged.
     */
    private fun playNext() {
        if (queue.isNotEmpty()) {
            val item = queue.removeFirst()
            displayEntry(item)
            // The old start handler is removed first, so the reused animator carries exactly one
            // handler; otherwise each banner would schedule extra fade-outs.
            slideInAnimator?.removeAllListeners()
            slideInAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    this@TransGuideManager.animating = true
                    // Any earlier hold timer is cancelled so only the current banner's fade-out is
                    // pending.
                    startJob?.cancel()
                    startJob = null
                    startJob = GlobalScope.launch(Dispatchers.Main) {
                        delay(showDuration)
                        fadeOutAnimator?.start()
                    }
                }
            })
            slideInAnimator?.start()

        }
    }

    /**
     * Runs only if an owner was passed to the constructor, since registration is skipped for a
     * null owner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun destroy() {
        startJob?.cancel()
        startJob = null
        endJob?.cancel()
        endJob = null
        slideInAnimator?.let {
            it.cancel()
            it.removeAllListeners()
        }
        slideInAnimator = null
        // Listeners are removed before cancel here, so the end handler set in init does not run
        // and cannot schedule playNext after destruction.
        fadeOutAnimator?.let {
            it.removeAllListeners()
            it.cancel()
        }
        fadeOutAnimator = null
        container.removeAllViews()
    }

    init {
        this.container = parent
        owner?.lifecycle?.addObserver(this)

        // 入场动画：从左侧进入
        slideInAnimator = ObjectAnimator.ofFloat(parent, "translationX", -ScreenUtils.getScreenWidth().toFloat(), 0f).apply {
            // Starts one screen width to the left, for example at -1080 px on a 1080 px wide
            // screen, and ends at the laid-out position.
            interpolator = OvershootInterpolator() // 带反弹的弹簧效果
            duration = 500
        }

        // 退场动画：向左滑出 + 渐隐
        fadeOutAnimator = ObjectAnimator.ofPropertyValuesHolder(parent, PropertyValuesHolder.ofFloat("translationX", 0f, -ScreenUtils.getScreenWidth().toFloat()), PropertyValuesHolder.ofFloat("alpha", 1f, 0f)).apply {
            // Moves the container one screen width left while fading it from opaque to
            // transparent.
            duration = 300
            interpolator = AccelerateInterpolator() // 加速退出
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    container.removeAllViews() // 退场动画结束后移除视图
                    // Alpha must be restored to 1 here because the slide-in animates only
                    // translationX.
                    container.translationX = 0f
                    container.alpha = 1f
                    // animating stays true when items remain, so enqueue calls made during the gap
                    // below do not start a banner early.
                    if (queue.isEmpty()) {
                        this@TransGuideManager.animating = false
                    }

                    endJob?.cancel()
                    endJob = null
                    // Keeps a one-second gap between banners when items are waiting. An empty
                    // queue leaves the manager idle, so enqueue starts the next banner itself.
                    if (queue.isNotEmpty()) endJob = GlobalScope.launch(Dispatchers.Main) {
                        delay(1000L)
                        playNext()
                    }
                }
            })
        }
    }

    /**
     * Inflates the red-envelope banner and sets showDuration from bean.showTime when that value is
     * positive, otherwise to 5300 ms. It fills the marquee text either at once or through
     * loadSvgBackground, and a null bean yields the bare layout. Margins and scrolling are applied
     * later in a posted block, after the view has been returned.
     */
    private fun createRedEnvelopeView(context: Context, bean: RedEnvelopeTransGuideBean?): View {
        showDuration = if ((bean?.showTime ?: 0L) > 0L) bean?.showTime ?: 0L else 5300
        val view = LayoutInflater.from(context).inflate(R.layout.room_transguide_red_envelope, null, false)
        val binding = DataBindingUtil.bind<ViewDataBinding>(view) as RoomTransguideRedEnvelopeBinding
        if (bean != null) {
            // Builds the text with both nicknames coloured, a clickable tail and a trailing icon,
            // then sizes and restarts the marquee.
            val fill: () -> Unit = {
                val text = SpannableStringBuilder()
                val content = String.format(TextFormatter.getStringRes(R.string.room_transguide_red_envelope_content), bean.guestNick, bean.anchorNick)
                val contentText = SpannableString(content)
                var colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.public_light_gold))
                contentText.setSpan(colorSpan, 0, bean.guestNick?.length ?: 0, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.public_light_gold))
                contentText.setSpan(colorSpan, (bean.guestNick?.length ?: 0) + 1, (bean.guestNick?.length ?: 0) + (bean.anchorNick?.length ?: 0) + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                // 末尾六个字符可点击
                contentText.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // A missing id is sent as an empty string, and a missing room type as
                        // RoomType.LIVE.value.
                        listener.onEvent(bean.roomId?: "", bean.anchorId?: "", bean.roomType?:RoomType.LIVE.value)
                    }

                    //修改样式
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(context, R.color.room_trans_guide_red) //设置文件颜色
                        ds.isUnderlineText = true
                    }
                }, contentText.length - 6, contentText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                text.append(contentText)

                val iconText = SpannableString("i")
                val drawable = ContextCompat.getDrawable(context, R.drawable.hb_down_time_icon)
                if (null != drawable) {
                    // The single placeholder character is drawn as the icon at 14 by 17 dp; if the
                    // drawable is missing, the plain character stays in the text.
                    drawable.setBounds(0, 0, DisplayUtils.dpToPx(14), DisplayUtils.dpToPx(17))
                    iconText.setSpan(CenteredImageSpan(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                text.append(iconText)
                binding.marqueeContent.text = text
                binding.marqueeContent.setOnTouchListener(SpanClickListener())


                binding.marqueeContent.post {
                    // Runs after layout so view.width is known. The margins are fractions of the
                    // banner width, for example 309 px left and 145 px right on a 1000 px banner.
                    val layoutParams = binding.marqueeContent.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.leftMargin = (view.width * 0.309).toInt()
                    layoutParams.rightMargin = (view.width * 0.1454).toInt()
                    binding.marqueeContent.requestLayout()
                    binding.marqueeContent.startFromZero()
                }
            }
            // Without an SVGA background the words are written at once.
            if (bean.screenBackground == null) fill() else loadSvgBackground(context, binding.viewContentBg, bean.screenBackground!!, bean.icon, fill)
        }
        return view
    }

    /**
     * Clears any previous banner and adds the view built for entry.type; only type 1 has a
     * builder.
     */
    private fun displayEntry(entry: GuideAnimBean) {
        container.removeAllViews()
        val view = when (entry.type) {
            // BaseApplication.instance supplies the context, so inflation uses the application
            // context rather than an activity.
            1 -> createRedEnvelopeView(BaseApplication.instance, entry.redEnvelopeTransGuideBean)
            else -> null
        }

        container.addView(view)
    }

    /**
     * Adds the item and starts playback only when idle. While a banner is showing or in the gap
     * after it, the fade-out handler picks the item up later.
     */
    fun enqueue(view: GuideAnimBean) {
        queue.add(view)
        if (!animating) {
            playNext()
        }
    }
}
