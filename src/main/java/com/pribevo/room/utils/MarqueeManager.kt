/*
 * Shows room announcements one at a time in a FrameLayout: enqueue adds a MarqueeAnimBean to a
 * queue and starts playback only when nothing is playing. showNext takes the head of the queue,
 * inflates a view for its type into the container, and runs the enter animator. When the enter
 * animation starts, a coroutine waits currentDuration and then runs the exit animator. When the
 * exit animation ends, the container is cleared and, if the queue still has items, the next one is
 * shown after a one-second gap. Most view types draw an SVGA background and hand a text-filling
 * task to the image or SVGA loaders; ON_DESTROY cancels jobs and animators.
 */
package com.pribevo.room.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.model.gift.GiftScreenBackground
import com.pribevo.common.service.model.room.GiftContinuityBean
import com.pribevo.common.service.model.room.JumpOtherRoom
import com.pribevo.common.service.model.room.JumpScenes
import com.pribevo.common.service.model.room.LuckyBoxPoolBean
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.service.model.room.YearMonsterArriveBean
import com.pribevo.common.service.model.room.YearMonsterNotArriveBean
import com.pribevo.common.service.model.room.YearMonsterNoticeBean
import com.pribevo.common.service.model.room.YearMonsterRankBean
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.common.utils.log.AppLogger
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.view.spannable.CenteredImageSpan
import com.pribevo.room.R
import com.pribevo.room.data.room_scene.GameRoomSceneBean
import com.pribevo.room.data.room_scene.GiftRoomSceneBean
import com.pribevo.room.data.room_scene.GoldEggRoomSceneBean
import com.pribevo.room.data.room_scene.GuardRoomSceneBean
import com.pribevo.room.data.room_scene.LuckyGiftRoomSceneBean
import com.pribevo.room.data.room_scene.NobilitySceneBean
import com.pribevo.room.databinding.RoomGiftFloatBarrage1Binding
import com.pribevo.room.databinding.RoomMarqueeGameBarrageBinding
import com.pribevo.room.databinding.RoomMarqueeGiftContinuityBinding
import com.pribevo.room.databinding.RoomMarqueeGoldEggBinding
import com.pribevo.room.databinding.RoomMarqueeGuardBarrageBinding
import com.pribevo.room.databinding.RoomMarqueeLuckyBoxBinding
import com.pribevo.room.databinding.RoomMarqueeNewLuckyGiftBarrageBinding
import com.pribevo.room.databinding.RoomMarqueeNobilityBinding
import com.pribevo.room.databinding.RoomMarqueeYearMonsterArriveBinding
import com.pribevo.room.databinding.RoomMarqueeYearMonsterNotArriveBinding
import com.pribevo.room.databinding.RoomMarqueeYearMonsterNoticeBinding
import com.pribevo.room.databinding.RoomMarqueeYearMonsterRankBinding
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import app.welvoto.SvgaMemoryGuard
import ixvinix.MsgBadgeHelper

import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Registers itself as a lifecycle observer of owner, so destroy runs on ON_DESTROY. All coroutines
 * use owner's lifecycleScope, so with a null owner no timing job is launched and the exit
 * animation never starts.
 */
