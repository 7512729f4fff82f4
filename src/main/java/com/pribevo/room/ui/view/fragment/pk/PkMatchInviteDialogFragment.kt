/*
 * Shows a bottom-sheet invite for a PK match from a friend, with a countdown that closes the
 * dialog when it runs out. ARouter fills the friend item from the "res" argument, and the layout
 * binds it. Accept and refuse each pass the friend's memberId and a true or false flag to
 * PKOperateViewModel, with dismissal as the callback. Any event on the "ROOM_PK_TYPE" bus key also
 * closes the dialog.
 */
package com.pribevo.room.ui.view.fragment.pk

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.model.room.pk.PKFriendItem
import com.pribevo.common.utils.ConfigCache
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentPkMatchInviteBinding
import com.pribevo.room.ui.vm.PKOperateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/room/PkMatchInviteDialogFragment")
class PkMatchInviteDialogFragment : BaseDialogFragment<RoomFragmentPkMatchInviteBinding>() {

    private val viewModel by viewModels<PKOperateViewModel>()

    @Autowired(name = "res")
    @JvmField
    var friendItem: PKFriendItem? = null

    override fun getLayoutId(): Int {
        return R.layout.room_fragment_pk_match_invite
    }

    override fun initData() {
        binding.friendItem = friendItem
        // Uses 30 when the config or its field is null. With 30, the label shows 30, then 29 down
        // to 1, and 0 dismisses the dialog. A countdown of 0 or less makes the loop empty, so the
        // dialog never closes on its own.
        val countdown = ConfigCache.getCommonConfig()?.pk_friend_match_countdown ?: 30
        binding.countdown = countdown

        // 倒计时
        lifecycleScope.launch {
            flow {
                for (i in countdown - 1 downTo 0) {
                    // The delay comes before each emit, so the label shows the start for one
                    // second, then counts down, and the dialog closes after countdown seconds.
                    delay(1000L)
                    emit(i)
                }
            }.flowOn(Dispatchers.IO)
                .collect {
                    // Only the emitting loop runs on IO through flowOn. The collector runs in
                    // lifecycleScope on the main thread, so binding updates are made there, and
                    // the job is cancelled with the fragment.
                    if (it == 0) {
                        dismissAllowingStateLoss()
                    } else {
                        binding.countdown = it
                    }
                }
        }
    }

    override fun initView() {
        // friendItem stays null until this call reads the "res" argument.
        ARouter.getInstance().inject(this)

        binding.llRefuse.setSafeClickListener {
            // If friendItem was not injected, memberId is null here.
            viewModel.sendSenderFlag(friendItem?.memberId, false) { dismissAllowingStateLoss() }
        }

        binding.tvAccept.setSafeClickListener {
            viewModel.sendSenderFlag(friendItem?.memberId, true) { dismissAllowingStateLoss() }
        }

        // Closes on any posted value, true or false. The observer is tied to this fragment's
        // lifecycle.
        LiveDataBus.observe(
            "ROOM_PK_TYPE",
            Boolean::class.java,
            this,
            Observer<Boolean> {
                dismissAllowingStateLoss()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(294)
            )
            setGravity(Gravity.BOTTOM)
        }
        // Back presses and outside touches are ignored, so only the buttons, the countdown or the
        // bus event close the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }
}
