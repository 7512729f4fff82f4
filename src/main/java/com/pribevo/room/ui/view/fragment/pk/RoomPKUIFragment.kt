/*
 * Drives the PK overlay of a live room from two inputs: a map of keyed JSON strings from
 * RoomVariableManager, and stage objects from PkStageManager. parsePkMessages decodes each known
 * key and hands it to an update or handle method that writes PKViewModel and LiveRoomViewModel
 * values and touches views. The pkRoomStage key is not handled directly but dispatched through
 * PkStageManager, whose observer calls updatePkStage. That method switches on stage numbers 0 to
 * 8, opening or closing PK mode with changePkMode (which swaps ConstraintSets in switchLayout),
 * restarting coroutine timers and playing result animations. State shared across calls includes
 * isPkOpen, svgPending, countdownActive, the three timer Jobs and animators that are built once
 * and reused across rounds; initView must run first, since it registers the observers and measures
 * the sizes the animations use.
 */
package com.pribevo.room.ui.view.fragment.pk

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Outline
import android.graphics.PointF
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.room.pk.PKEndRES
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.commonsdk.utils.DebugLog
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.room.R
import com.pribevo.room.data.PKTopGuest
import com.pribevo.room.data.PKTopGuestItem
import com.pribevo.room.data.PkAddition
import com.pribevo.room.data.PkCountDown
import com.pribevo.room.data.PkFirstBlood
import com.pribevo.room.data.PkInfo
import com.pribevo.room.data.PkPoint
import com.pribevo.room.data.PkStage
import com.pribevo.room.data.PkThirdPoint
import com.pribevo.room.data.PropOwnerInfo
import com.pribevo.room.databinding.RoomFragmentPkUiBinding
import com.pribevo.room.ui.manager.RoomVariableManager
import com.pribevo.room.ui.manager.pk.PkStageManager
import com.pribevo.room.ui.view.publicmsg.msg.SystemMsg
import com.pribevo.room.ui.vm.BaseRoomViewModel
import com.pribevo.room.ui.vm.LiveRoomViewModel
import com.pribevo.room.ui.vm.PKViewModel
import com.pribevo.room.utils.TransitionAdapter
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import gift.sound.GiftSoundPlayer
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.view.setSafeClickListener
import app.view.setThrottledClickListener

@Route(path = "/room/RoomPKUiFragment")
@InternalCoroutinesApi
class RoomPKUIFragment : BaseFragment<RoomFragmentPkUiBinding>() {

    /**
     * True until playStageSvga runs; updatePkStage plays the begin animation only while this is
     * true and the stage is 2 to 5, and resetPk sets it back so the next round plays it again.
     */
    private var svgPending: Boolean = true

    /**
     * Asset name passed to SVGAParser.decodeFromAssets by playStageSvga.
     */
    private val beginSvgaPath = "svga_pk_begin.svga"

    private val baseViewModel: BaseRoomViewModel by activityViewModels()

    private val liveRoomViewModel: LiveRoomViewModel by activityViewModels()

    /**
     * Scoped to the parent fragment's ViewModelStore, so this PKViewModel instance is shared with
     * whatever else uses that store; requireParentFragment throws IllegalStateException on first
     * access if this fragment has no parent fragment.
     */
    private val pkViewModel: PKViewModel by viewModels({ requireParentFragment() })

    /**
     * Read once on first use; handlePropResult and showThrowOutTip compare its string form with
     * the memberId strings in incoming messages.
     */
    private val currentUserId: Long by lazy { UserPrefs.getCurrentUserId() }

    /**
     * Built in stage 6 from the view model's current names, icons and scores; the
     * ROOM_PK_END_RESULT event opens the end dialog only when this is non-null.
     */
    var endResult: PKEndRES? = null
        private set

    private val grayFilter: ColorMatrixColorFilter by lazy(GrayscaleFilterLambda)
    private val pkEffectHelper: GiftSoundPlayer by lazy(NewInstanceLambda)

    /**
     * Owned by startResultCountdown; each new call cancels the previous one, and resetPk cancels
     * it too.
     */
    private var countDownJob: Job? = null
    /**
     * Starts true; stage 5 sets it false, and stage 6 waits one second before the result animation
     * only while it is still true.
     */
    private var countdownActive = true

    /**
     * Owned by startStageTimer and cancelled by resetPk and onDestroyView.
     */
    private var stageJob: Job? = null

    /**
     * Owned by startCountdownTimer; like the other two jobs, at most one runs because each start
     * cancels its predecessor.
     */
    private var pkJob: Job? = null

    /**
     * Key for the observers registered with RoomVariableManager and PkStageManager; initView
     * appends the room id, and onDestroyView removes by the same key.
     */
    private var observeTag = RoomPKUIFragment::class.java.simpleName

    /**
     * Snapshot of anchorFlag taken in initView; stage 8 uses it to decide whether to show the
     * toast.
     */
    var isOwner = false
        private set

    /**
     * Current PK mode; changePkMode returns early when asked for the mode already held, so
     * repeated stage messages do not replay the layout switch.
     */
    var isPkOpen = false
        private set

    /**
     * Width of clPk, set in initView once it has been laid out; 0 until then, and the result and
     * point animations take their offsets from it.
     */
    var viewWidth = 0

    /**
     * Derived as (viewWidth / 2) / 0.71 with integer halving first: a width of 1080 gives 540 /
     * 0.71 = 760.56, truncated to 760.
     */
    var viewHeight = 0

    /**
     * Measured width of rlPkResultLeft; both result badges use it for their end offsets in
     * playResultAnim.
     */
    var leftResultWidth = 0
    var resultDrawWidth = 0

    /**
     * Bends the path through a control point halfway between start and end in x and at y = 0. For
     * start (100, 300) and end (500, 900) the control is (300, 0), and at fraction 0.5 the point
     * is (300, 300), well above the straight line.
     */
    private val pointEvaluator: TypeEvaluator<PointF> =
        TypeEvaluator { fraction, startValue, endValue ->
            quadBezier(
                fraction, startValue,
                PointF((startValue.x + endValue.x) / 2, 0f),
                endValue
            )
        }

    /** Quadratic Bezier point at t for start p0, control p1 and end p2. */
    private fun quadBezier(t: Float, p0: PointF, p1: PointF, p2: PointF): PointF {
        // With u = 1 - t this is u²·p0 + 2ut·p1 + t²·p2 per axis, so t = 0 returns p0 and t = 1
        // returns p2 exactly.
        val u = 1 - t
        return PointF(
            u * u * p0.x + 2 * u * t * p1.x + t * t * p2.x,
            u * u * p0.y + 2 * u * t * p1.y + t * t * p2.y
        )
    }
    /**
     * Holds the latest point animation from playPointAnim; onPause cancels it when the activity is
     * finishing.
     */
    private var pointAnimator: ValueAnimator? = null

    /**
     * Taken from the seat ImageViews in initView; the cast requires the layout to give those views
     * an AnimationDrawable, otherwise it throws ClassCastException.
     */
    var leftAnimDrawable: AnimationDrawable? = null
    var rightAnimDrawable: AnimationDrawable? = null

    private var leftAnimator: ObjectAnimator? = null

    private var seatAnimator: ValueAnimator? = null

    /**
     * resultAnimator moves the win and fail badges; resultAnimatorSet is the draw badge's
     * follow-up and startAnimator its pop-in. All three are built on first use, reused every
     * round, and cancelled in stage 7 and resetPk.
     */
    private var resultAnimator: AnimatorSet? = null
    private var resultAnimatorSet: AnimatorSet? = null
    private var startAnimator: AnimatorSet? = null

    /**
     * Built on the first switchLayout call: constraintSet copies clPk's constraints as they are at
     * that moment and is applied when leaving PK mode, while rightConstraintSet comes from
     * room_fragment_pk_ui_anim and is applied when entering it.
     */
    private var constraintSet: ConstraintSet? = null
    private var rightConstraintSet: ConstraintSet? = null
    /**
     * leftTransition animates into PK mode and reveals layoutPkInfo when it ends; rightTransition
     * animates out. Both last 400 ms.
     */
    private var leftTransition: AutoTransition? = null
    private var rightTransition: AutoTransition? = null

