/*
 * Drives the screen layer of a voice room with nine mic seats: it flies gift icons between seat
 * avatars, shows emoji over seats, and turns seat taps into seat actions. Room messages arrive
 * through RoomVariableManager, and handleRoomMessage passes sound status, seat lists and charm
 * updates into the view models, then decides whether to post a join or leave request for the mix.
 * Gift events from LiveDataBus become queued animation items, and a single lock flag lets only one
 * item start at a time. After the icon loads, a coroutine delay and then a main-thread handler
 * post release that lock in turn. Seat taps choose a dialog, a bottom sheet or a user card from
 * the current user's anchor, manager and mic-host status, then call the view models.
 */
package com.pribevo.room.ui.view.fragment.voicechat

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.reflect.TypeToken
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.config.EmojiConfigBean
import com.pribevo.common.service.model.room.MicMemberInfo
import com.pribevo.common.service.model.room.MicSeatInfo
import com.pribevo.common.service.model.room.RoomEmojiBean
import com.pribevo.common.service.model.room.RoomRole
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.commonsdk.view.dialog.AlertDialogUtil
import com.pribevo.commonsdk.view.dialog.BottomSheet
import com.pribevo.room.R
import com.pribevo.room.data.room_scene.GiftRoomSceneBean
import com.pribevo.room.databinding.RoomFragmentVoiceUiBinding
import com.pribevo.room.ui.manager.RoomVariableManager
import com.pribevo.room.ui.vm.BaseRoomViewModel
import com.pribevo.room.ui.vm.LiveRoomViewModel
import com.pribevo.room.ui.vm.MicUserCharms
import com.pribevo.room.ui.vm.PublicMsgViewModel
import com.pribevo.room.ui.vm.VoiceViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import permission2.PermissionRequester
import app.view.setSafeClickListener
import java.util.LinkedList

/**
 * Registered with ARouter under this path so the fragment can be created by path instead of by
 * class reference.
 */
@Route(path = "/room/RoomVoiceUiFragment")
class RoomVoiceUIFragment : BaseFragment<RoomFragmentVoiceUiBinding>() {
    override fun getLayoutId() = R.layout.room_fragment_voice_ui

    /**
     * Shared with the host activity; handleRoomMessage writes micSeat, micState and reads
     * micEnabled here, and the tap handlers read the same fields.
     */
    protected val liveRoomViewModel by activityViewModels<LiveRoomViewModel>()

    /**
     * Scoped to this fragment and bound to the layout in initView; it holds the nine seat holders
     * getSeat0 to getSeat8 that every seat lookup here reads.
     */
    protected val voiceViewModel by viewModels<VoiceViewModel>()
    private val publicMsgViewModel by viewModels<PublicMsgViewModel>()
    protected val baseRoomViewModel by activityViewModels<BaseRoomViewModel>()


    /**
     * The single pending hide timer for emoji views; each new emoji cancels and replaces it.
     */
    private var emojiJob: Job? = null
    /**
     * Pending gift animation items, guarded by synchronizing on the list itself; own gifts go to
     * the head and others to the tail.
     */
    private val giftQueue by lazy { LinkedList<FlyGiftAnimBean>() }
    @Volatile
    private var isGiftAnimRunning = false
    private val giftDelayMs = 500L // 两个礼物之间的延迟时间
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Used only for the fallback start point in initData, as a drop below the top of ivTopBg.
     */
    private val giftYOffset = DisplayUtils.dpToPx(80)
    /**
     * Half the screen width in pixels, read once from the system display metrics; a 1080 px wide
     * screen gives 540.
     */
    private val centerX by lazy { Resources.getSystem().displayMetrics.widthPixels / 2 }
    private val giftSizePx = DisplayUtils.dpToPx(50)
    /**
     * Left edge that centres a giftSizePx image horizontally; with centerX 540 and giftSizePx 150
     * it is 540 - 75 = 465.
     */
    private val giftStartX by lazy { centerX - giftSizePx / 2 }
    /**
     * Computed once, on the first gift animation, from the screen position of seat 6's avatar: its
     * top minus half of 35 dp minus half the gift size, so the middle stop sits just above that
     * avatar. Being lazy, it keeps this value even if the layout later moves.
     */
    private val giftStartY by lazy {
        val userAvatarLocation = IntArray(2)
        binding.ivUserMic6.getLocationOnScreen(userAvatarLocation)
        userAvatarLocation[1] - DisplayUtils.dpToPx(35) / 2 - giftSizePx / 2
    }
    /**
     * The coroutine that waits giftDelayMs before scheduling the lock release; it is replaced each
     * time an icon loads.
     */
    private var pendingGiftJob: Job? = null