class MarqueeManager(parent: FrameLayout, val owner: LifecycleOwner?) :
    LifecycleObserver {
    private val container: FrameLayout = parent
    /**
     * Pending items in arrival order; showNext removes from the front. Copy-on-write, so adds from
     * enqueue and removals by showNext need no extra locking.
     */
    val queue = CopyOnWriteArrayList<MarqueeAnimBean>()
    /**
     * Stays false until init has registered the observer. setEnabled can turn it off later, and
     * then enqueue drops new items.
     */
    private var enabled = false
    private var enterJob: Job? = null
    private var exitJob: Job? = null
    private val displayDuration = 2000L  //默认显示时长
    /**
     * Hold time read by the enter job; every create* method resets it to displayDuration before it
     * inflates its view.
     */
    private var currentDuration = displayDuration
    /**
     * Becomes true when the enter animation starts. It goes back to false when an exit finds the
     * queue empty, or just before the next item is shown after the gap. enqueue uses it to decide
     * whether to start playback itself.
     */
    var isRunning = false

    // 入场动画
    private var enterAnimator: ObjectAnimator? = ObjectAnimator.ofPropertyValuesHolder(
        container,
        PropertyValuesHolder.ofFloat(
            "translationX",
            ScreenUtils.getScreenWidth().toFloat(),
            0f
        ),
        PropertyValuesHolder.ofFloat("alpha", 0f, 1f)
    ).apply {
        // Starts the container one screen width to the right and slides it to 0 while fading in.
        // On a 1080 px wide screen, translationX runs from 1080 to 0 over 500 ms, and the
        // overshoot carries it briefly past 0 before it settles.
        interpolator = OvershootInterpolator()
        duration = 500
    }

    // 退场动画
    private var exitAnimator: ObjectAnimator? = ObjectAnimator.ofPropertyValuesHolder(
        container,
        PropertyValuesHolder.ofFloat(
            "translationX",
            0f,
            -ScreenUtils.getScreenWidth().toFloat()
        ),
        PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
    ).apply {
        // Slides the container one screen width to the left while fading it out over 300 ms.
        duration = 300
        interpolator = AccelerateInterpolator()
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Drops the finished item's view and puts the container back at x = 0. Alpha stays
                // at 0 until the next enter animation raises it.
                container.removeAllViews()
                container.translationX = 0f
                // With nothing waiting, playback stops here; the next enqueue call restarts it.
                if (queue.isEmpty()) {
                    this@MarqueeManager.isRunning = false
                    return
                }
                // Replaces any pending gap job so only one delayed showNext is scheduled.
                exitJob?.cancel()
                exitJob = null
                exitJob = owner?.lifecycleScope?.launch(Dispatchers.Main) {
                    delay(1000)
                    // The queue is checked again after the one-second gap because setEnabled may
                    // have cleared it meanwhile. isRunning is reset first so the state matches the
                    // idle case until the enter animation sets it again.
                    if (queue.isNotEmpty()) {
                        this@MarqueeManager.isRunning = false
                        showNext()
                    }
                }
            }
        })
    }

    init {
        owner?.lifecycle?.addObserver(this)
        enabled = true
    }

    /**
     * Adds the item and, when idle, starts it at once. A busy manager picks up the new item from
     * the exit listener instead.
     */
    fun enqueue(bean: MarqueeAnimBean) {
        if (!enabled) return
        queue.add(bean)
        if (!isRunning) {
            showNext()
        }
    }


    /**
     * Does nothing on an empty queue. The item's view is put in place before the enter animator
     * starts, so the view slides in together with the container.
     */
    private fun showNext() {
        if (queue.isEmpty()) return
        val item = queue.removeFirst()
        showItem(item)
        // 入场动画开始后计时，到时启动退场动画
        enterAnimator?.addListener(object : AnimatorListenerAdapter() {
            // The listener removes itself on its first call, so each showNext adds exactly one
            // one-shot listener and listeners don't pile up on the shared enter animator.
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                animation.removeListener(this)
                isRunning = true
                // Cancels the previous hold timer so an older item's timer can't start the exit
                // animation early.
                enterJob?.cancel()
                enterJob = owner?.lifecycleScope?.launch {
                    delay(currentDuration) // 停留2s
                    // Cancels any pending gap job before the exit starts, so a leftover delayed
                    // showNext can't run during this item's exit.
                    exitJob?.cancel()
                    exitAnimator?.start()
                }
            }

        })
        enterAnimator?.start()
    }

    /**
     * Builds the view for item.type, 1 to 12, and puts it in the container. Any other type, a
     * type-2 item without its bean, or a thrown exception leaves the container empty, but showNext
     * still runs the enter and exit animations for that slot.
     */
    private fun showItem(item: MarqueeAnimBean) {
        try {
            container.removeAllViews()
            val view = when (item.type) {
                //礼物
                1 -> createGiftView(
                    BaseApplication.instance, item.giftRoomSceneBean
                )
                //幸运礼物
                2 -> {
                    // A small lucky gift reuses the plain scrolling gift layout; the big one uses
                    // the SVGA-backed layout.
                    item.luckyGiftRoomSceneBean?.let { bean ->
                        if (bean.isSmall) {
                            //小跑
                            createLuckyGiftFloatView(BaseApplication.instance, bean)
                        } else {
                            //大跑
                            createNewLuckyGiftView(BaseApplication.instance, bean)
                        }
                    }
                }
                //游戏
                3 -> {
                    createGameView(BaseApplication.instance, item.gameRoomSceneBean)
                }
                //守护
                4 -> {
                    createGuardView(BaseApplication.instance, item.guardRoomSceneBean)
                }
                //金蛋游戏
                5 -> {
                    createGoldEggView(BaseApplication.instance, item.goldEggRoomSceneBean)
                }
                //贵族
                6 -> {
                    createNobilityView(BaseApplication.instance, item.nobilitySceneBean)
                }
                //连送礼物
                7 -> {
                    createGiftContinuityView(BaseApplication.instance, item.giftContinuityBean)
                }
                //幸运宝箱
                8 -> {
                    createLuckyBoxView(BaseApplication.instance, item.luckyBoxPoolBean)
                }
                //年兽公告
                9 -> {
                    createYearMonsterNoticeView(
                        BaseApplication.instance, item.yearMonsterNoticeBean
                    )
                }
                //年兽降临
                10 -> {
                    createYearMonsterArriveView(
                        BaseApplication.instance, item.yearMonsterArriveBean
                    )
                }
                //年兽排行
                11 -> {
                    createYearMonsterRankView(
                        BaseApplication.instance, item.yearMonsterRankBean
                    )
                }
                //年兽未出现
                12 -> {
                    createYearMonsterNotArriveView(
                        BaseApplication.instance, item.yearMonsterNotArriveBean
                    )
                }
                else -> null
            }

            // The inflated view is added here rather than at inflation, because every inflate call
            // passes attachToRoot = false.
            view?.let {
                container.addView(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.error("setMarqueeLayout崩溃: ${e.message ?: ""}")
        }
    }

    /**
     * The text is built from the sender's nick, the first receiver's nick, the count and the gift
     * name. first() throws on an empty receiver list, and showItem's catch then logs it and leaves
     * no view.
     */
    private fun createGiftView(context: Context, bean: GiftRoomSceneBean?): View? {
        currentDuration = displayDuration
        val view = LayoutInflater.from(context)
            .inflate(R.layout.room_gift_float_barrage1, container, false)
        val binding = DataBindingUtil.bind<RoomGiftFloatBarrage1Binding>(view)!!
        bean?.let {
            binding.marqueeView.text =
                "${it.sender?.nick} 赠送 ${
                    it.receiver?.first()?.nick
                } ${it.num}个 ${it.giftName}"
            GlideImageLoader.loadImageWithPlaceholderDefaults(
                context,
                it.giftIcon,
                binding.ivGift
            )
            // Scrolling is posted through two message-queue hops, the view and then marqueeView,
            // so it starts only after the new view has been laid out.
            view.post { postStartScroll(binding) }
        }
        return view
    }

    private fun postStartScroll(binding: RoomGiftFloatBarrage1Binding) {
        binding.marqueeView.post {
            startScroll(binding)
        }
    }

    private fun startScroll(binding: RoomGiftFloatBarrage1Binding) {
        binding.marqueeView.startScroll()
    }

    private fun postStartScrollLater(binding: RoomGiftFloatBarrage1Binding) {
        binding.marqueeView.post {
            startScrollView(binding)
        }
    }

    private fun startScrollView(binding: RoomGiftFloatBarrage1Binding) {
        binding.marqueeView.startScroll()
    }

    /**
     * Uses the same layout as createGiftView, but the text comes from a formatted string resource.
     * The lucky multiplier is also shown as "×N" in the asset number font, for example "×50" when
     * luckyTimes is 50.
     */
    private fun createLuckyGiftFloatView(
        context: Context, bean: LuckyGiftRoomSceneBean?
    ): View? {
        currentDuration = displayDuration
        val view = LayoutInflater.from(context)
            .inflate(R.layout.room_gift_float_barrage1, container, false)
        val binding = DataBindingUtil.bind<RoomGiftFloatBarrage1Binding>(view)!!
        bean?.let {
            val desc = TextFormatter.getFormattedString(
                R.string.room_new_lucky_gift_floating_content,
                it.sender?.nick,
                it.luckyTimes,
                it.giftName
            )
            val listType = SpannableString(desc)
            binding.marqueeView.text = listType
            binding.msnGiftNum.text = "×${it.luckyTimes}"
            DisplayUtils.setFontFromAssets(binding.msnGiftNum, "font/num_font.ttf")
            val resolveImageUrl = it.giftIcon
            GlideImageLoader.loadImageWithPlaceholderDefaults(
                context, resolveImageUrl, binding.ivGift
            )
            view.post { postStartScrollLater(binding) }
        }
        return view
    }


    /**
     * bean is non-null because showItem only calls this inside let. The background SVGA comes from
     * a bundled asset rather than a URL, and the gift icon fills its image slot.
     */
    private fun createNewLuckyGiftView(
        context: Context, bean: LuckyGiftRoomSceneBean
    ): View? {
        currentDuration = displayDuration
        val view = LayoutInflater.from(context)
            .inflate(R.layout.room_marquee_new_lucky_gift_barrage, container, false)
        val binding = DataBindingUtil.bind<RoomMarqueeNewLuckyGiftBarrageBinding>(view)!!
        binding.msnGiftNum.text = "×${bean.luckyTimes}"
        DisplayUtils.setFontFromAssets(binding.msnGiftNum, "font/num_font.ttf")
        loadLuckGiftSvg(context, binding.viewContentBg, bean.giftIcon, LuckyGiftBarrageTask(bean, binding, view))
        return view
    }

    /**
     * Nothing is drawn unless the bean and its screenBackground are both present; otherwise an
     * empty inflated layout is returned. The same pattern holds for the guard, game, gold egg,
     * continuity, lucky box and year monster views.
     */
    private fun createNobilityView(
        context: Context, bean: NobilitySceneBean?
    ): View? {
        currentDuration = displayDuration
        val view = LayoutInflater.from(context)
            .inflate(R.layout.room_marquee_nobility, container, false)
        val binding = DataBindingUtil.bind<RoomMarqueeNobilityBinding>(view)!!
        bean?.let {
            it.screenBackground?.let { background ->
                loadSvgConfig(
                    context, binding.viewContentBg, background, it.guestIcon, null, NobilityBarrageTask(it, context, binding, view)
                )
            }
        }
        return view
    }

    private fun createGuardView(
        context: Context,
        bean: GuardRoomSceneBean?
    ): View? {
        currentDuration = displayDuration
        val view = LayoutInflater.from(context)
            .inflate(R.layout.room_marquee_guard_barrage, container, false)
        val binding = DataBindingUtil.bind<RoomMarqueeGuardBarrageBinding>(view)!!
        bean?.let {
            it.screenBackground?.let { background ->
                loadSvgConfig(
                    context, binding.viewContentBg, background, it.guestIcon, null, GuardBarrageTask(it, context, binding, view)
                )
            }
        }
        return view
    }

    private fun createGameView(
        context: Context,
        bean: GameRoomSceneBean?
    ): View? {
        // For the game view, the SVGA is drawn into svgaGameIcon rather than into a viewContentBg.
        currentDuration = displayDuration
        val view = LayoutInflater.from(context)
            .inflate(R.layout.room_marquee_game_barrage, container, false)
        val binding = DataBindingUtil.bind<RoomMarqueeGameBarrageBinding>(view)!!
        bean?.let {
            it.screenBackground?.let {bg->
                loadSvgConfig(
                    context, binding.svgaGameIcon, bg, it.guestIcon, null, GameBarrageMarquee(it, context, binding, view)
                )
            }
        }
        return view
    }

    private fun createGoldEggView(
        context: Context,
        bean: GoldEggRoomSceneBean?
    ): View? {
        currentDuration = displayDuration
        // Inflated without a parent, so the root's layout_* attributes are not applied.
        // container.addView then gives it FrameLayout's default layout params.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.room_marquee_gold_egg, null, false)
        val binding = DataBindingUtil.bind<RoomMarqueeGoldEggBinding>(view)!!
        bean?.let {
            it.screenBackground?.let { background ->
                loadSvgConfig(
                    context, binding.viewContentBg, background, it.guestIcon, null, GiftIconLoader(context, it, binding, view)
                )
            }
        }
        return view
    }


    /**
     * Sets up an endlessly looping SVGA (loops = 0) that clears when stopped and keeps its last
     * frame. The guest icon is loaded into a dynamic entity shared with the SVGA callback. The
     * task function is handed only to the guest-icon target. If background.icon is null or its
     * first entry is null, the task is not passed anywhere here and the text is never filled. An
     * empty icon list makes first() throw, and the error is logged below.
     */
    private fun loadSvgConfig(
        context: Context,
        view: SVGAImageView,
        background: GiftScreenBackground,
        guestIconUrl: String?,
        guestIconUrlDefault: String?,
        function: () -> Unit
    ) {
        try {
            view.loops = 0
            view.clearsAfterStop = true
            view.fillMode = SVGAImageView.FillMode.Forward
            val gifIcon = SVGADynamicEntity()
            // The guest icon is requested at 20 dp.
            if (background.icon?.first() != null) {
                GlideImageLoader.loadBitmap(context,
                    DisplayUtils.resolveImageUrl(guestIconUrl),
                    SvgaConfigTarget(gifIcon, background, function),
                    DisplayUtils.dpToPx(20))
            }
            // Every caller in this class passes null for guestIconUrlDefault, so this branch does
            // not run for them.
            guestIconUrlDefault?.let {
                GlideImageLoader.loadBitmapWithDefaults(context,
                    DisplayUtils.resolveImageUrl(guestIconUrlDefault),
                    IconGiftTarget(gifIcon))

            }
            val parser = SVGAParser(context)
            // A malformed background URL throws from URL() and lands in the catch below. No SVGA
            // is then drawn, although the view is still returned by the caller.
            parser.decodeFromURL(
                URL(DisplayUtils.resolveImageUrl(background.url)),
                SvgaCallback(view, gifIcon)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.error("setSVGConfig崩溃: ${e.message ?: ""}")
        }
    }

    /**
     * Works like loadSvgConfig, but decodes the bundled "luck_gift_marquee.svga" asset. The task
     * is passed to the playback callback instead of to an icon target, so it runs once the
     * animation has been decoded.
     */
    private fun loadLuckGiftSvg(
        context: Context, view: SVGAImageView, guestIconUrl: String?, function: () -> Unit
    ) {
        try {
            view.loops = 0
            view.clearsAfterStop = true
            view.fillMode = SVGAImageView.FillMode.Forward
            val gifIcon = SVGADynamicEntity()
            guestIconUrl?.let {
                GlideImageLoader.loadBitmapWithDefaults(context,
                    DisplayUtils.resolveImageUrl(guestIconUrl),
                    SvgaIconTarget(gifIcon))
            }
            val parser = SVGAParser(context)
            parser.decodeFromAssets("luck_gift_marquee.svga", SvgaPlaybackCallback(function, view, gifIcon))
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.error("setSVGConfig崩溃: ${e.message ?: ""}")
        }

    }

    private fun createGiftContinuityView(
        context: Context, bean: GiftContinuityBean?
    ): View? {
        currentDuration = displayDuration
        val view = LayoutInflater.from(context)
            .inflate(R.layout.room_marquee_gift_continuity, container, false)
        val binding = DataBindingUtil.bind<RoomMarqueeGiftContinuityBinding>(view)!!
        bean?.let {
            it.screenBackground?.let { background ->
                loadSvgConfig(
                    context,
                    binding.viewContentBg,
                    background,
                    it.sender?.icon,
                    null,
                    GiftContinuityMarquee(context, it, binding, view)
                )
            }
        }
        return view
    }

    private fun createLuckyBoxView(
        context: Context, bean: LuckyBoxPoolBean?
    ): View? {
        currentDuration = displayDuration
        val view = LayoutInflater.from(context)
            .inflate(R.layout.room_marquee_lucky_box, container, false)
        val binding = DataBindingUtil.bind<RoomMarqueeLuckyBoxBinding>(view)!!
        bean?.let {
            it.screenBackground?.let { background ->
                loadSvgConfig(
                    context,
                    binding.viewContentBg,
                    background,
                    it.guestIcon,
                    null,
                    LuckyBoxMarquee(it, context, binding, view)
                )
            }
        }
        return view
    }

    /**
     * Picks a random room from roomIdList. If the bean is missing, the list is null or empty, or
     * the chosen entry is null, it posts empty room and member ids with the LIVE room type.
     * JumpScenes.Monster is sent as the scene either way.
     */
    private fun onArriveClick(bean: YearMonsterArriveBean?, it: View) {

        val info = bean?.let {
            if (it.roomIdList?.isNotEmpty() == true) {
                it.roomIdList?.random()
            } else null
        }
        val roomId = info?.roomId ?: ""
        val memberId = info?.memberId ?: ""
        val roomType = info?.roomType ?: RoomType.LIVE.value
        val scene = JumpScenes.Monster.value
        LiveDataBus.post(
            "JUMP_OTHER_ROOM", JumpOtherRoom(roomId, memberId, roomType, scene)
        )
    }

    private fun createYearMonsterArriveView(
        context: Context, bean: YearMonsterArriveBean?
    ): View? {
        currentDuration = displayDuration
        val view = LayoutInflater.from(context)
            .inflate(R.layout.room_marquee_year_monster_arrive, container, false).also {
                // The whole banner is clickable and posts the jump event; the click does not touch
                // the marquee queue.
                it.setOnClickListener {
                    onArriveClick(bean, it)
                }
            }
        val binding = DataBindingUtil.bind<RoomMarqueeYearMonsterArriveBinding>(view)!!
        bean?.let {
            it.screenBackground?.let { background ->
                loadSvgConfig(
                    context, binding.viewContentBg, background, it.guestIcon, null,
                    YearMonsterArriveBarrage(context, binding, view)
                )
            }
        }
        return view
    }

    private fun createYearMonsterNoticeView(
        context: Context, bean: YearMonsterNoticeBean?
    ): View? {
        currentDuration = displayDuration
        val view = LayoutInflater.from(context)
            .inflate(R.layout.room_marquee_year_monster_notice, container, false)
        val binding = DataBindingUtil.bind<RoomMarqueeYearMonsterNoticeBinding>(view)!!
        bean?.let {
            it.screenBackground?.let { background ->
                loadSvgConfig(
                    context, binding.viewContentBg, background, it.guestIcon, null,
                    YearMonsterNoticeBarrage(context, binding, view)
                )
            }
        }
        return view
    }

    private fun createYearMonsterRankView(
        context: Context, bean: YearMonsterRankBean?
    ): View? {
        currentDuration = displayDuration
        val view = LayoutInflater.from(context)
            .inflate(R.layout.room_marquee_year_monster_rank, container, false)
        val binding = DataBindingUtil.bind<RoomMarqueeYearMonsterRankBinding>(view)!!
        bean?.let {
            it.screenBackground?.let { background ->
                loadSvgConfig(
                    context, binding.viewContentBg, background, it.guestIcon, null,
                    YearMonsterRankBarrage(it, context, binding, view)
                )
            }
        }
        return view
    }

    private fun createYearMonsterNotArriveView(
        context: Context, bean: YearMonsterNotArriveBean?
    ): View? {
        currentDuration = displayDuration
        val view = LayoutInflater.from(context)
            .inflate(R.layout.room_marquee_year_monster_not_arrive, container, false)

        val binding = DataBindingUtil.bind<RoomMarqueeYearMonsterNotArriveBinding>(view)!!
        bean?.let {
            it.screenBackground?.let { background ->
                loadSvgConfig(
                    context, binding.viewContentBg, background, it.guestIcon, null,
                    YearMonsterMarquee(context, binding, view)
                )
            }
        }
        return view
    }

    /**
     * Cancels both jobs and both animators, removes their listeners and drops the references, so
     * later ?. calls on them do nothing. It also clears the container.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun destroy() {
        enterJob?.cancel()
        enterJob = null
        exitJob?.cancel()
        exitJob = null
        enterAnimator?.cancel()
        enterAnimator?.removeAllListeners()
        enterAnimator = null
        exitAnimator?.cancel()
        exitAnimator?.removeAllListeners()
        exitAnimator = null
        container.removeAllViews()
    }

    // 开启/关闭弹幕，并清空队列
    fun setEnabled(value: Boolean) {
        // The queue is cleared on both enable and disable. An item already on screen finishes its
        // enter, hold and exit normally, and the exit then finds the queue empty and stops.
        enabled = value
        queue.clear()
    }

    /**
     * Does the same work as the hold coroutine in showNext: wait currentDuration, then start the
     * exit.
     */
    private suspend fun animatorStart() {
        delay(currentDuration)
        exitAnimator?.start()
    }

    /**
     * Waits the one-second gap and shows the next item, without the queue check and isRunning
     * reset that the exit listener does.
     */
    private suspend fun delayedRefresh() {
        delay(1000)
        showNext()
    }

    /**
     * Runs the task before it builds the drawable, so the banner text is filled in the same step
     * that starts the looping animation. Errors from the task or from playback are only printed.
     */
    class SvgaPlaybackCallback(
        private val onReady: () -> Unit,
        private val view: SVGAImageView,
        private val entity: SVGADynamicEntity
    ) : SvgaMemoryGuard() {
        /**
         * Decode errors are ignored, so the SVGA view simply stays blank.
         */
        override fun onError() {}

        override fun loadVideo(videoItem: SVGAVideoEntity) {
            try {
                onReady()
                val drawable = SVGADrawable(videoItem, entity)
                view.setImageDrawable(drawable)
                view.startAnimation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Glide target whose only job is to place the loaded bitmap into the shared dynamic entity.
     */
    class SvgaIconTarget(
        private val entity: SVGADynamicEntity
    ) : CustomTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            // 将加载好的 Bitmap 注入 SVGA 中名为 "iconGift" 的图片占位符
            entity.setDynamicImage(resource, "iconGift")
        }

        override fun onLoadCleared(errorDrawable: Drawable?) {
        }
    }
    /**
     * Implements () -> Unit so it can be passed as the task to loadSvgConfig. When invoked, it
     * loads the gift icon bitmap and hands it to GiftIconTarget, which builds the banner text.
     */
    class GiftIconLoader(
        private val context: Context,
        private val bean: GoldEggRoomSceneBean,
        private val binding: RoomMarqueeGoldEggBinding,
        private val view: View
    ) : () -> Unit {

        override fun invoke() = loadGiftIcon()

        private fun loadGiftIcon() {
            GlideImageLoader.loadBitmapWithDefaults(
                context,
                DisplayUtils.resolveImageUrl(bean.giftIcon),// 资源路径/url
                GiftIconTarget(bean, context, binding,view) // 处理加载成功后的图文拼接逻辑
            )
        }

        /**
         * Builds the gold egg banner once the gift icon bitmap is ready. The text is the first
         * formatted string with two highlighted names, then an optional "N连砸 " count, then the
         * second formatted string with a 12 dp egg image and a 15 dp gift image in place of its
         * placeholders.
         */
        class GiftIconTarget(
            private val bean: GoldEggRoomSceneBean,
            private val context: Context,
            private val binding: RoomMarqueeGoldEggBinding,
            private val view: View
        ) : CustomTarget<Bitmap>() {

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                try {
                    val ssb = SpannableStringBuilder()

                    val expertText = SpannableString(TextFormatter.getFormattedString(R.string.room_gold_egg_floating_content1, bean.guestNick, bean.hammerName))

                    // The offsets assume the formatted text puts guestNick at index 2 and
                    // hammerName two characters after the end of the nick. With a 3-character nick
                    // and a 4-character hammer name, the spans cover [2, 5) and [7, 11).
                    expertText.setSpan(ForegroundColorSpan(Color.parseColor("#FFE870")), 2, 2 + bean.guestNick.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    expertText.setSpan(ForegroundColorSpan(Color.parseColor("#FFE870")), 4 + bean.guestNick.length, 4 + bean.guestNick.length + bean.hammerName.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    ssb.append(expertText)

                    // The count is added only for more than one smash; times = 3 appends "3连砸 ".
                    if (bean.times > 1) {
                        ssb.append("${bean.times}连砸 ")
                    }

                    val giftText = SpannableString(TextFormatter.getFormattedString(
                        R.string.room_gold_egg_floating_content2,
                        bean.giftNum,
                        bean.giftPrice,
                        bean.giftName
                    ))
                    // 蛋
                    val goldenEggDrawable = MsgBadgeHelper.getGoldenEggDrawable()
                    goldenEggDrawable.setBounds(0, 0, DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(12))
                    // If "#GOLD" or "#ICON" is missing from the formatted text, indexOf returns -1
                    // and setSpan throws. The catch then leaves the banner text unset.
                    giftText.setSpan(CenteredImageSpan(goldenEggDrawable), giftText.indexOf("#GOLD"), giftText.indexOf("#GOLD") + "#GOLD".length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    // 礼物
                    val d = BitmapDrawable(context.resources, resource)
                    d.setBounds(0, 0, DisplayUtils.dpToPx(15), DisplayUtils.dpToPx(15))
                    giftText.setSpan(CenteredImageSpan(d), giftText.indexOf("#ICON"), giftText.indexOf("#ICON") + "#ICON".length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    ssb.append(giftText)

                    binding.banner.text = ssb
                    // Posted so the margins are computed after layout, when view.width is known.
                    view.post { adjustMarginsAndRelayout(binding, view) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }



            override fun onLoadCleared(errorDrawable: Drawable?) {}

            /**
             * The margins are fractions of the root width. A 1000 px wide view gets a left margin
             * of 175 px and a right margin of 172 px. The relayout call is posted after
             * requestLayout so it runs once the new margins are in effect.
             */
            private fun adjustMarginsAndRelayout(binding: RoomMarqueeGoldEggBinding, view: View) {
                val textlayoutParams = binding.banner.layoutParams as ViewGroup.MarginLayoutParams
                textlayoutParams.leftMargin = (view.width * 0.1757).toInt()
                textlayoutParams.rightMargin = (view.width * 0.1727).toInt()
                binding.banner.requestLayout()
                binding.banner.post { relayoutBanner(binding) }
            }

            private fun relayoutBanner(binding: RoomMarqueeGoldEggBinding) {
                binding.banner.relayout()
            }
        }
    }
}
