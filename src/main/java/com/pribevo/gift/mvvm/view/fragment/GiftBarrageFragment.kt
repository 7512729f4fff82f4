/*
 * Shows gift effects for one screen mode by listening to bus events and sending each gift to up to
 * three outputs: a child slide fragment that lists the sender and receiver, a GiftAnimManager that
 * is given the SVGA and EVA player views, and a local queue that animates the gift icon in this
 * layout. handleSlideEvent builds both a slide entry and a GiftAnimData from one event. In a room,
 * only gifts with an animation go to the manager; outside a room, each GiftAnimData goes to
 * animList. The queue plays one entry at a time under isRunning: startAnimation plays the head,
 * the animation's end calls showNext, and the delayed tick removes the head and calls
 * startAnimation again. initView must run first, because it injects the router arguments and
 * builds the manager before any observer can fire.
 */
package com.pribevo.gift.mvvm.view.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.PropertyValuesHolder.ofFloat
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.model.gift.AddGiftSlideEventData
import com.pribevo.common.service.model.gift.GiftAnimData
import com.pribevo.common.service.model.gift.GiftBean
import com.pribevo.common.service.model.gift.GiftType
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseApplication
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.gift.R
import com.pribevo.gift.databinding.GiftBarrageFragmetBinding
import com.pribevo.gift.mvvm.view.utils.manager.GiftAnimManager
import gift.sound.GiftSoundPlayer
import com.bumptech.glide.request.transition.Transition
import java.util.LinkedList
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.pribevo.gift.mvvm.view.utils.manager.AnimScheduler