    override fun initView() {
        // Binds PKViewModel to the layout's data-binding variable, so views bound in XML follow
        // its LiveData.
        binding.setViewModel(pkViewModel)
        pkViewModel.statusText.observe(viewLifecycleOwner) { binding.tvStageTime.text = it }

        // Falls back to false when anchorFlag has no value yet; later changes to anchorFlag are
        // not picked up.
        isOwner = baseViewModel.anchorFlag.value ?: false
        context?.also {
            // The shared parser is initialised with a context here, before playStageSvga asks it
            // to decode from assets.
            SVGAParser.shareParser().init(it)
        }
        // If roomInfo or its roomIdStr is null, Kotlin string concatenation appends the text
        // "null" to the tag.
        observeTag = RoomPKUIFragment::class.java.simpleName + baseViewModel.roomInfo.value?.roomIdStr

        RoomVariableManager.removeObserver(observeTag) {
            parsePkMessages(it)
        }
        // Stages dispatched by parsePkMessages for the pkRoomStage key arrive here, so every stage
        // change goes through updatePkStage.
        PkStageManager.observe(this, observeTag) { updatePkStage(it) }
        RoomVariableManager.observe(this, observeTag) {
            parsePkMessages(it)
        }
        // If clPk is already laid out its width is read now; otherwise a one-shot listener removes
        // itself on the first layout change and records the sizes then.
        binding.clPk.run {
            if (ViewCompat.isLaidOut(this) && !this.isLayoutRequested) {
                viewWidth = width
                viewHeight = ((viewWidth / 2) / 0.71).toInt()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        viewWidth = v.width
                        viewHeight = ((viewWidth / 2) / 0.71).toInt()
                    }
                })
            }
        }

        // Same now-or-after-layout pattern as clPk, recording the draw badge's measured width.
        binding.ivPkResultDraw.run {
            if (ViewCompat.isLaidOut(this) && !this.isLayoutRequested) {
                resultDrawWidth = this.measuredWidth
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        resultDrawWidth = v.measuredWidth
                    }
                })
            }
        }
        // Same pattern for the left result badge, whose width feeds the badge offsets in
        // playResultAnim.
        binding.rlPkResultLeft.run {
            if (ViewCompat.isLaidOut(this) && !this.isLayoutRequested) {
                leftResultWidth = this.measuredWidth
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        leftResultWidth = v.measuredWidth
                    }
                })
            }
        }

        // lifecycleScope uses Dispatchers.Main.immediate, so on the main thread this block
        // normally runs at once; it wires the seat drawables and click handlers.
        lifecycleScope.launch {
            leftAnimDrawable = binding.ivLeftSeatAnim.drawable as AnimationDrawable
            rightAnimDrawable = binding.ivRightSeatAnim.drawable as AnimationDrawable
            // The left seat background opens the fight list for the left side; both vRightSeatBg
            // and vRight open it for the right side.
            binding.vLeftSeatBg.setThrottledClickListener {
                showFightList(true)
            }
            binding.vRightSeatBg.setThrottledClickListener {
                showFightList(false)
            }
            binding.tvPkAttention.setSafeClickListener {
                pkViewModel.followUser()
            }
            binding.vRight.setThrottledClickListener {
                showFightList(false)
            }
            binding.tvLocalPropUse.setSafeClickListener {
                pkViewModel.checkPkFinished {}
            }

            // Outline clipping (setOutlineProvider and setClipToOutline) exists from API 21, so
            // newer devices get the pill-shaped score backgrounds this way and older ones show the
            // Compat views instead.
            if (Build.VERSION.SDK_INT >= 21) {
                binding.vScoreBg.visibility = View.VISIBLE
                binding.vPropScoreBg.visibility = View.VISIBLE
                binding.vScoreBg.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        // A corner radius of half the height rounds the ends fully: a view 40 px
                        // tall gets a 20 px radius.
                        outline.setRoundRect(0, 0, view.width, view.height, view.height / 2f)
                    }
                }
                binding.vScoreBg.clipToOutline = true
                binding.vPropScoreBg.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.setRoundRect(0, 0, view.width, view.height, view.height / 2f)
                    }
                }
                binding.vPropScoreBg.clipToOutline = true
            } else {
                binding.vScoreBgCompat.visibility = View.VISIBLE
                binding.vPropScoreBgCompat.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
        // First-blood event: stores the icon, sets giftCount to 3 and plays the pop-up animation
        // with its sound.
        LiveDataBus.observe("ROOM_PK_FIRST_BLOOD", PkFirstBlood::class.java, this, Observer<PkFirstBlood> {
            pkViewModel.firstBloodIcon.value = it.icon
            liveRoomViewModel.giftCount.value = 3
            playPkStartAnim()
        })
        // The posted Int is ignored; the dialog shows whatever endResult stage 6 last built, and
        // nothing opens before that. supportFragmentManager is null when the fragment is detached.
        LiveDataBus.observe("ROOM_PK_END_RESULT", Int::class.java, this, Observer<Int> {
            endResult?.let { res ->
                RouteNavigator.showDialog(
                    activity?.supportFragmentManager,
                    RouteNavigator.getPkEndDialog(res),
                    "RoomPKEndDialogFragment"
                )
            }
        })
    }

    private fun setPkViewsVisible(show: Boolean) {
    }

    override fun getLayoutId(): Int = R.layout.room_fragment_pk_ui

    override fun shouldFitSystemWindows(): Boolean = false

    /**
     * Removes both observers under the same observeTag used in initView and releases the sound
     * player; stageJob is cancelled explicitly here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stageJob?.cancel()
        PkStageManager.removeObserver(observeTag) { }
        RoomVariableManager.removeObserver(observeTag) { }
        pkEffectHelper.release()
    }

    /**
     * Animators are cancelled only when the activity is finishing; on an ordinary pause they keep
     * running.
     */
    override fun onPause() {
        super.onPause()
        if (activity?.isFinishing == true) {
            leftAnimator?.cancel()
            leftAnimator = null
            pointAnimator?.cancel()
            pointAnimator = null
            seatAnimator?.cancel()
            seatAnimator = null
        }
    }

    /**
     * Opening or closing PK mode: records the mode and mirrors it into loadingFlag and liveStarted
     * synchronously, so callers in updatePkStage see the new isPkOpen right after the call.
     * Posting ROOM_PK_START or ROOM_PK_END, the reset and the layout switch then run in a
     * coroutine once the lifecycle reaches CREATED.
     */
    fun changePkMode(pkOpen: Boolean, showAnim: Boolean = true) {
        DebugLog.logTagInfo("ROOM_LOG", "PKUI changePkMode $isPkOpen $pkOpen")
        if (isPkOpen == pkOpen) {
            return
        }
        isPkOpen = pkOpen
        baseViewModel.loadingFlag.value = isPkOpen
        liveRoomViewModel.liveStarted.value = isPkOpen
        lifecycleScope.launchWhenCreated {
            DebugLog.logTagInfo("ROOM_LOG", "change isPkOpen $isPkOpen $pkOpen")
            if (isPkOpen) {
                LiveDataBus.post(
                    "ROOM_PK_START",
                    0
                )
                // Opening waits 200 ms after posting ROOM_PK_START before switchLayout runs;
                // closing resets first and switches without waiting.
                delay(200)
            } else {
                LiveDataBus.post("ROOM_PK_END", 0)
                resetPk()
            }
            if (showAnim)
                switchLayout(pkOpen)
        }
    }

    /**
     * Result codes come from stage 6: 3 is a draw, 1 means the own room (left) won, 2 means the
     * other room (right) won, and 0 plays nothing. Any exception in setting up the animations is
     * printed and swallowed.
     */
    private fun playResultAnim(result: Int) {
        try {
            DebugLog.logTagInfo("ROOM_LOG", "playResultAnim $result")
            // Draw: the badge pops from scale 1.6 to 1.0 to 1.2 while fading from 0.5 to 1 over
            // 500 ms, then its end listener runs the follow-up set.
            if (result == 3) {
                binding.ivPkResultDraw.visibility = View.VISIBLE
                if (startAnimator == null) {
                    startAnimator = AnimatorSet()
                    val rx: ObjectAnimator =
                        ObjectAnimator.ofFloat(binding.ivPkResultDraw, "scaleY", 1.6f, 1.0f, 1.2f)
                    val ry: ObjectAnimator =
                        ObjectAnimator.ofFloat(binding.ivPkResultDraw, "scaleX", 1.6f, 1.0f, 1.2f)
                    val al: ObjectAnimator =
                        ObjectAnimator.ofFloat(binding.ivPkResultDraw, "alpha", 0.5f, 1.0f)
                    startAnimator?.playTogether(al, ry, rx)
                    startAnimator?.duration = 500
                    startAnimator?.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            if (resultAnimatorSet == null) {
                                resultAnimatorSet = AnimatorSet()
                                // Follow-up rises 70 px and then drops to half the view height
                                // while shrinking from 1.2 to 1.0 over 600 ms; with viewHeight 760
                                // it ends at translationY 380. These values are fixed when the set
                                // is first built.
                                val y: ObjectAnimator = ObjectAnimator.ofFloat(
                                    binding.ivPkResultDraw,
                                    "translationY",
                                    0f,
                                    -70f,
                                    viewHeight / 2f
                                )
                                val rx: ObjectAnimator =
                                    ObjectAnimator.ofFloat(
                                        binding.ivPkResultDraw,
                                        "scaleY",
                                        1.2f,
                                        1.0f
                                    )
                                val ry: ObjectAnimator =
                                    ObjectAnimator.ofFloat(
                                        binding.ivPkResultDraw,
                                        "scaleX",
                                        1.2f,
                                        1.0f
                                    )
                                resultAnimatorSet?.playTogether(y, rx, ry)
                                resultAnimatorSet?.duration = 600
                            }
                            resultAnimatorSet?.start()
                        }
                    })
                }
                startAnimator?.start()
            } else if (result > 0) {
                binding.rlPkResultLeft.visibility = View.VISIBLE
                binding.rlPkResultRight.visibility = View.VISIBLE
                // Result 1 gives the left badge the win image and the right badge the fail image;
                // result 2 swaps them.
                binding.rlPkResultLeft.setImageResource(if (result == 1) R.drawable.room_ic_pk_result_win else R.drawable.room_ic_pk_result_fail)
                binding.rlPkResultRight.setImageResource(if (result == 1) R.drawable.room_ic_pk_result_fail else R.drawable.room_ic_pk_result_win)
                if (resultAnimator == null) {
                    resultAnimator = AnimatorSet()
                    // Left badge moves toward the left quarter: with viewWidth 1080 and
                    // leftResultWidth 200 it ends at -270 + 100 + 30 = -140 px. The right badge
                    // mirrors this and ends at +140.
                    val lx: ObjectAnimator =
                        ObjectAnimator.ofFloat(
                            binding.rlPkResultLeft,
                            "translationX",
                            0f,
                            -viewWidth / 4f + leftResultWidth / 2 + 30f
                        )
                    // Rises 70 px, then drops to viewHeight / 2 - leftResultWidth × 0.8 / 3; with
                    // 760 and 200 that is 380 - 53.3 = 326.7 px. The right badge uses the same
                    // height.
                    val ly: ObjectAnimator =
                        ObjectAnimator.ofFloat(
                            binding.rlPkResultLeft,
                            "translationY",
                            0f,
                            -70f,
                            viewHeight / 2 - leftResultWidth * 0.8f / 3
                        )
                    val rx: ObjectAnimator =
                        ObjectAnimator.ofFloat(
                            binding.rlPkResultRight,
                            "translationX",
                            0f,
                            viewWidth / 4f - leftResultWidth / 2 - 30f
                        )
                    val ry: ObjectAnimator =
                        ObjectAnimator.ofFloat(
                            binding.rlPkResultRight,
                            "translationY",
                            0f,
                            -70f,
                            viewHeight / 2 - leftResultWidth * 0.8f / 3
                        )

                    val w: ObjectAnimator =
                        ObjectAnimator.ofFloat(
                            binding.rlPkResultLeft,
                            "scaleY",
                            1.2f,
                            1.0f
                        )
                    val x: ObjectAnimator =
                        ObjectAnimator.ofFloat(
                            binding.rlPkResultLeft,
                            "scaleX",
                            1.2f,
                            1.0f
                        )
                    val y: ObjectAnimator =
                        ObjectAnimator.ofFloat(
                            binding.rlPkResultRight,
                            "scaleY",
                            1.2f,
                            1.0f
                        )
                    val z: ObjectAnimator =
                        ObjectAnimator.ofFloat(
                            binding.rlPkResultRight,
                            "scaleX",
                            1.2f,
                            1.0f
                        )
                    // All eight animators run together for 600 ms. Their end values are computed
                    // only once, when the set is first built, from the sizes measured at that
                    // time.
                    resultAnimator?.playTogether(lx, ly, rx, ry, w, x, y, z)
                    resultAnimator?.duration = 600
                }
                // The set is reused across rounds, so old listeners are dropped before adding the
                // one that captures this call's result.
                resultAnimator?.removeAllListeners()
                resultAnimator?.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Result 1 passes true here, so the left-side badge plays; result 2
                        // passes false and plays the right one.
                        showSideResult(result == 1)
                    }
                })
                resultAnimator?.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Opening needs both infoA and memberInfo; without them it returns before posting ROOM_PK_TYPE
     * or touching the layout.
     */
    private fun switchLayout(isPkOpen: Boolean) {
        if (isPkOpen && (pkViewModel.infoA.value == null || pkViewModel.memberInfo.value == null)) {
            return
        }
        LiveDataBus.post("ROOM_PK_TYPE", isPkOpen)
        if (constraintSet == null) {
            constraintSet = ConstraintSet()
            rightConstraintSet = ConstraintSet()
            leftTransition = AutoTransition()
            rightTransition = AutoTransition()
            leftTransition?.duration = 400
            rightTransition?.duration = 400
            // Clones the current clPk constraints as the closed-mode layout, so applying
            // constraintSet later restores whatever clPk looked like at the first call.
            constraintSet?.clone(binding.clPk)
            rightConstraintSet?.clone(context, R.layout.room_fragment_pk_ui_anim)
            leftTransition?.addListener(object : TransitionAdapter() {
                override fun onTransitionEnd(transition: Transition?) {
                    binding.layoutPkInfo.visibility = View.VISIBLE
                }
            })
        }
        if (isPkOpen) {
            // beginDelayedTransition must come before applyTo so the constraint change is captured
            // and animated rather than applied instantly.
            TransitionManager.beginDelayedTransition(binding.clPk, leftTransition)
            rightConstraintSet?.applyTo(binding.clPk)
        } else {
            TransitionManager.beginDelayedTransition(binding.clPk, rightTransition)
            constraintSet?.applyTo(binding.clPk)
        }
    }

    /**
     * Shows the winning side's badge and sets sideResult to 1 for left or 2 for right. The badge
     * pops from scale 1.5 down to 0.5 and fades in over 300 ms; 100 ms after the end it is hidden
     * again and sideResult goes back to 0.
     */
    private fun showSideResult(isLeftWin: Boolean) {
        if (isLeftWin) {
            binding.ivLeftSideResult.visibility = View.VISIBLE
            pkViewModel.sideResult.value = 1
        } else {
            binding.ivRightSideResult.visibility = View.VISIBLE
            pkViewModel.sideResult.value = 2
        }
        val animatorSet = AnimatorSet()
        val sy: ObjectAnimator
        val sx: ObjectAnimator
        val a: ObjectAnimator
        if (isLeftWin) {
            sy = ObjectAnimator.ofFloat(binding.ivLeftSideResult, "scaleY", 1.5f, 0.4f, 0.5f)
            sx = ObjectAnimator.ofFloat(binding.ivLeftSideResult, "scaleX", 1.5f, 0.4f, 0.5f)
            a = ObjectAnimator.ofFloat(binding.ivLeftSideResult, "alpha", 0.3f, 1f)
        } else {
            sy = ObjectAnimator.ofFloat(binding.ivRightSideResult, "scaleY", 1.5f, 0.4f, 0.5f)
            sx = ObjectAnimator.ofFloat(binding.ivRightSideResult, "scaleX", 1.5f, 0.4f, 0.5f)
            a = ObjectAnimator.ofFloat(binding.ivRightSideResult, "alpha", 0.3f, 1f)
        }
        animatorSet.playTogether(a, sx, sy)
        animatorSet.duration = 300
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // launchWhenStarted defers the hiding until the fragment is at least STARTED.
                lifecycleScope.launchWhenStarted {
                    delay(100)
                    if (isLeftWin) {
                        // INVISIBLE rather than GONE keeps the badge's layout space, so
                        // neighbouring views do not shift.
                        binding.ivLeftSideResult.visibility = View.INVISIBLE
                    } else {
                        binding.ivRightSideResult.visibility = View.INVISIBLE
                    }
                    pkViewModel.sideResult.value = 0
                }
            }
        })
        animatorSet.start()
    }

    /**
     * Each key is optional. A present key with an empty or whitespace-only value means "clear" and
     * passes null; otherwise Gson decodes it, and a null decode result is skipped. Keys are
     * processed in a fixed order, so pkRoomBase in the same map updates infoA and memberInfo
     * before a stage dispatched from pkRoomStage reads them. A parse failure aborts the remaining
     * keys of that map.
     */
    private fun parsePkMessages(it: Map<String, String>) {
        try {
            if (it.containsKey("pkRoomBase")) {
                val data = it["pkRoomBase"]

                if (StringUtils.isEmpty(data?.trim())) {
                    updatePkInfo(null)
                } else {
                    val fromJson = GsonUtils.fromJson(data, PkInfo::class.java)
                    fromJson?.run { updatePkInfo(this) }
                }
            }
            if (it.containsKey("pkRoomScore")) {
                val data = it["pkRoomScore"]
                if (StringUtils.isEmpty(data?.trim())) {
                    updatePkScore(null)
                } else {
                    val fromJson = GsonUtils.fromJson(data, PkPoint::class.java)
                    fromJson?.run { updatePkScore(this) }
                }
            }
            if (it.containsKey("pkPropResult")) {
                val data = it["pkPropResult"]
                if (StringUtils.isEmpty(data?.trim())) {
                    handlePropResult(null)
                } else {
                    val fromJson = GsonUtils.fromJson(data, PropOwnerInfo::class.java)
                    fromJson?.run { handlePropResult(this) }
                }
            }
            if (it.containsKey("pkBufferEntry")) {
                val data = it["pkBufferEntry"]
                if (StringUtils.isEmpty(data?.trim())) {
                    handleAddition(null)
                } else {
                    val fromJson = GsonUtils.fromJson(data, PkAddition::class.java)
                    fromJson?.run { handleAddition(this) }
                }
            }
            if (it.containsKey("pkPropScore")) {
                val data = it["pkPropScore"]
                if (StringUtils.isEmpty(data?.trim())) {
                    updatePropScore(null)
                } else {
                    val fromJson = GsonUtils.fromJson(data, PkThirdPoint::class.java)
                    fromJson?.run { updatePropScore(this) }
                }
            }
            if (it.containsKey("pkCountDown")) {
                val data = it["pkCountDown"]
                if (StringUtils.isEmpty(data?.trim())) {
                    updateCountDown(null)
                } else {
                    val fromJson = GsonUtils.fromJson(data, PkCountDown::class.java)
                    fromJson?.run { updateCountDown(this) }
                }
            }
            if (it.containsKey("pkRoomStage")) {
                val data = it["pkRoomStage"]
                if (StringUtils.isEmpty(data?.trim())) {
                    // A blank stage is dispatched as stage 0, which updatePkStage treats as
                    // closing the PK.
                    PkStageManager.dispatchStage(PkStage(0))
                } else {
                    val fromJson = GsonUtils.fromJson(data, PkStage::class.java)
                    fromJson?.run { PkStageManager.dispatchStage(fromJson) }
                }
            }
            if (it.containsKey("pkTopGuest")) {
                val data = it["pkTopGuest"]
                if (StringUtils.isEmpty(data?.trim())) {
                    updateTopGuest(null)
                } else {
                    val fromJson = GsonUtils.fromJson(data, PKTopGuest::class.java)
                    fromJson?.run { updateTopGuest(this) }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Needs at least two entries, and fewer changes nothing. The own room's entry (matched by
     * isSelfRoom) goes first to setTopGuests, so the first argument is the own room's member. A
     * null message clears both sides.
     */
    private fun updateTopGuest(data: PKTopGuest?) {
        if (data != null) {
            if (data.size > 1) {
                if (isSelfRoom(data[0].roomId)) {
                    pkViewModel.setTopGuests(
                        (data[0] as PKTopGuestItem).member,
                        (data[1] as PKTopGuestItem).member
                    )
                } else {
                    pkViewModel.setTopGuests(
                        (data[1] as PKTopGuestItem).member,
                        (data[0] as PKTopGuestItem).member
                    )
                }
            }
        } else {
            pkViewModel.setTopGuests(null, null)
        }
    }

    private fun updateCountDown(data: PkCountDown?) {
        if (data != null) {
            // Only types 1 and 3 are handled; other types are ignored.
            when (data.type) {
                1 -> {
                    // When joining before PK mode is open, the reported remaining is replaced by
                    // the room-clock value if that one is smaller: a report of 30 with a computed
                    // 12 becomes 12.
                    if (!isPkOpen) {
                        val remaining = calcRemainingSeconds(
                            data.start,
                            data.end
                        )
                        // A zero from calcRemainingSeconds means the window can't be computed,
                        // so the reported value is kept in that case.
                        if (remaining > 0 && remaining < data.remaining) {
                            data.remaining = remaining
                        }
                    }
                    pkViewModel.pkCountdown.value = (data.remaining)
                    // Mode 1 makes startResultCountdown tick pkCountdown, and starting it cancels
                    // any stage countdown running on countDownJob.
                    startResultCountdown(1, data.remaining)
                }
                3 -> {
                    val remaining = calcRemainingSeconds(
                        data.start,
                        data.end
                    )
                    // If the room clock leaves 1 to 9 seconds, no timer starts; 0 (window unknown)
                    // or 10 and more goes on to a timer fed with the reported remaining, not the
                    // computed one.
                    if (remaining in 1..9) {
                        return
                    }
                    startCountdownTimer(data.remaining)
                }
            }
        } else {
            // Clearing zeroes the countdown and stops the begin animation if it is playing.
            pkViewModel.pkCountdown.value = (0)
            if (binding.svgaPkBegin.isAnimating()) {
                binding.svgaPkBegin.stopAnimation(true)
            }
        }
    }

    /**
     * Stage 0 closes the PK; 1 to 7 run the round with pkState 2; 8 ends it. Stages 2 to 6 share a
     * pattern: if PK mode was not open yet, they open it and correct the remaining seconds from
     * the room clock before starting the timers.
     */
    private fun updatePkStage(data: PkStage) {
        if (data.stage == 0) {
            // resetPk runs here even when the mode is already closed; when it was open,
            // changePkMode's coroutine runs resetPk once more.
            changePkMode(false)
            resetPk()
            return
        }
        DebugLog.logTagInfo("ROOM_LOG", "updatePkStage ${data.stage}  isPkOpen =$isPkOpen")
        pkViewModel.stage.value = (data)
        // likeCount carries the raw stage number.
        liveRoomViewModel.likeCount.value = (data.stage)

        // Plays the begin animation once per round, on the first stage from 2 to 5 seen after a
        // reset.
        if (svgPending && data.stage in 2..5) {
            playStageSvga(beginSvgaPath)
        }

        if ((data.stage) in 1..7) {
            liveRoomViewModel.pkState.value = (2)
        } else {
            liveRoomViewModel.pkState.value = (0)
        }
        when (data.stage) {
            1 -> {
                // Stage 1 is acted on only in the anchor's own client; its timer uses
                // stageRemaining and falls back to remaining.
                if (baseViewModel.anchorFlag.value == true) {
                    if (!isPkOpen) {
                        changePkMode(true)
                    }
                    liveRoomViewModel.pkState.value = (2)
                    startStageTimer(data.stage, data.stageRemaining ?: data.remaining)
                }
            }
            2 -> {
                if (!isPkOpen) {
                    changePkMode(true)
                    // Corrects the total remaining from pkStartTime and pkEndTime; a 0 result
                    // (unknown window) keeps the reported value.
                    val remaining = calcRemainingSeconds(
                        data.pkStartTime ?: 0,
                        data.pkEndTime
                            ?: 0
                    )
                    if (remaining > 0) {
                        data.remaining = remaining
                    }
                }
                // Posts a public system message naming the opponent from memberInfo.
                baseViewModel.postPublicMsg(
                    SystemMsg(
                        TextFormatter.getFormattedString(
                            R.string.pk_text3,
                            pkViewModel.memberInfo.value?.nick.toString()
                        )
                    )
                )
                // giftCount is 2 while the score is empty and 3 otherwise; stage 4 uses the same
                // rule.
                liveRoomViewModel.giftCount.value =
                    (if (pkViewModel.isScoreEmpty()) 2 else 3)
                setStageTimeIcon(true)
                startStageTimer(data.stage, data.remaining)
            }
            3 -> {
                if (!isPkOpen) {
                    changePkMode(true)
                    // Both the stage window and the total window are corrected here, because this
                    // stage starts two timers.
                    val remaining = calcRemainingSeconds(
                        data.stageStartTime ?: 0,
                        data.stageEndTime
                            ?: 0
                    )
                    if (remaining > 0) {
                        data.stageRemaining = remaining
                    }
                    val remaining1 = calcRemainingSeconds(
                        data.pkStartTime ?: 0,
                        data.pkEndTime
                            ?: 0
                    )
                    if (remaining1 > 0) {
                        data.remaining = remaining1
                    }
                }
                pkViewModel.pkCountdown.value = 0
                liveRoomViewModel.giftCount.value =
                    4
                // The stage countdown runs as mode 2, so it ticks stageCountdown, while the stage
                // timer takes the total remaining.
                startResultCountdown(
                    2,
                    data.stageRemaining ?: 0
                )
                setStageTimeIcon(true)
                startStageTimer(data.stage, data.remaining)
            }
            4 -> {
                if (!isPkOpen) {
                    changePkMode(true)
                    val remaining = calcRemainingSeconds(
                        data.pkStartTime ?: 0,
                        data.pkEndTime
                            ?: 0
                    )
                    if (remaining > 0) {
                        data.remaining = remaining
                    }
                }
                pkViewModel.pkCountdown.value = 0
                pkViewModel.stageCountdown.value = 0
                // Crowns are cleared on entering stage 4.
                pkViewModel.rightCrownIcon.value = ("")
                pkViewModel.leftCrownIcon.value = ("")
                liveRoomViewModel.giftCount.value =
                    (if (pkViewModel.isScoreEmpty()) 2 else 3)
                setStageTimeIcon(true)
                startStageTimer(data.stage, data.remaining)
            }
            5 -> {
                // From here on, stage 6 skips its one-second wait before the result animation.
                countdownActive = false
                // state before this stage may switch the mode on
                val wasPkOpen = isPkOpen
                if (!wasPkOpen) {
                    changePkMode(true)
                    val remaining = calcRemainingSeconds(
                        data.pkStartTime ?: 0,
                        data.pkEndTime
                            ?: 0
                    )
                    if (remaining > 0) {
                        data.remaining = remaining
                    }
                    val remaining1 = calcRemainingSeconds(
                        data.stageStartTime ?: 0,
                        data.stageEndTime
                            ?: 0
                    )
                    if (remaining1 > 0) {
                        data.stageRemaining = remaining1
                    }

                }
                pkViewModel.pkCountdown.value = 0
                pkViewModel.stageCountdown.value = 0
                pkViewModel.propBoxVisible.value = null
                pkViewModel.buffer.value = data.extend?.buffer
                // The winner tip plays its sound only when this stage opened PK mode itself.
                showWinnerTip(
                    data.extend?.winner,
                    data.stageRemaining ?: 0,
                    !wasPkOpen
                )
                // Stage 5 removes the clock icon from tvStageTime; stages 2 to 4 show it.
                setStageTimeIcon(false)
                startStageTimer(data.stage, data.remaining)
            }
            6 -> {
                // fightResult is 3 when extend.result is 1 (posted as a draw message), 1 when the
                // winner is the own room in infoA, 2 when it is the opponent in memberInfo, and
                // stays 0 otherwise, in which case playResultAnim shows nothing.
                var fightResult = 0
                if (data.extend?.result == 1) {
                    fightResult = 3
                    baseViewModel.postPublicMsg(
                        SystemMsg(TextFormatter.getString(R.string.pk_text4))
                    )
                } else if (data.extend?.winner == pkViewModel.infoA.value?.roomIdStr) {
                    fightResult = 1
                    baseViewModel.postPublicMsg(
                        SystemMsg(
                            TextFormatter.getFormattedString(
                                R.string.pk_text5,
                                pkViewModel.infoA.value?.nick.toString()
                            )
                        )
                    )
                } else if (data.extend?.winner == pkViewModel.memberInfo.value?.roomIdStr) {
                    fightResult = 2
                    baseViewModel.postPublicMsg(
                        SystemMsg(TextFormatter.getString(R.string.pk_text6))
                    )
                }
                liveRoomViewModel.giftCount.value = (0)
                // Built before any mode change below, from the view model's current values: own
                // nick and icon first, then the opponent's, then both scores, the opponent's
                // memberId, the result and the opponent's pkId.
                endResult =
                    PKEndRES(
                        pkViewModel.infoA.value?.nick,
                        pkViewModel.memberInfo.value?.nick,
                        pkViewModel.infoA.value?.icon,
                        pkViewModel.memberInfo.value?.icon,
                        pkViewModel.pointA.value?.score,
                        pkViewModel.pointB.value?.score,
                        pkViewModel.memberInfo.value?.memberId,
                        fightResult,
                        pkViewModel.memberInfo.value?.pkId
                    )
                if (!isPkOpen) {
                    changePkMode(true)
                    val remaining = calcRemainingSeconds(
                        data.pkStartTime ?: 0,
                        data.pkEndTime
                            ?: 0
                    )
                    if (remaining > 0) {
                        data.remaining = remaining
                    }
                }
                pkViewModel.pkCountdown.value = 0
                pkViewModel.stageCountdown.value = 0
                pkViewModel.loadFollowStatus(null)
                setPkViewsVisible(true)
                // Waits one second before the result animation unless a stage 5 has already been
                // handled.
                lifecycleScope.launchWhenCreated {
                    if (countdownActive)
                        delay(1000)
                    playResultAnim(fightResult)
                }
                binding.tvLocalPropUse.visibility = View.GONE
                binding.tvRemotePropUse.visibility = View.GONE
                startStageTimer(data.stage, data.remaining)
            }
            7 -> {
                // Order matters: cancelling startAnimator runs its onAnimationEnd, which starts
                // resultAnimatorSet, so that set is cancelled afterwards.
                startAnimator?.cancel()
                resultAnimatorSet?.cancel()
                resultAnimator?.cancel()
                // If PK mode is not open yet it is opened without animation; otherwise the layout
                // animates back to the closed constraints while isPkOpen stays true.
                if (!isPkOpen) {
                    changePkMode(true, false)
                } else {
                    switchLayout(false)
                }
                hideResultViews()
                pkViewModel.pkCountdown.value = 0
                pkViewModel.stageCountdown.value = 0
                pkViewModel.leftTip.value = null
                pkViewModel.rightTip.value = null
                pkViewModel.propBoxVisible.value = null
                pkViewModel.rightCrownIcon.value = ("")
                pkViewModel.leftCrownIcon.value = ("")
                liveRoomViewModel.giftCount.value = (0)
                binding.layoutPkInfo.visibility = View.VISIBLE
                binding.tvLocalPropUse.visibility = View.GONE
                binding.tvRemotePropUse.visibility = View.GONE
                pkViewModel.loadFollowStatus(null)
                setPkViewsVisible(true)
            }
            8 -> {
                // Only stageGroup 2 posts a message: pk_text9 when fromRoomId is this room;
                // otherwise pk_text8, and the owner also gets the pk_text7 toast.
                if (data.extend?.stageGroup == 2) {
                    val text = if (isSelfRoom(data.extend?.fromRoomId)) {
                        TextFormatter.getString(R.string.pk_text9)
                    } else {
                        if (isOwner) {
                            ToastHelper.showStringRes(R.string.pk_text7)
                        }
                        TextFormatter.getString(R.string.pk_text8)
                    }
                    baseViewModel.postPublicMsg(SystemMsg(text))
                }
                changePkMode(false)
            }
        }
    }

    /**
     * setCompoundDrawables uses the drawable's bounds as given, so they are set to its intrinsic
     * size here or it would draw at zero size; passing null removes the left icon.
     */
    private fun setStageTimeIcon(show: Boolean) {
        var drawable: Drawable? = null
        if (show) {
            drawable = resources.getDrawable(R.drawable.room_ic_pk_stage_time)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
        binding.tvStageTime.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * Counts the stage's seconds down from remaining to 0, once a second, into the view model's
     * stage text (StageTextCollector), which tvStageTime shows. A new call cancels the previous timer.
     */
    private fun startStageTimer(stage: Int, remaining: Int) {
        stageJob?.cancel()
        stageJob = lifecycleScope.launch(block = StageTimerLambda(remaining, stage, this))
    }

    /**
     * A value of 0 or less returns without cancelling a running timer. For 3, pkCountdown shows 3,
     * 2 and 1 one second apart and then 0, so 3 seconds in all.
     */
    private fun startCountdownTimer(remaining: Int) {
        if (remaining <= 0) return

        pkJob?.cancel()
        pkJob = lifecycleScope.launch {
            var r = remaining
            while (r > 0) {
                pkViewModel.pkCountdown.value = r
                delay(1000)
                --r
            }
            pkViewModel.pkCountdown.value = 0
        }
    }

    /**
     * current defaults to roomInfo's mis, read again at each call. Returns 0 when any value is 0
     * or current lies outside start..end; otherwise whole seconds left, truncated: start
     * 1,000,000, end 1,060,000 and current 1,015,500 give 44,500 / 1000 = 44.
     */
    private fun calcRemainingSeconds(
        start: Long,
        end: Long,
        current: Long = baseViewModel.roomInfo.value?.mis ?: 0L
    ): Int {
        DebugLog.logTagInfo("ROOM_LOG", "fixStageTime start = $start  end = $end  cur = $current")
        if (start != 0L && end != 0L && current != 0L && current in start..end) {
            return ((end - current) / 1000).toInt()
        }
        return 0
    }

    /**
     * Returns every PK value and view to its idle state: all three timer jobs stop, the view
     * models and score bars are zeroed, badges hidden, svgPending re-armed and the winner icon
     * centred.
     */
    private fun resetPk() {
        DebugLog.logTagInfo("ROOM_LOG", "resetPk")
        stageJob?.cancel()
        countDownJob?.cancel()
        pkJob?.cancel()
        pkViewModel.reset()
        liveRoomViewModel.pkInfo.value = null
        liveRoomViewModel.giftCount.value = 0
        liveRoomViewModel.pkState.value = 0
        liveRoomViewModel.likeCount.value = 0

        binding.layoutPkInfo.visibility = (View.GONE)
        binding.pkScoreBar.setLeftNum(0)
        binding.pkScoreBar.setRightNum(0)
        binding.propScoreBar.setLeftNum(0)
        binding.propScoreBar.setRightNum(0)
        binding.ivLeftSideResult.visibility = (View.INVISIBLE)
        binding.ivRightSideResult.visibility = (View.INVISIBLE)
        hideResultViews()
        svgPending = true

        binding.ivWinnerIcon.scaleType = ImageView.ScaleType.FIT_CENTER
        binding.tvFirstKill.visibility = View.GONE
        binding.ivFirstKill.visibility = View.GONE
        binding.tvLocalPropUse.visibility = View.GONE
        binding.tvRemotePropUse.visibility = View.GONE
        applyGrayFilter()
        setPkViewsVisible(true)
        // startAnimator is cancelled before resultAnimatorSet for the same reason as in stage 7:
        // its end listener would start the follow-up set.
        startAnimator?.cancel()
        resultAnimatorSet?.cancel()
        resultAnimator?.cancel()
    }

    /**
     * Resets translationY so the next round starts from the layout position; the result animators
     * give explicit start values for the other properties they move.
     */
    private fun hideResultViews() {
        binding.rlPkResultLeft.visibility = View.INVISIBLE
        binding.rlPkResultRight.visibility = View.INVISIBLE
        binding.ivPkResultDraw.visibility = View.INVISIBLE
        binding.ivPkResultDraw.translationY = 0f
        binding.rlPkResultLeft.translationY = 0f
        binding.rlPkResultRight.translationY = 0f
    }

    /**
     * Plain equality with the current room id, so a null roomId matches when roomInfo or its
     * roomIdStr is also null.
     */
    private fun isSelfRoom(roomId: String?): Boolean {
        return baseViewModel.roomInfo.value?.roomIdStr == roomId

    }

    /**
     * Orders the two entries so the own room fills infoA and the left icon, and the other room
     * fills memberInfo and the right icon. The opponent is also published to liveRoomViewModel and
     * its follow status is loaded.
     */
    private fun updatePkInfo(data: PkInfo?) {
        if (data != null) {
            if (data.size > 1) {
                if (isSelfRoom(data[0].roomIdStr)) {
                    pkViewModel.infoA.value = data[0]
                    pkViewModel.memberInfo.value = data[1]
                    pkViewModel.leftIcon.value = data[0].icon
                    pkViewModel.rightIcon.value = data[1].icon
                } else {
                    pkViewModel.memberInfo.value = data[0]
                    pkViewModel.infoA.value = data[1]
                    pkViewModel.leftIcon.value = data[1].icon
                    pkViewModel.rightIcon.value = data[0].icon
                }
                liveRoomViewModel.pkInfo.value = pkViewModel.memberInfo.value
                pkViewModel.loadFollowStatus(pkViewModel.memberInfo.value?.memberId)
            }
            context?.also {
                // Defaults to "20" when memberInfo is absent; this text is rebuilt even when the
                // message had fewer than two entries.
                val firstGiftBuffer = pkViewModel.memberInfo.value?.firstGiftBuffer ?: "20"
                // SpanUtils applies a style to the segment appended just before it, so only the
                // percentage is drawn in gold.
                val builder = SpanUtils()
                    .append(TextFormatter.getString(R.string.first_kill))
                    .append("x")
                    .append("${TextFormatter.trimTrailingZeros(firstGiftBuffer)}%")
                    .setForegroundColor(ContextCompat.getColor(it, R.color.public_light_gold))
                    .create()
                binding.tvFirstKill.text = builder
            }
        } else {
            pkViewModel.infoA.value = (null)
            pkViewModel.memberInfo.value = (null)
            liveRoomViewModel.pkInfo.value = null
        }

    }

    /**
     * Same orientation rule as updatePkInfo: the own room's score goes to pointA and the left of
     * the bar, the other to pointB and the right; null zeroes both.
     */
    private fun updatePkScore(data: PkPoint?) {
        if (data != null) {
            if (data.size > 1) {
                if (isSelfRoom(data[0].roomId)) {
                    pkViewModel.pointA.value = (data[0])
                    pkViewModel.pointB.value = (data[1])
                    binding.pkScoreBar.setLeftNum(data[0].score)
                    binding.pkScoreBar.setRightNum(data[1].score)
                } else {
                    pkViewModel.pointB.value = (data[0])
                    pkViewModel.pointA.value = (data[1])
                    binding.pkScoreBar.setRightNum(data[0].score)
                    binding.pkScoreBar.setLeftNum(data[1].score)
                }
            }
        } else {
            pkViewModel.pointA.value = (null)
            pkViewModel.pointB.value = (null)
            binding.pkScoreBar.setLeftNum(0)
            binding.pkScoreBar.setRightNum(0)
        }
    }

    /**
     * Same orientation for the prop scores, then updateWinnerIcon gets the own score first and the
     * other second.
     */
    private fun updatePropScore(data: PkThirdPoint?) {
        if (data != null) {
            if (data.size > 1) {
                if (isSelfRoom(data[0].roomId)) {
                    pkViewModel.thirdPointA.value = (data[0])
                    pkViewModel.thirdPointB.value = (data[1])
                    binding.propScoreBar.setLeftNum(data[0].score)
                    binding.propScoreBar.setRightNum(data[1].score)
                    updateWinnerIcon(data[0].score, data[1].score)
                } else {
                    pkViewModel.thirdPointB.value = (data[0])
                    pkViewModel.thirdPointA.value = (data[1])
                    binding.propScoreBar.setRightNum(data[0].score)
                    binding.propScoreBar.setLeftNum(data[1].score)
                    updateWinnerIcon(data[1].score, data[0].score)
                }
            }
        } else {
            pkViewModel.thirdPointB.value = (null)
            pkViewModel.thirdPointA.value = (null)
            binding.propScoreBar.setRightNum(0)
            binding.propScoreBar.setLeftNum(0)
        }

    }

    private fun applyGrayFilter() {
        // Saturation 1 gives the identity colour matrix, so the twelve guest and frame images keep
        // their colours.
        val filter = ColorMatrix()
        filter.setSaturation(1f)
        val colorFilter = ColorMatrixColorFilter(filter)
        binding.ivLeftGuest1.colorFilter = colorFilter
        binding.ivLeftGuest2.colorFilter = colorFilter
        binding.ivLeftGuest3.colorFilter = colorFilter
        binding.ivLeftGuestFrame1.colorFilter = colorFilter

        binding.ivLeftGuestFrame2.colorFilter = colorFilter
        binding.ivLeftGuestFrame3.colorFilter = colorFilter
        binding.ivRightGuest1.colorFilter = colorFilter
        binding.ivRightGuest2.colorFilter = colorFilter
        binding.ivRightGuest3.colorFilter = colorFilter
        binding.ivRightGuestFrame1.colorFilter = colorFilter
        binding.ivRightGuestFrame2.colorFilter = colorFilter
        binding.ivRightGuestFrame3.colorFilter = colorFilter

    }

    /**
     * a is the own (left) prop score and b the other's. The leader's crown comes from its
     * thirdPoint icon, and the icon view aligns to that side: 120 against 80 gives the left crown
     * and FIT_START; a tie clears both and centres.
     */
    private fun updateWinnerIcon(a: Long, b: Long) {
        if (a > b) {
            pkViewModel.leftCrownIcon.value = (pkViewModel.thirdPointA.value?.icon)
            pkViewModel.rightCrownIcon.value = ("")

            binding.ivWinnerIcon.scaleType = ImageView.ScaleType.FIT_START
        } else if (a == b) {
            pkViewModel.rightCrownIcon.value = ("")
            pkViewModel.leftCrownIcon.value = ("")

            binding.ivWinnerIcon.scaleType = ImageView.ScaleType.FIT_CENTER
        } else {
            pkViewModel.rightCrownIcon.value = (pkViewModel.thirdPointB.value?.icon)
            pkViewModel.leftCrownIcon.value = ("")

            binding.ivWinnerIcon.scaleType = ImageView.ScaleType.FIT_END
        }
    }

    private fun handlePropResult(data: PropOwnerInfo?) {
        if (data != null) {
            // Ignored once propCount reaches 5; a missing count counts as 0.
            if ((pkViewModel.propCount.value ?: 0) < 5) {
                // Result 0 shows the prop box after 150 ms and hides it 4 seconds later.
                if (data.result == 0) {
                    lifecycleScope.launchWhenCreated {
                        delay(150)
                        pkViewModel.propBoxVisible.value = true
                        delay(4000)
                        pkViewModel.propBoxVisible.value = (false)
                    }

                } else {
                    // Nicks longer than 4 characters are cut to 4 plus "...": "Alexander" becomes
                    // "Alex...".
                    val name =
                        if (data.nick.length > 4) data.nick.subSequence(
                            0,
                            4
                        ).toString() + "..." else data.nick
                    // On the own side, the user who owns the prop sees the local-use button and
                    // everyone else sees the left tip; on the other side only users other than the
                    // owner get the right tip.
                    if (isSelfRoom(data.roomId.toString())) {
                        if (currentUserId.toString() == data.memberId) {
                            binding.tvLocalPropUse.visibility = (View.VISIBLE)
                        } else {
                            pkViewModel.leftTip
                                .value = (name + TextFormatter.getString(R.string.pk_got_it))
                            pkViewModel.rightTip.value = (null)
                        }
                    } else {
                        if (currentUserId.toString() != data.memberId) {
                            pkViewModel.rightTip
                                .value = (name + TextFormatter.getString(R.string.pk_got_it))
                            pkViewModel.leftTip.value = (null)
                        }
                    }
                }
            }

        } else {
            // Clearing removes tips and crowns, hides the local-use button and the prop box.
            pkViewModel.leftTip.value = (null)
            pkViewModel.rightTip.value = (null)
            pkViewModel.rightCrownIcon.value = (null)
            pkViewModel.leftCrownIcon.value = (null)
            binding.tvLocalPropUse.visibility = (View.GONE)
            pkViewModel.propBoxVisible.value = (false)
        }
    }

    private fun handleAddition(data: PkAddition?) {
        if (data != null) {
            // Only type 2 is acted on; other types are ignored.
            if (data.type == 2) {
                pkViewModel.rightCrownIcon.value = (null)
                pkViewModel.leftCrownIcon.value = (null)
                pkViewModel.rightTip.value = (null)
                pkViewModel.leftTip.value = (null)
                binding.tvLocalPropUse.visibility = (View.GONE)
                binding.tvLeftBuff.visibility = (View.VISIBLE)
                binding.tvRightBuff.visibility = (View.VISIBLE)
                context?.also {
                    // The gold style attaches to the number segment, so "buff" and "%" keep the
                    // default colour.
                    val builder = SpanUtils()
                        .append("buff")
                        .append(TextFormatter.trimTrailingZeros(data.buffer))
                        .setForegroundColor(ContextCompat.getColor(it, R.color.public_light_gold))
                        .append("%")
                        .create()
                    binding.tvLeftBuff.text = (builder)
                    binding.tvRightBuff.text = (builder)
                }
                // The point arc plays only while PK mode is open, toward the side whose room the
                // addition belongs to.
                if (isPkOpen) {
                    DebugLog.logInfo("pkAddition.remaining ${data.remaining}")
                    playPointAnim(isSelfRoom(data.roomId), data.remaining * 1000L)
                }
                showThrowOutTip(data.roomId, data.nick, data.memberId)
                pkEffectHelper.play(-3)
                // Waits 1.5 s only in PK mode, then starts a mode 3 countdown, which ticks
                // stageCountdown and replaces any countdown on countDownJob.
                lifecycleScope.launch {
                    if (isPkOpen) {
                        delay(1500)
                    }
                    updatePkFightState(isSelfRoom(data.roomId), 3, !isPkOpen)
                    startResultCountdown(3, data.remaining)
                }
            }
        } else {
            pkViewModel.loadFollowStatus(null)
            setPkViewsVisible(false)
        }
    }

    /**
     * Shows "thrown out" on the side of the given room, except to the user named in memberId;
     * after 3 seconds both tips and the local-use button are cleared.
     */
    private fun showThrowOutTip(roomId: String?, nick: String?, memberId: String?) {
        lifecycleScope.launch {
            if (isSelfRoom(roomId)) {
                if (currentUserId.toString() != memberId) {
                    pkViewModel.leftTip
                        .value = (nick + TextFormatter.getString(R.string.pk_throw_out))
                    pkViewModel.rightTip.value = (null)
                }
            } else {
                if (currentUserId.toString() != memberId) {
                    pkViewModel.rightTip
                        .value = (nick + TextFormatter.getString(R.string.pk_throw_out))
                    pkViewModel.leftTip.value = (null)
                }
            }
            delay(3000)
            pkViewModel.leftTip.value = (null)
            pkViewModel.rightTip.value = (null)
            binding.tvLocalPropUse.visibility = (View.GONE)
        }
    }

    private fun showWinnerTip(winner: String?, stageRemaining: Int, playPkSound: Boolean) {
        // No remaining stage time means no tip and no countdown.
        if (stageRemaining <= 0)
            return
        // The own room winning sets giftCount 6 and winnerSide 2; the opponent winning sets 5 and
        // winnerSide 1; any other winner leaves both unchanged.
        when (winner) {
            pkViewModel.infoA.value?.roomIdStr -> {
                liveRoomViewModel.giftCount.value = (6)
                pkViewModel.winnerSide.value = 2
            }
            pkViewModel.memberInfo.value?.roomIdStr -> {
                liveRoomViewModel.giftCount.value = (5)
                pkViewModel.winnerSide.value = 1
            }
        }
        updatePkFightState(mode = 5, playSound = playPkSound)
        // Mode 4 ticks stageCountdown.
        startResultCountdown(4, stageRemaining)
    }

    private fun updatePkFightState(animIn: Boolean = false, mode: Int, playSound: Boolean) {
    }

    /**
     * Mode 1 ticks pkCountdown; any other mode ticks stageCountdown. The job is shared, so
     * starting either kind stops the other; 0 or less returns and leaves the running one alone.
     */
    private fun startResultCountdown(mode: Int, remaining: Int) {
        if (remaining <= 0) return

        countDownJob?.cancel()
        countDownJob = lifecycleScope.launch {
            var r = remaining
            while (r > 0) {
                if (mode == 1) {
                    pkViewModel.pkCountdown.value = (r)
                } else {
                    pkViewModel.stageCountdown.value = (r)
                }
                delay(1000)
                --r
            }
            if (mode == 1) {
                pkViewModel.pkCountdown.value = (0)
            } else {
                pkViewModel.stageCountdown.value = (0)
            }
        }
    }

    private fun showFightList(left: Boolean) {
        // The cast requires the route to resolve to a DialogFragment; the fragment is shown in
        // childFragmentManager with its route path as tag.
        val fragment = ARouter.getInstance().build("/room/PKFightListFragment")
            .withString("localRoomId", pkViewModel.infoA.value?.roomIdStr)
            .withString("pkId", pkViewModel.infoA.value?.pkId)
            .withBoolean("left", left)
            .navigation() as DialogFragment
        RouteNavigator.showDialog(childFragmentManager, fragment, "/room/PKFightListFragment")
    }

    /**
     * animatedValue is the PointF from pointEvaluator, written directly to the point view's x and
     * y.
     */
    private fun updateAnimPoint(left: Boolean, animation: ValueAnimator) {
        val point = animation.animatedValue as PointF
        if (left) {
            binding.ivLeftPoint.x = (point.x)
            binding.ivLeftPoint.y = (point.y)
        } else {
            binding.ivRightPoint.x = (point.x)
            binding.ivRightPoint.y = (point.y)
        }
    }

    private fun playPointAnim(left: Boolean, remainingMillis: Long) {
        if (left) {
            binding.ivLeftPoint.visibility = (View.VISIBLE)
        } else {
            binding.ivRightPoint.visibility = (View.VISIBLE)
        }

        // The start point is the point view's window position minus clPk's window position.
        val f = PointF()
        val internalLocation = IntArray(2)
        binding.clPk.getLocationInWindow(internalLocation)
        f.set(internalLocation[0].toFloat(), internalLocation[1].toFloat())
        val ff = IntArray(2)
        if (left) {
            binding.ivLeftPoint.getLocationInWindow(ff)
        } else {
            binding.ivRightPoint.getLocationInWindow(ff)
        }
        val sp = PointF(ff[0] - f.x, ff[1] - f.y)
        // The end lies below the view: with viewWidth 1080 and viewHeight 760 the left point ends
        // at (140, 860) and the right one at (690, 860).
        val ep = PointF(
            (viewWidth / 2 + if (left) -400 else 150).toFloat(),
            viewHeight.toFloat() + 100
        )
        // This resolves to the static ValueAnimator.ofObject, so the animator has no target and
        // only the update listener moves the view.
        pointAnimator = ObjectAnimator.ofObject(pointEvaluator, sp, ep)
        pointAnimator?.addUpdateListener {
            updateAnimPoint(left, it)
        }
        pointAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (left) {
                    binding.ivLeftPoint.visibility = (View.GONE)
                } else {
                    binding.ivRightPoint.visibility = (View.GONE)
                }
            }
        })
        // Starts after one second and flies for 500 ms; the view is set to GONE when it ends.
        pointAnimator?.startDelay = (1000)
        pointAnimator?.duration = (500)
        pointAnimator?.start()
    }

    private fun playStageSvga(path: String) {
        // Cleared before decoding, so a decode error still counts as the round's one play.
        svgPending = false
        if (binding.svgaPkBegin.isAnimating()) {
            binding.svgaPkBegin.stopAnimation(true)
        }
        binding.svgaPkBegin.visibility = View.VISIBLE
        binding.svgaPkBegin.clearsAfterStop = true
        binding.svgaPkBegin.loops = 1
        // Decoding completes through the callback; on success the drawable is set and played once,
        // and it is cleared after it stops.
        SVGAParser.shareParser()
            .decodeFromAssets(path, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    binding.svgaPkBegin.setImageDrawable(SVGADrawable(videoItem))
                    binding.svgaPkBegin.startAnimation()
                }

                override fun onError() {
                    DebugLog.logInfo("pk pk svga error")

                }
            })
    }

    private fun playPkStartAnim() {
        // Plays sound -2, then pops the first-blood image from 0.8 to 1.2 to 1.0 over 200 ms while
        // it rises 80 px in the following 200 ms.
        pkEffectHelper.play(-2)
        context?.also {
            binding.ivFirstBlood.visibility = View.VISIBLE
            val animatorSet = AnimatorSet()
            val rx = ObjectAnimator.ofFloat(binding.ivFirstBlood, "scaleY", 0.8f, 1.2f, 1.0f)
                .apply {
                    duration = (200)
                }
            val ry = ObjectAnimator.ofFloat(binding.ivFirstBlood, "scaleX", 0.8f, 1.2f, 1.0f)
                .apply {
                    duration = (200)
                }
            // With a single value, translationY animates from its current value to -80.
            val w =
                ObjectAnimator.ofFloat(
                    binding.ivFirstBlood,
                    "translationY",
                    -80f
                )
                    .apply {
                        startDelay = (200)
                        duration = (200)
                    }

            animatorSet.playTogether(
                ry,
                rx,
                w
            )
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Three seconds after the end the image hides, and translationY goes back to 0
                    // so the next play starts from the same place.
                    lifecycleScope.launchWhenCreated {
                        delay(3000)
                        binding.ivFirstBlood.visibility = View.GONE
                        binding.ivFirstBlood.translationY = 0f
                    }
                }
            })
            animatorSet.start()
        }
    }

    companion object {
        /** The stage timer's collectors reach the fragment's views and PK state through these. */
        internal fun getBindingOf(fragment: RoomPKUIFragment): RoomFragmentPkUiBinding = fragment.binding

        internal fun getPkViewModelOf(fragment: RoomPKUIFragment): PKViewModel = fragment.pkViewModel
    }
}