    /**
     * Callers turn a null id into an empty string, except inviteToSeat, which is given the null as
     * it is.
     */
    private fun getCurrentRoomId(): String? {
        return baseRoomViewModel.roomInfo.value?.roomIdStr
    }

    /**
     * 加载表情图片
     */
    private fun loadEmojiImage(url: String, imageView: ImageView, isGif: Boolean) {
        // Bypasses Glide's memory cache for these loads; for a GIF result the loop count is set to
        // 1 so it plays once instead of repeating.
        Glide.with(requireContext())
            .asDrawable()
            .load(url)
            .skipMemoryCache(true)
            .listener(object : RequestListener<Drawable> {
                // Returning false leaves failure handling to Glide's normal path for the target.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    if (isGif && resource is GifDrawable) {
                        resource.setLoopCount(1)
                    }
                    // Returning false lets Glide still place the drawable into imageView.
                    return false
                }
            })
            .into(imageView)
    }

    /**
     * Items arriving once the lifecycle has fallen below CREATED are dropped. An own gift goes to
     * the head, so it plays next, ahead of every waiting item but without interrupting the one
     * already running.
     */
    private fun addGiftToQueue(giftAnimBean: FlyGiftAnimBean, isMEssage: Boolean) {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return
        synchronized(giftQueue) {
            // 自己送的礼物优先播放
            if(isMEssage){
                giftQueue.add(0, giftAnimBean)
            } else{
                giftQueue.add(giftAnimBean)
            }
            // Called while holding the queue's monitor; the nested synchronized in
            // playNextGiftAnim re-enters it, which JVM monitors allow.
            playNextGiftAnim()
        }
    }

    /**
     * Starts at most one item: it pops the head only when the queue is non-empty and nothing is in
     * flight, setting the flag first, so calls made before resetAnimationLock just leave items
     * waiting.
     */
    private fun playNextGiftAnim() {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return
        synchronized(giftQueue) {
            if (giftQueue.size > 0 && !isGiftAnimRunning) {
                isGiftAnimRunning = true
                // LinkedList.pop removes the first element, which is where addGiftToQueue puts own
                // gifts.
                val itemBean = giftQueue.pop()
                startGiftAnim(itemBean)
            }
        }
    }

    /**
     * Clears the lock and tries the next item; errors thrown while starting it, including
     * OutOfMemoryError, are printed rather than thrown out of the handler callback.
     */
    private fun resetAnimationLock() {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) return
        isGiftAnimRunning = false
        try {
            playNextGiftAnim()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Releases the lock 1000 ms later on the main looper. After a successful load the chain is 500
     * ms in the coroutine plus these 1000 ms, so the next gift starts about 1.5 s after the
     * previous one launched. Each flight lasts 320 + 1000 + 320 + 200 = 1840 ms, so flights
     * overlap. After a failed load only the 1000 ms applies. onDestroy drops posts still waiting.
     */
    private fun scheduleGiftPlay() {
        handler.postDelayed({
            resetAnimationLock()
        }, 1000L)
    }

    /**
     * 查找座位位置
     */
    private fun getSeatLocation(targetMemberId: String?): IntArray {
        val location = IntArray(2)
        if (targetMemberId.isNullOrEmpty()){
            return location
        }
        // 检查各个座位
        when {
            targetMemberId == voiceViewModel.getSeat0().peekValue()?.member?.memberId -> {
                binding.ivUserMic0.getLocationOnScreen(location)
            }
            targetMemberId == voiceViewModel.getSeat1().peekValue()?.member?.memberId -> {
                binding.ivUserMic1.getLocationOnScreen(location)
            }
            targetMemberId == voiceViewModel.getSeat2().peekValue()?.member?.memberId -> {
                binding.ivUserMic2.getLocationOnScreen(location)
            }
            targetMemberId == voiceViewModel.getSeat3().peekValue()?.member?.memberId -> {
                binding.ivUserMic3.getLocationOnScreen(location)
            }
            targetMemberId == voiceViewModel.getSeat4().peekValue()?.member?.memberId -> {
                binding.ivUserMic4.getLocationOnScreen(location)
            }
            targetMemberId == voiceViewModel.getSeat5().peekValue()?.member?.memberId -> {
                binding.ivUserMic5.getLocationOnScreen(location)
            }
            targetMemberId == voiceViewModel.getSeat6().peekValue()?.member?.memberId -> {
                binding.ivUserMic6.getLocationOnScreen(location)
            }
            targetMemberId == voiceViewModel.getSeat7().peekValue()?.member?.memberId -> {
                binding.ivUserMic7.getLocationOnScreen(location)
            }
            targetMemberId == voiceViewModel.getSeat8().peekValue()?.member?.memberId -> {
                binding.ivUserMic8.getLocationOnScreen(location)
            }
        }

        return location
    }

    /**
     * 开始礼物动画（接受对象包装数据）
     * @param bean 礼物动画数据包装类
     */
    private fun startGiftAnim(bean: FlyGiftAnimBean) {
        val targets = bean.targetIds
        if (targets.isEmpty()) return

        DebugLog.logLongDebug(TAG, "startGiftAnim imgurl: ${bean.giftIcon}")
        Glide.with(requireContext()).asBitmap()
            .load(DisplayUtils.resolveImageUrl(bean.giftIcon)).into(object : SimpleTarget<Bitmap>(){
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The views are built on the UI thread; if activity is null, the block is not
                    // run.
                    activity?.runOnUiThread {
                        targets.forEach { memberId ->
                            val targetLocation = getSeatLocation(memberId)
                            // Rejects the {0, 0} result of getSeatLocation, and also any avatar
                            // lying at the screen's left or top edge.
                            if (targetLocation.isNotEmpty() && targetLocation.size >= 2 &&
                                targetLocation[0] > 0 && targetLocation[1] > 0
                            ) {
                                val giftImageView = ImageView(context)
                                // The image is pinned to the top-left corner of clPk, and
                                // moveGiftAnim writes screen coordinates into translationX/Y,
                                // which are offsets from this corner.
                                val layoutParams = ConstraintLayout.LayoutParams(
                                    giftSizePx,
                                    giftSizePx
                                ).apply {
                                    topToTop = R.id.clPk
                                    startToStart = R.id.clPk
                                }
                                giftImageView.setImageBitmap(resource)
                                giftImageView.scaleType = ImageView.ScaleType.FIT_CENTER
                                // Measured before layout only so moveGiftAnim can log a measured
                                // width and height.
                                giftImageView.measure(
                                    View.MeasureSpec.UNSPECIFIED,
                                    View.MeasureSpec.UNSPECIFIED
                                )
                                binding.rootLayout.addView(giftImageView, layoutParams)
                                // All images for one gift share the same bitmap and start point.
                                moveGiftAnim(
                                    giftImageView,
                                    bean.startPos[0].toFloat(),
                                    bean.startPos[1].toFloat(),
                                    targetLocation[0].toFloat(),
                                    targetLocation[1].toFloat(),
                                )

                            }
                        }
                        // Once every image has launched, any earlier wait still pending is
                        // cancelled so this path schedules only one release.
                        pendingGiftJob?.cancel()
                        pendingGiftJob = null
                        // lifecycleScope is cancelled when the fragment is destroyed, which also
                        // stops this release chain.
                        pendingGiftJob = lifecycleScope.launch {
                            delay(giftDelayMs)
                            scheduleGiftPlay()
                        }
                    }
                }

                // With no icon nothing is shown, and the lock is still released after 1000 ms so
                // the queue keeps moving.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    scheduleGiftPlay()
                }

            })

    }

    /**
     * 移动礼物动画
     */
    private fun moveGiftAnim(
        giftImage: ImageView,
        fromX: Float,
        fromY: Float,
        toX: Float,
        toY: Float
    ) {
        // Runs enter, hold-and-fly and fade in sequence: 320 ms decelerating from (fromX, fromY)
        // to (giftStartX, giftStartY) while scale grows 0.3 to 1.5 and alpha 0.3 to 1, then a 1000
        // ms hold, then 320 ms to (toX, toY) shrinking to 0.75, then a 200 ms fade; 1840 ms in
        // all.
        DebugLog.logLongError(
            TAG,
            "moveGiftAnim imgHash:${giftImage.hashCode()} centerX:${centerX}-- fromX:$fromX  fromY:$fromY toX:$toX  toY:$toY width:${giftImage.measuredWidth}  height:${giftImage.measuredHeight}"
        )
        // 1. 入场动画：淡入 + 展开 + 移动到中心
        val fadeIn = ObjectAnimator.ofFloat(giftImage, "alpha", 0.3f, 1.0f)
        // Scaling is about the view's pivot, which is its centre unless set otherwise.
        val scaleXUp = ObjectAnimator.ofFloat(giftImage, "scaleX", 0.3f, 1.5f)
        val scaleYUp = ObjectAnimator.ofFloat(giftImage, "scaleY", 0.3f, 1.5f)

        // The start values make the image jump to the sender's point at once, whatever its layout
        // position.
        val moveToCenterX = ObjectAnimator.ofFloat(giftImage, "translationX", fromX, giftStartX.toFloat())
        val moveToCenterY = ObjectAnimator.ofFloat(giftImage, "translationY", fromY, giftStartY.toFloat())

        val enterAnim = AnimatorSet().apply {
            playTogether(fadeIn, scaleXUp, scaleYUp, moveToCenterX, moveToCenterY)
            duration = 320
            interpolator = DecelerateInterpolator()
        }

        // 2. 停留后飞向目标并缩小
        val scaleXDown = ObjectAnimator.ofFloat(giftImage, "scaleX", 1.5f, 0.75f)
        val scaleYDown = ObjectAnimator.ofFloat(giftImage, "scaleY", 1.5f, 0.75f)
        val standAnim = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(giftImage, "translationX", giftStartX.toFloat(), toX),
                ObjectAnimator.ofFloat(giftImage, "translationY", giftStartY.toFloat(), toY),
                scaleXDown, scaleYDown)
            // This delay inside the sequence is the pause at the centre point before the image
            // flies to its target.
            startDelay =1000
            duration = 320
        }

        // 3. 退场动画：淡出
        val fadeOutAnim = ObjectAnimator.ofFloat(giftImage, "alpha", 1.0f, 0.0f).apply {
            duration = 200
        }

        // 4. 完整动画序列
        val fullAnim = AnimatorSet().apply {
            playSequentially(enterAnim, standAnim, fadeOutAnim)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Removing each image at the end keeps rootLayout from collecting one view per
                    // gift target; onAnimationEnd also runs if the set is cancelled.
                    binding.rootLayout.removeView(giftImage)
                }
            })
        }

        fullAnim.start()
    }

    /**
     * A null or unknown emojiId shows nothing and leaves the current hide timer alone. Every seat
     * whose member matches gets the emoji, and seat 0 uses the anchor's emoji view rather than a
     * user one.
     */
    private fun showRoomEmoji(emoji: RoomEmojiBean) {
        // 通过 emojiId 从配置中获取表情消息
        val emojiConfig = ConfigCache.findEmoji(emoji.emojiId?.toInt())
        if (emojiConfig != null) {
            voiceViewModel.getSeat1().peekValue()?.let { seat ->
                if (emoji.memberId == seat.member?.memberId) {
                    // A missing randomNum becomes 0, which picks the first result image when
                    // emojiText has one.
                    showEmojiOnView(binding.ivUserEmoji1, emojiConfig, emoji.randomNum ?: 0)
                }
            }
            voiceViewModel.getSeat2().value?.let { seat ->
                if (emoji.memberId == seat.member?.memberId) {
                    showEmojiOnView(binding.ivUserEmoji2, emojiConfig, emoji.randomNum ?: 0)
                }
            }
            voiceViewModel.getSeat3().value?.let { seat ->
                if (emoji.memberId == seat.member?.memberId) {
                    showEmojiOnView(binding.ivUserEmoji3, emojiConfig, emoji.randomNum ?: 0)
                }
            }
            voiceViewModel.getSeat4().value?.let { seat ->
                if (emoji.memberId == seat.member?.memberId) {
                    showEmojiOnView(binding.ivUserEmoji4, emojiConfig, emoji.randomNum ?: 0)
                }
            }
            voiceViewModel.getSeat5().value?.let { seat ->
                if (emoji.memberId == seat.member?.memberId) {
                    showEmojiOnView(binding.ivUserEmoji5, emojiConfig, emoji.randomNum ?: 0)
                }
            }
            voiceViewModel.getSeat6().value?.let { seat ->
                if (emoji.memberId == seat.member?.memberId) {
                    showEmojiOnView(binding.ivUserEmoji6, emojiConfig, emoji.randomNum ?: 0)
                }
            }
            voiceViewModel.getSeat7().value?.let { seat ->
                if (emoji.memberId == seat.member?.memberId) {
                    showEmojiOnView(binding.ivUserEmoji7, emojiConfig, emoji.randomNum ?: 0)
                }
            }
            voiceViewModel.getSeat8().value?.let { seat ->
                if (emoji.memberId == seat.member?.memberId) {
                    showEmojiOnView(binding.ivUserEmoji8, emojiConfig, emoji.randomNum ?: 0)
                }
            }
            voiceViewModel.getSeat0().peekValue()?.let { seat ->
                if (emoji.memberId == seat.member?.memberId) {
                    showEmojiOnView(binding.ivAnchorEmoji, emojiConfig, emoji.randomNum ?: 0)
                }
            }

            // One shared timer: each emoji restarts the 3.5 s countdown, and when it fires every
            // emoji view is hidden. An emoji at 0 s on seat 1 and one at 2 s on seat 3 therefore
            // both vanish at 5.5 s.
            emojiJob?.cancel()
            emojiJob = lifecycleScope.launch {
                delay(3500)
                binding.ivAnchorEmoji.visibility = View.GONE
                binding.ivUserEmoji8.visibility = View.GONE
                binding.ivUserEmoji7.visibility = View.GONE
                binding.ivUserEmoji6.visibility = View.GONE
                binding.ivUserEmoji5.visibility = View.GONE
                binding.ivUserEmoji4.visibility = View.GONE
                binding.ivUserEmoji3.visibility = View.GONE
                binding.ivUserEmoji2.visibility = View.GONE
                binding.ivUserEmoji1.visibility = View.GONE
            }
        }
    }

    /**
     * Three cases. If emojiSign is set and randomNum is a valid index into emojiText, that result
     * image loads as a one-play GIF; with emojiText of three URLs, randomNum 2 picks the third and
     * randomNum 3 falls back. If emojiSign is set otherwise, emojiSign itself loads with no loop
     * limit. If emojiSign is empty, emojiSignStatic loads through GlideImageLoader. The view is
     * made visible in every case.
     */
    private fun showEmojiOnView(imageView: ImageView, config: EmojiConfigBean, randomNum: Int) {
        if(!StringUtils.isEmpty(config.emojiSign)) {
            // 有多张结果图时按随机数选取
            if(!config.emojiText.isNullOrEmpty() && randomNum in config.emojiText.indices && randomNum >=0){
                val emojiImgUrl = config.emojiText[randomNum]
                loadEmojiImage(emojiImgUrl, imageView, true)
            }else{
                loadEmojiImage(config.emojiSign ?: "", imageView, false)
            }

        } else {
            // 其他情况显示静态图片
            GlideImageLoader.loadImage(context, config.emojiSignStatic, imageView, null, 0)
        }
        imageView.visibility = View.VISIBLE
    }


    /**
     * Registers the room message observer and, in VOICE rooms, seeds seat 0 from roomInfo with its
     * member id, icon and room name, marked micHost and not soundWavesHost. It then wires seat
     * taps: seat 0 opens its member's card in VOICE rooms and otherwise goes through
     * onMicSeatTapped like the other seats.
     */
    override fun initView() {
        binding.viewModel = voiceViewModel
        // This key must match the one onDestroy uses to remove the observer.
        val roomVMKey = RoomVoiceUIFragment::class.java.simpleName
        RoomVariableManager.observe(this,roomVMKey) {
            handleRoomMessage(it)
        }


        // roomInfo is read once here; if it is still null, seat 0 is not seeded and setRoomType is
        // not called.
        baseRoomViewModel.roomInfo.value?.let {
            if (it.roomType == RoomType.VOICE.value) {
                voiceViewModel.getSeat0().updateValue(
                    MicSeatInfo(
                        MicMemberInfo(
                            it.memberId.toString(), it.icon ?: "", it.roomName,
                            nobility = baseRoomViewModel.roomUserInfo.value?.userBaseInfo?.nobilityLevel,
                            soundWavesHost = false, micHost = true
                        ), 0
                    )
                )
            }
            // A null roomType falls back to VOICE.
            voiceViewModel.setRoomType(it.roomType ?: RoomType.VOICE.value)
        }

        binding.ivUserMic0.setSafeClickListener {
            if (baseRoomViewModel.roomInfo.value?.roomType == RoomType.VOICE.value) {
                // In VOICE rooms a tap on an empty seat 0 does nothing.
                voiceViewModel.getSeat0().peekValue()?.member?.memberId?.let {
                    openUserCardInternal(it)
                }
            } else {
                onMicSeatTapped(voiceViewModel.getSeat0().peekValue(), 0)
            }
        }

        // Each view passes its own seat number, and that number is what every later dialog and
        // view model call receives as the seat index.
        binding.ivUserMic1.setSafeClickListener { onMicSeatTapped(voiceViewModel.getSeat1().peekValue(), 1) }
        binding.ivUserMic2.setSafeClickListener { onMicSeatTapped(voiceViewModel.getSeat2().peekValue(), 2) }
        binding.ivUserMic3.setSafeClickListener { onMicSeatTapped(voiceViewModel.getSeat3().peekValue(), 3) }
        binding.ivUserMic4.setSafeClickListener { onMicSeatTapped(voiceViewModel.getSeat4().peekValue(), 4) }
        binding.ivUserMic5.setSafeClickListener { onMicSeatTapped(voiceViewModel.getSeat5().peekValue(), 5) }

        binding.ivUserMic6.setSafeClickListener { onMicSeatTapped(voiceViewModel.getSeat6().peekValue(), 6) }
        binding.ivUserMic7.setSafeClickListener { onMicSeatTapped(voiceViewModel.getSeat7().peekValue(), 7) }
        binding.ivUserMic8.setSafeClickListener { onMicSeatTapped(voiceViewModel.getSeat8().peekValue(), 8) }

    }

    override fun initData() {
        // 监听礼物动画事件（使用对象传递）
        LiveDataBus.observe("ROOM_VOICE_GIFT_ANIM", GiftRoomSceneBean::class.java, this, Observer {
            // Gifts with no receivers are ignored, and so is a list that gives no ids.
            if (it.receiver.isNullOrEmpty()) return@Observer
            val targetids = ArrayList<String>()
            it.receiver.forEach { receiver ->
                targetids.add(receiver.memberId)
            }
            if (targetids.isEmpty()) return@Observer
            // 检查是否是自己的礼物
            val isMyGift = it.sender?.memberId == UserPrefs.getCurrentUserId().toString()

            // 发送者位置
            val startloc = getSeatLocation(it.sender?.memberId.toString())
            // A sender not found on a seat starts at the horizontal centre, giftYOffset below
            // ivTopBg's top. With centerX 540, giftSizePx 150, that top at 100 and giftYOffset
            // 240, the start is (465, 340). The fallback writes into the array getSeatLocation
            // returned.
            if (startloc.isEmpty() || startloc.size < 2 || startloc[0] <= 0 || startloc[1] <= 0) {
                val userAvatarLocation = IntArray(2)
                binding.ivTopBg.getLocationOnScreen(userAvatarLocation)
                startloc[0] = centerX - giftSizePx / 2
                startloc[1] = userAvatarLocation[1] + giftYOffset
            }
            // 创建动画包装对象
            val animBean = FlyGiftAnimBean(startloc, targetids, it.giftId, it.giftIcon)

            // Own gifts jump ahead of every waiting gift.
            addGiftToQueue(animBean, isMyGift)
        })

        LiveDataBus.observe("SEND_ROOM_EMOJI", RoomEmojiBean::class.java, this, Observer {
            showRoomEmoji(it)
        })
        // This observer is registered only if anchorFlag is already true when initData runs. In
        // VOICE rooms, when the updated user is on seat 0, it changes that seat's nick (falling
        // back to "Host") and icon and posts the same seat object back.
        if(baseRoomViewModel.anchorFlag.value == true){
            LiveDataBus.observe("user_info_update", UserInfo::class.java, this, Observer {
                if(baseRoomViewModel.roomType == RoomType.VOICE.value){
                    if(it.userBaseInfo?.memberId.toString() == voiceViewModel.getSeat0().peekValue()?.member?.memberId){
                        voiceViewModel.getSeat0().peekValue()?.let { info ->
                            info.member?.nick = it.userBaseInfo?.nick ?: "Host"
                            info.member?.icon = it.userBaseInfo?.icon
                            voiceViewModel.getSeat0().updateValue(info)
                        }

                    }
                }
            })
        }
    }

    /**
     * Removes the observer under the same key used in initView, then drops lock releases still
     * waiting in the main handler and the emoji hide timer so neither runs after the fragment is
     * gone.
     */
    override fun onDestroy() {
        val roomVMKey = RoomVoiceUIFragment::class.java.simpleName
        RoomVariableManager.removeObserver(roomVMKey) {
            handleRoomMessage(it)
        }
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        emojiJob?.cancel()
        emojiJob = null
    }

    override fun shouldFitSystemWindows(): Boolean = false

    /**
     * downSeat runs from the callback given to PermissionRequester.requestMicrophone, with the
     * chosen seat index, an empty completion and an empty string when the room id is unknown.
     */
    private fun onChangeMicConfirmed(index: Int, view: View) {
        PermissionRequester.requestMicrophone(this, {
            voiceViewModel.downSeat(getCurrentRoomId() ?: "", baseRoomViewModel.roomType, index) {

            }
        })
    }

    /**
     * Same flow as onChangeMicConfirmed, but calls upSeat to take the chosen seat.
     */
    private fun onRequestSpeakConfirmed(index: Int, view: View) {
        PermissionRequester.requestMicrophone(this, {
            voiceViewModel.upSeat(getCurrentRoomId() ?: "", baseRoomViewModel.roomType, index) {

            }
        })
    }

    private fun showChangeMicDialog(index: Int, isOnMic: Boolean = false) {
        if (liveRoomViewModel.micSeat.value != null) {
            // Without an attached activity no dialog is shown.
            val context = activity ?: return
            AlertDialogUtil.createAlertDialog(
                context = context,
                content = TextFormatter.getFormattedString(R.string.change_mic, liveRoomViewModel.micSeat.value?.position.toString(), index),
                rightString = TextFormatter.getStringRes(R.string.public_sure),
                leftString = TextFormatter.getStringRes(R.string.public_cancel),
                rightListener = { v ->
                    onChangeMicConfirmed(index, v)
                }
            )
        } else {
            if (isOnMic) {
                PermissionRequester.requestMicrophone(this, {
                    voiceViewModel.inviteToSeat(getCurrentRoomId(), index, baseRoomViewModel.roomType, {

                    })
                })
            } else {
                val context = activity ?: return
                AlertDialogUtil.createAlertDialog(
                    context = context,
                    content = TextFormatter.getStringRes(R.string.request_to_speak),
                    rightString = StringUtils.getString(R.string.public_sure),
                    leftString = TextFormatter.getStringRes(R.string.public_cancel),
                    rightListener = { view ->
                        onRequestSpeakConfirmed(index, view)
                    }
                )
            }
        }
    }

    // The host flag of my own seat, which handleRoomMessage stores in micSeat.
    private fun isMicHost() = liveRoomViewModel.micSeat.value?.member?.micHost == true

    private fun openUserCardInternal(memberId:String){
        // Anchor maps to ANCHOR. A room manager (the manager list) maps to ADMIN. Everyone else
        // maps to USER.
        val targetRole = if(baseRoomViewModel.anchorFlag.value == true) RoomRole.ANCHOR.value
        else if(baseRoomViewModel.isManager) {
            if (baseRoomViewModel.isManager) RoomRole.ADMIN.value else RoomRole.USER.value
        }
        else RoomRole.USER.value
        // Opened through childFragmentManager, so the card belongs to this fragment; an unknown
        // room id is passed as an empty string.
        RouteNavigator.showRoomUserInfoDialog(
            childFragmentManager,
            memberId,
            baseRoomViewModel.roomType,
            targetRole,
            getCurrentRoomId()?:""
        )
    }

    // 麦位点击处理
    private fun onMicSeatTapped(user: MicSeatInfo?,index: Int) {
        // An empty seat (null info) lets the anchor, or a mic host or manager on a seat above 0,
        // open the option sheet; anyone else gets the move or request dialog. A locked seat is
        // checked next, and an unlocked seat without a member is treated like an empty one. A
        // seated member opens their user card.
        if (user == null) {
            //空麦
            if (baseRoomViewModel.anchorFlag.value == true) {
                // The sheet's isSelf argument is true only when micEnabled is exactly false.
                showMicOptionsSheet(1,index,liveRoomViewModel.micEnabled.value == false)
            } else if ((isMicHost() ||
                        baseRoomViewModel.containsManager(baseRoomViewModel.currentUserInfo.value?.userBaseInfo?.memberId.toString())) &&
                index > 0
            ) {
                showMicOptionsSheet(1,index,liveRoomViewModel.micEnabled.value == false)
            } else {
                showChangeMicDialog(index)
            }
            return
        }

        if (user.locked == true) {
            // The && binds tighter than ||, so a non-anchor is blocked when the index is 0 or
            // below, or when they are not a manager and micEnabled is not true. A manager tapping
            // locked seat 3 reaches the sheet, and so does a non-manager on seat 3 with micEnabled
            // true; anyone but the anchor on seat 0 gets the toast.
            if (baseRoomViewModel.anchorFlag.value != true &&
                (!baseRoomViewModel.containsManager(baseRoomViewModel.currentUserInfo.value?.userBaseInfo?.memberId.toString()) &&
                        liveRoomViewModel.micEnabled.value != true || index <= 0)
            ) {
                ToastHelper.showStringRes(R.string.seat_is_locked)
                return
            }
            showMicOptionsSheet(2,index,liveRoomViewModel.micEnabled.value == false)
        } else {
            if(user.member == null) {
                if (baseRoomViewModel.anchorFlag.value == true) {
                    showMicOptionsSheet(1,index,liveRoomViewModel.micEnabled.value == false)
                } else if ((isMicHost() ||
                            baseRoomViewModel.containsManager(baseRoomViewModel.currentUserInfo.value?.userBaseInfo?.memberId.toString())) &&
                    index > 0
                ) {
                    showMicOptionsSheet(1,index,liveRoomViewModel.micEnabled.value == false)
                } else {
                    showChangeMicDialog(index)
                }
            }
            else {
                user.member?.memberId?.let {
                    openUserCardInternal(it)
                }

            }
        }
    }

    /**
     * Type 0 offers only the first option. Type 1 adds a lock item and any other type adds an
     * unlock item. Mic hosts and VOICE-room anchors see two items; anyone else also gets a third,
     * a mic item whose text depends on isSelf.
     */
    private fun showMicOptionsSheet(type:Int,index: Int,isSelf:Boolean) {
        val sheet = when (type) {
            0->{ arrayOf("${TextFormatter.getFormattedString(R.string.voice_mic_opt, index)}") }
            1->{ if(isMicHost() || (baseRoomViewModel.roomType == RoomType.VOICE.value && baseRoomViewModel.anchorFlag.value == true))arrayOf(
                TextFormatter.getFormattedString(R.string.voice_mic_opt,index),
                TextFormatter.getFormattedString(R.string.voice_mic_opt1,index)
            ) else arrayOf(
                TextFormatter.getFormattedString(R.string.voice_mic_opt,index),
                TextFormatter.getFormattedString(R.string.voice_mic_opt1,index),
                TextFormatter.getStringRes(if(isSelf)R.string.voice_mic_opt4 else R.string.voice_mic_opt3)

            )
            }
            else->{
                if(isMicHost() || (baseRoomViewModel.roomType == RoomType.VOICE.value && baseRoomViewModel.anchorFlag.value == true)) arrayOf(
                    TextFormatter.getFormattedString(R.string.voice_mic_opt,index),
                    TextFormatter.getFormattedString(R.string.voice_mic_opt2,index)
                )else arrayOf(
                    TextFormatter.getFormattedString(R.string.voice_mic_opt,index),
                    TextFormatter.getFormattedString(R.string.voice_mic_opt2,index),
                    TextFormatter.getStringRes(if(isSelf)R.string.voice_mic_opt4 else R.string.voice_mic_opt3)
                )
            }
        }
        // Shown through childFragmentManager so the sheet belongs to this fragment.
        val sheetDialog = BottomSheet.show(childFragmentManager,sheet)
        sheetDialog.setOnItemSelectListener(object : BottomSheet.OnItemSelectListener {
            override fun onItemSelected(position: Int, item: String) {
                // take the seat; lock it (an empty seat) or unlock it (a locked one); turn my mic on or off
                val roomId = getCurrentRoomId()
                // The type == 2 branch must precede the plain position == 1 branch; otherwise a
                // locked seat would be locked again instead of unlocked.
                when {
                    position == 0 -> voiceViewModel.inviteToSeat(roomId, index, baseRoomViewModel.roomType) {}
                    position == 1 && type == 2 -> voiceViewModel.unlockSeat(roomId, baseRoomViewModel.roomType, index) {}
                    position == 1 -> voiceViewModel.lockSeat(roomId, baseRoomViewModel.roomType, index) {}
                    // isSelf true sends 0 and false sends 1 to muteMember.
                    position == 2 -> publicMsgViewModel.muteMember(roomId ?: "", if (isSelf) 0 else 1, baseRoomViewModel.roomType) {}
                }
            }
        })
    }



    /**
     * Each of the three keys is handled on its own: sound status, the seat list JSON and the charm
     * JSON. Any exception, such as malformed JSON, is printed, and the keys after it in the same
     * message are skipped; a bad mikeInfo, for one, also drops that message's charm update.
     */
    private fun handleRoomMessage(message: Map<String, String>) {
        try {
            message["roomSoundWaves"]?.let {
                voiceViewModel.applyStatusCode(it)
            }
            message["mikeInfo"]?.let {
                val seats: ArrayList<MicSeatInfo>? = GsonUtils.fromJson(it, object : TypeToken<ArrayList<MicSeatInfo>>() {}.type)
                seats?.let {
                    // Copied into a new list of nullable entries before being set on micSeatList.
                    baseRoomViewModel.micSeatList.value = ArrayList<MicSeatInfo?>(seats)
                    // With no seat of mine, isMicHost() becomes false and the mix is left if the
                    // mic was enabled. When seated with the mic disabled, a join is requested.
                    voiceViewModel.updateSeats(seats) { mySeat ->
                        liveRoomViewModel.micSeat.value = mySeat
                        if (mySeat != null) {
                            // My seat's mic status is mirrored into micState.
                            liveRoomViewModel.micState.value = mySeat.member?.micStatus
                            if(liveRoomViewModel.micEnabled.value == false){

                                // A join is posted only when micEnabled is exactly false; a null
                                // micEnabled posts nothing.
                                LiveDataBus.post("REQUEST_JOIN_MIX", true)
                            }
                        } else if(liveRoomViewModel.micEnabled.value == true){
                            // With no seat of mine, a leave is posted only when micEnabled is
                            // exactly true.
                            LiveDataBus.post("REQUEST_JOIN_MIX", false)
                        }
                    }
                }
            }
            message["roomVoiceSeatCharmUpdate"]?.let {charms ->
                GsonUtils.fromJson(charms,MicUserCharms::class.java)?.let {charm->
                    voiceViewModel.refreshCharms(charm)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