@Route(path = "/gift/GiftBarrageFragment")
class GiftBarrageFragment : BaseFragment<GiftBarrageFragmetBinding>(),
    AnimScheduler {
    override fun getLayoutId(): Int = R.layout.gift_barrage_fragmet

    //是否处于pk中
    @Autowired
    @JvmField
    var isPkNow = false

    /**
     * This stays null until initView runs. Every use goes through a safe call, so manager-bound
     * events that arrive earlier do nothing.
     */
    private var animManager: GiftAnimManager? = null

    /** 是否静音 SVGA 动画 */
    @Autowired
    @JvmField
    var audioMute = false

    /**
     * Decides whether handleSlideEvent sends the animation to the manager or to the local queue.
     * The slide observer also ignores events whose inRoom flag differs from this value.
     */
    @Autowired
    @JvmField
    var inRoom = false

    /**
     * This is true from the moment startAnimation takes the head entry until onAnimationTick
     * clears it, so a second entry cannot start while one is playing.
     */
    @Volatile
    private var isRunning = false

    companion object {
        /**
         * Runs 1000 ms after showNext(). It clears the running flag, drops the head entry that
         * just finished, and starts the next one. Once the fragment is destroyed the state is
         * below CREATED, so a late tick does nothing.
         */
        private fun onAnimationTick(fragment: GiftBarrageFragment) {
            if (!fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return
            fragment.isRunning = false
            try {
                // The size check keeps removeFirst from throwing NoSuchElementException on an
                // empty list.
                if (fragment.animList.size > 0) fragment.animList.removeFirst()
                fragment.startAnimation()
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Defaults to 1 unless the router supplies a value. Here it is only passed on to the slide
     * fragment.
     */
    @Autowired
    @JvmField
    var roomType: Int = 1

    private val soundPlayer by lazy {
        GiftSoundPlayer()
    }

    private val handler by lazy {
        // The no-argument Handler binds to the looper of the thread that first reads this lazy
        // value, and that happens in showNext.
        Handler()
    }

    private val animList by lazy {
        // FIFO of pending icon animations. The head is the entry now playing and stays in the list
        // until the tick removes it. addAnimation and startAnimation touch it only inside
        // synchronized(animList).
        LinkedList<GiftAnimData>()
    }

    private val slideFragment by lazy { GiftSlideAnimFragment() }

    /**
     * Read once when the fragment is built and used in the lucky-gift check in handleSlideEvent.
     * startAnimation reads the current user id again each time instead.
     */
    private var currentUserId = UserPrefs.getCurrentUserId()

    private fun addSlideFragment() {
        // The state is set before the transaction adds the fragment. commitAllowingStateLoss
        // avoids an IllegalStateException after the state has been saved, but the add can then be
        // lost on restore.
        slideFragment.setFragmentState(inRoom, roomType, isPkNow)
        childFragmentManager.beginTransaction().add(
            R.id.fl_gift,
            slideFragment,
            "GiftSlideAnimFragment"
        ).commitAllowingStateLoss()
    }

    /**
     * Does nothing if ConfigCache has no gift for the id. Otherwise it queues a slide entry,
     * unless the gift is ROOM_LUCKY and was sent by the current user, and in every case it builds
     * and routes a GiftAnimData.
     */
    private fun handleSlideEvent(data: AddGiftSlideEventData) {
        // 当前礼物信息
        ConfigCache.findGift(data.giftId, false)?.let { giftBean ->
            if (giftBean.type == GiftType.ROOM_LUCKY.value && currentUserId == data.sendUserId) {

            } else {
                // The event fields below are written to the object that clone() returns, not to
                // the giftBean found in ConfigCache.
                val innerGiftBean = giftBean.clone()
                DebugLog.logLongError(
                    "addGiftSlideAnim",
                    "getGiftInfo giftBean.giftId: ${innerGiftBean.giftId}  count= ${data.giftCount}"
                )
                innerGiftBean.sendUserName = data.sendUserName
                innerGiftBean.targetName = data.targetName
                innerGiftBean.sendPortrait = data.sendPortrait
                innerGiftBean.sendUserGender = data.sendUserGender
                innerGiftBean.sendUserId = data.sendUserId
                innerGiftBean.screenBackground = data.screenBackground

                // A null or empty receivers list falls back to the single receiver fields of the
                // event. Otherwise the first receiver wins; for example, a first receiver with
                // memberId 42 gives receiverId 42.
                if (data.receivers.isNullOrEmpty()) {
                    innerGiftBean.receiverId = data.receiverId
                    innerGiftBean.receiverGender = data.receiverGender
                } else {
                    innerGiftBean.receiverId =
                        data.receivers?.get(0)?.memberId?.toLong()
                    innerGiftBean.receiverGender = data.receivers?.get(0)?.gender
                }

                // The whole receivers list is still stored, even though the single receiver fields
                // use only the first entry.
                innerGiftBean.receivers = data.receivers
                // The event's giftCount is carried on the bean as batchCount.
                innerGiftBean.batchCount = data.giftCount
                innerGiftBean.luckyNum = data.luckyNum

                innerGiftBean.interceptSendFlag = data.interceptSendFlag
                innerGiftBean.fullMicSend = data.fullMicSend
                innerGiftBean.anchorId = data.anchorId
                slideFragment.enqueueGift(innerGiftBean)
            }


            // With a receivers list, receiverId comes from the first receiver's memberId. The
            // isSelf check in startAnimation compares against this value.
            val giftAnim = GiftAnimData(
                gift_id = data.giftId,
                sendUserName = data.sendUserName,
                sendPortrait = data.sendPortrait,
                targetName = data.receivers?.firstOrNull()?.nick,
                targetPortrait = data.receivers?.firstOrNull()?.icon,
                receiverId = data.receivers?.firstOrNull()?.memberId?.toLong() ?: data.receiverId,
                screenBackground = data.screenBackground
            )
            // In a room, a gift with an empty animation field gets no effect animation at all;
            // outside a room, every gift enters the icon queue.
            if (inRoom) {
                if (!giftBean.animation.isNullOrEmpty()) {
                    animManager?.addGiftAnim(giftAnim)
                }
            } else {
                addAnimation(giftAnim)
            }
        }
    }

    private fun observeEvents() {
        // The observer is bound to this fragment as its lifecycle owner. Events that arrive while
        // the fragment is not RESUMED are dropped, not held back.
        LiveDataBus.observe("ADD_GIFT_SLIDE_EVENT", AddGiftSlideEventData::class.java, this, Observer {
            if (lifecycle.currentState == Lifecycle.State.RESUMED && it.inRoom == inRoom) {
                handleSlideEvent(it)
            }
        })

        // Combo events skip the config lookup and go straight to the manager.
        LiveDataBus.observe("ADD_GIFT_COMBA_ANIM_EVENT", GiftAnimData::class.java, this, Observer {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                animManager?.addGiftAnim(it)
            }
        })

        // Local slide events pass the GiftBean to the slide fragment unchanged, without a clone or
        // field mapping.
        LiveDataBus.observe("ADD_GIFT_LOCAL_SLIDE_ANIM_EVENT", GiftBean::class.java, this, Observer {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                slideFragment.enqueueGift(it)
            }
        })
    }

    /**
     * These holders are created once and shared by the animators of every entry. The translationY
     * holders are built per entry because their values depend on isSelf.
     */
    private val scaleXIn = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f)
    private val scaleYIn = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)

    private val alphaIn = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)

    private val scaleXOut = PropertyValuesHolder.ofFloat("scaleX", 1f, 0f)
    private val scaleYOut = PropertyValuesHolder.ofFloat("scaleY", 1f, 0f)
    private val alphaOut = PropertyValuesHolder.ofFloat("alpha", 1f, 0f)

    /**
     * The pulse grows the icon to 1.5 times its size and the rebound brings it back to 1.
     */
    private val scaleXPulse = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.5f)
    private val scaleYPulse = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.5f)
    private val scaleXRebound = PropertyValuesHolder.ofFloat("scaleX", 1.5f, 1f)
    private val scaleYRebound = PropertyValuesHolder.ofFloat("scaleY", 1.5f, 1f)

    /**
     * Starts the head of animList only when nothing is running; otherwise it returns and the entry
     * waits for the next tick. A gift with no animation gets the icon sequence, a gift with an
     * animation goes to the manager, and an unknown gift is skipped.
     */
    private fun startAnimation() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            // Locks the same monitor as addAnimation. That call already holds it, and the lock is
            // reentrant.
            synchronized(animList) {
                DebugLog.logLongError("startAnimation", "startAnimation giftAnimList.size:${animList.size}   isRunning:$isRunning")
                if (animList.size > 0 && !isRunning) {
                    isRunning = true
                    // The head is only read here. onAnimationTick removes it after showNext's
                    // delay.
                    val first = animList.first

                    // An unknown gift still calls showNext, so the queue keeps moving.
                    val giftBean = ConfigCache.findGift(first?.gift_id, false)
                    if (giftBean != null) {
                        if (giftBean.animation.isNullOrEmpty()) {
                            val options = RequestOptions()
                            // Glide is given the application instance, so the request is not tied
                            // to this fragment's lifecycle.
                            BaseApplication.requireInstance().let {
                                Glide.with(it)
                            }.asBitmap().load(
                                DisplayUtils.resolveImageUrl(giftBean.icon)
                            ).apply(options).into(object : SimpleTarget<Bitmap>() {
                                // A failed icon load still calls showNext, so one broken image
                                // cannot stall the queue.
                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    super.onLoadFailed(errorDrawable)
                                    showNext()
                                }

                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    binding.giftAnimImage.setImageBitmap(resource)

                                    // One view is reused by every entry, so its alpha and
                                    // translation are reset before the new sequence starts.
                                    binding.giftAnimImage.alpha = 0f

                                    binding.giftAnimImage.translationY = 0f

                                    // 顶部的地址
                                    val topOffsetY = DisplayUtils.dpToPx(10)
                                    // Example at density 3 on a 2400 px high screen: top = 30,
                                    // middle = 2400 - 360 = 2040, image = (2400 - 450) / 2 = 975.
                                    val middleOffsetY =
                                        DisplayUtils.getScreenHeight() - DisplayUtils.dpToPx(120)

                                    // 图片出现的地方
                                    val imageOffsetY =
                                        (DisplayUtils.getScreenHeight() - DisplayUtils.dpToPx(150)) / 2

                                    // Compares the receiverId set in handleSlideEvent with the
                                    // user id as read at this moment.
                                    val isSelf = first?.receiverId == UserPrefs.getCurrentUserId()

                                    // Using the example above, the icon moves 30 to 975 to 2040
                                    // when it is for the current user, and 2040 to 975 to 30
                                    // otherwise, so the two cases move in opposite directions.
                                    val translateIn = if (isSelf) {
                                        ofFloat(
                                            "translationY",
                                            topOffsetY.toFloat(),
                                            imageOffsetY.toFloat()
                                        )
                                    } else {
                                        ofFloat(
                                            "translationY",
                                            middleOffsetY.toFloat(),
                                            imageOffsetY.toFloat()
                                        )
                                    }

                                    val translateOut = if (isSelf) {
                                        ofFloat(
                                            "translationY",
                                            imageOffsetY.toFloat(),
                                            middleOffsetY.toFloat()
                                        )
                                    } else {
                                        ofFloat(
                                            "translationY",
                                            imageOffsetY.toFloat(),
                                            topOffsetY.toFloat()
                                        )
                                    }

                                    val animatorIn = ObjectAnimator.ofPropertyValuesHolder(
                                        binding.giftAnimImage,
                                        scaleXIn,
                                        scaleYIn,
                                        alphaIn,
                                        translateIn
                                    ).apply {
                                        duration = 500
                                    }

                                    val animatorPulse = ObjectAnimator.ofPropertyValuesHolder(
                                        binding.giftAnimImage,
                                        scaleXPulse,
                                        scaleYPulse
                                    ).apply {
                                        duration = 800
                                    }

                                    val animatorRebound =
                                        ObjectAnimator.ofPropertyValuesHolder(
                                            binding.giftAnimImage,
                                            scaleXRebound,
                                            scaleYRebound
                                        ).apply {
                                            duration = 800
                                        }

                                    val animatorOut = ObjectAnimator.ofPropertyValuesHolder(
                                        binding.giftAnimImage,
                                        scaleXOut,
                                        scaleYOut,
                                        alphaOut,
                                        translateOut
                                    ).apply {
                                        duration = 500
                                    }
                                    // Total 500 + 800 + 800 + 500 = 2600 ms. With the 1000 ms
                                    // delay in showNext, each entry takes about 3.6 s.
                                    val animatorSet = AnimatorSet().apply {
                                        playSequentially(
                                            animatorIn,
                                            animatorPulse,
                                            animatorRebound,
                                            animatorOut
                                        )
                                    }
                                    // The AnimatorSet also delivers onAnimationEnd after a cancel,
                                    // so a cancelled sequence still advances the queue.
                                    animatorSet.addListener(object : AnimatorListenerAdapter() {
                                        override fun onAnimationEnd(animation: Animator) {
                                            super.onAnimationEnd(animation)
                                            showNext()
                                        }
                                    })
                                    animatorSet.start()
                                }
                            })
                        } else {
                            // This branch does not call showNext. The queue advances only when
                            // showNext is invoked again.
                            animManager?.addGiftAnim(first!!)
                        }
                    } else {
                        showNext()
                    }
                }
            }
        }
    }

    /**
     * Appends the entry and tries to start it. If one is already running, the entry waits its
     * turn. Before CREATED the data is discarded.
     */
    private fun addAnimation(data: GiftAnimData) {
        DebugLog.logLongError("addGiftAnim", "giftId: ${data.gift_id}")
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            synchronized(animList) {
                DebugLog.logLongError("addGiftAnim", "add to giftAnimList")
                animList.add(data)
                startAnimation()
            }
        }
    }

    override fun showNext() {
        // The 1000 ms pause separates entries. The tick runs through the companion method, which
        // checks the lifecycle first.
        handler?.postDelayed({ onAnimationTick(this) }, 1000)
    }

    override fun initView() {
        // Injection must come first, because inRoom, audioMute, roomType and isPkNow are read
        // right below and in addSlideFragment.
        ARouter.getInstance().inject(this)
        // Gives the binding this fragment's lifecycle.
        binding.setLifecycle(lifecycle)
        // Passes this as the AnimScheduler, which exposes showNext to the manager.
        animManager = GiftAnimManager(this, inRoom, lifecycle, binding.svgaPlayerView, binding.evaPlayerView, this)
        // Applies the injected mute flag to the SVGA player only.
        binding.svgaPlayerView.setAudioMute(audioMute)
        // Observers are registered before the slide fragment is added, so an early event can
        // enqueue into slideFragment before its transaction has run.
        observeEvents()
        addSlideFragment()
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the sound player after the base class has handled its own teardown.
        soundPlayer.release()
    }
}
