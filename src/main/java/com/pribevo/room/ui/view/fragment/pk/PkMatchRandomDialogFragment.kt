/*
 * Runs a random PK match as a bottom dialog with a countdown, and ends it on cancel, on a match or
 * at timeout. The match deadline and state live in the activity-scoped PKViewModel, so reopening
 * the dialog picks up the same match and its remaining seconds. On a new match, fetchPkState runs
 * first, and only its success callback records the deadline, sets the match and room PK states to
 * 1 and starts counting. Every exit path calls endMatch and closes the dialog; the cancel and
 * timeout paths also set the room's pkState back to 0.
 */
package com.pribevo.room.ui.view.fragment.pk

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentPkMatchBinding
import com.pribevo.room.ui.vm.LiveRoomViewModel
import com.pribevo.room.ui.vm.PKOperateViewModel
import com.pribevo.room.ui.vm.PKViewModel
import app.view.setSafeClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * 随机匹配PK：发起系统匹配并倒计时，可取消；匹配成功(ROOM_PK_TYPE)或超时后关闭
 */
@Route(path = "/room/PkMatchRandomDialogFragment")
class PkMatchRandomDialogFragment : BaseDialogFragment<RoomFragmentPkMatchBinding>() {

    private val viewModel: PKOperateViewModel by viewModels()

    private val liveRoomViewModel by activityViewModels<LiveRoomViewModel>()

    // Holds the match deadline the room keeps counting down after this dialog is closed.
    private val pkViewModel by activityViewModels<PKViewModel>()

    /**
     * The single running countdown; startCountdown cancels it before launching a new one, so two
     * counters never update the same view.
     */
    private var countdownJob: Job? = null

    override fun getLayoutId(): Int = R.layout.room_fragment_pk_match

    override fun initData() {
        val data = UserPrefs.getUserInfo()
        binding.avatar = data?.userBaseInfo?.icon

        val countdown = ConfigCache.getCommonConfig()?.pk_system_match_countdown ?: 60
        // Whole seconds left on a stored deadline, truncated: a deadline 42.7s away gives 42.
        // After endMatch the deadline is 0, so this is negative and a new match is requested.
        val remaining = ((pkViewModel.pkMatchEndTime() - System.currentTimeMillis()) / 1000).toInt()

        // A match still running (the dialog was reopened) only shows its remaining time again;
        // otherwise a new match is requested first.
        if (pkViewModel.pkMatchState().value == 1 && remaining > 0) {
            binding.countdown = remaining
            startCountdown(remaining)
        } else {
            binding.countdown = countdown
            viewModel.fetchPkState({
                // The deadline is now plus the configured seconds, computed in Long milliseconds
                // (60 gives now + 60000).
                pkViewModel.setPkMatchEndTime(System.currentTimeMillis() + countdown * 1000L)
                pkViewModel.pkMatchState().value = 1
                liveRoomViewModel.pkState.value = 1
                startCountdown(countdown)
            }, {
                // A failed match request closes the dialog without touching any PK state.
                dismissAllowingStateLoss()
            })
        }
    }

    override fun initView() {
        binding.llCancel.setSafeClickListener {
            // The dialog closes only once the cancel request's callback runs.
            viewModel.loadPkByType(0) {
                endMatch()
                liveRoomViewModel.pkState.value = 0
                dismissAllowingStateLoss()
            }
        }

        // Any value posted on this key (match found, PK opened) ends the match and closes the
        // dialog; the PK UI sets the room's PK state itself.
        LiveDataBus.observe("ROOM_PK_TYPE", Boolean::class.java, this) {
            endMatch()
            dismissAllowingStateLoss()
        }

        // Starts the progress view's looping animation, which runs until onDestroyView stops it.
        binding.progressView.setDuration(4000)
        binding.progressView.setSpeed(800)
        binding.progressView.setAlpha(100)
        binding.progressView.setColor(ContextCompat.getColor(requireContext(), R.color.primary))
        binding.progressView.start()
    }

    private fun endMatch() {
        pkViewModel.setPkMatchEndTime(0)
        pkViewModel.pkMatchState().value = 0
    }

    private fun startCountdown(seconds: Int) {
        // Tying the job to the fragment's lifecycleScope cancels it when the fragment is
        // destroyed.
        countdownJob?.cancel()
        countdownJob = lifecycleScope.launch {
            flow {
                // Each value is emitted after a one-second delay, so 60 emits 60 after 1s and 0
                // after 61s. The initial value stays shown for two seconds, and the timeout fires
                // one second after 1 is shown.
                for (i in seconds downTo 0) {
                    delay(1000)
                    emit(i)
                }
            }.flowOn(Dispatchers.IO)
                .collect(MatchTimeoutCollector(this@PkMatchRandomDialogFragment))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.progressView.stop()
        // Closed while still matching: the room keeps counting down the match in the background.
        if (pkViewModel.pkMatchState().value == 1) {
            LiveDataBus.post("ROOM_PK_MATCH_DISMISS", binding.countdown ?: 0)
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog is full width and 228dp tall at the screen bottom, set in onStart once the
        // window exists.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(228))
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    // Shows the remaining seconds; at zero reports the timeout, ends the match state and closes.
    private class MatchTimeoutCollector(private val fragment: PkMatchRandomDialogFragment) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // Zero is the timeout. Any other value only updates the shown seconds.
            if (value == 0) {
                ToastHelper.showToast(TextFormatter.getStringRes(R.string.room_pk_match_error))
                fragment.endMatch()
                fragment.liveRoomViewModel.pkState.value = 0
                fragment.dismissAllowingStateLoss()
            } else {
                fragment.binding.countdown = value
            }
        }
    }
}
