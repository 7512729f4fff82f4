/*
 * Shows a bottom dialog while a PK friend match is pending, binding the routed icon, the user's
 * avatar and a seconds countdown from the common config. A coroutine started in initData feeds the
 * remaining seconds to InviteTimeoutCollector, which updates the binding and, at zero, adds the PK
 * main dialog and closes this one. The dialog also closes from the cancel button once the view
 * model calls back, or when the ROOM_PK_TYPE bus event arrives.
 */
package com.pribevo.room.ui.view.fragment.pk

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.common.utils.UserPrefs
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentPkMatchFriendBinding
import com.pribevo.room.ui.vm.PKOperateViewModel
import app.view.setSafeClickListener
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField

@Route(path = "/room/PkMatchFriendDialogFragment")
class PkMatchFriendDialogFragment : BaseDialogFragment<RoomFragmentPkMatchFriendBinding>() {
    /**
     * Filled by the ARouter inject call in initView.
     */
    @JvmField @Autowired var icon: String = ""

    private val viewModel: PKOperateViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.room_fragment_pk_match_friend

    override fun initData() {
        binding.icon = icon

        val data = UserPrefs.getUserInfo()
        binding.avatar = data?.userBaseInfo?.icon

        val config = ConfigCache.getCommonConfig()
        // Falls back to 30 when the config or field is missing; with 30 the UI shows 30 at once,
        // then 29 after one second, and hits the timeout after 30 seconds.
        val countdown = config?.pk_friend_match_countdown ?: 30
        binding.countdown = countdown

        // lifecycleScope cancels the countdown when the fragment is destroyed, so no timeout fires
        // after that.
        lifecycleScope.launch {
            flow {
                // Emits one less than the configured countdown down to 0, each after a 1 s delay,
                // so the timeout fires the configured number of seconds after start.
                for (i in countdown - 1 downTo 0) {
                    delay(1000)
                    emit(i)
                }
            }.flowOn(Dispatchers.IO)
                .collect(InviteTimeoutCollector(this@PkMatchFriendDialogFragment))
        }
    }

    override fun initView() {
        ARouter.getInstance().inject(this)

        binding.llCancel.setSafeClickListener {
            // The dialog stays up until the view model invokes this callback.
            viewModel.loadPkByType(1) {
                dismissAllowingStateLoss()
            }
        }

        // Any value posted on this key closes the dialog; the Boolean itself is ignored.
        LiveDataBus.observe("ROOM_PK_TYPE", Boolean::class.java, this) {
            dismissAllowingStateLoss()
        }

        binding.progressView.setDuration(4000)
        binding.progressView.setSpeed(800)
        binding.progressView.setAlpha(100)
        binding.progressView.setColor(ContextCompat.getColor(requireContext(), R.color.primary))
        // Stopped again in onDestroyView.
        binding.progressView.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, hence onCreate.
        setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.progressView.stop()
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart: full width, 228 dp tall, pinned to the bottom.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(228))
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // Outside touches and back cannot close it, leaving cancel, timeout or the bus event.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }

    // Shows the remaining seconds; at zero reports the timeout and reopens the PK main dialog.
    private class InviteTimeoutCollector(private val fragment: PkMatchFriendDialogFragment) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            onCountdown(value)
        }

        fun onCountdown(i: Int) {
            if (i == 0) {
                ToastHelper.showToast(TextFormatter.getStringRes(R.string.room_pk_invite_timeout))

                val activity = fragment.activity
                // Stays null when the host is missing or not a FragmentActivity, and is passed on
                // as is.
                var supportFragmentManager: FragmentManager? = null
                if (activity is FragmentActivity) {
                    supportFragmentManager = activity.supportFragmentManager
                }
                DisplayUtils.addFragmentByTag(
                    supportFragmentManager,
                    RouteNavigator.getPkMainDialog(),
                    "PkMainDialogFragment"
                )
                fragment.dismissAllowingStateLoss()
            } else {
                fragment.binding.countdown = i
            }
        }
    }
}
