/*
 * Bottom input sheet for the public chat, with both room view models shared from the activity
 * through the binding. The barrage toggle flips RoomConfig's flag, updates the binding and posts
 * the new state on SHOW_BARRAGE. Sending posts the trimmed text on FAST_INPUT_CONTENT and closes
 * the sheet; nothing is sent to a server here.
 */
package com.pribevo.room.ui.view.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.view.setThrottledClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentSendPublicMsgBinding
import com.pribevo.room.ui.vm.BaseRoomViewModel
import com.pribevo.room.ui.vm.LiveRoomViewModel
import com.pribevo.room.utils.RoomConfig

/**
 * Desc: 公屏输入弹窗. Barrage mode, the input limit and the hint come from RoomConfig, where
 * RoomPublicMsgFragment keeps them; the text is sent through that fragment (FAST_INPUT_CONTENT).
 */
@Route(path = "/room/SendPublicMsgDialog")
class SendPublicMsgDialog : BaseDialogFragment<RoomFragmentSendPublicMsgBinding>() {

    private val roomViewModel by activityViewModels<BaseRoomViewModel>()

    private val liveViewModel by activityViewModels<LiveRoomViewModel>()

    override fun getLayoutId() = R.layout.room_fragment_send_public_msg

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, so it sits in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        binding.baseViewModel = roomViewModel
        binding.liveViewModel = liveViewModel
        // These three values are read once; after that, only the toggle below updates sendEnabled.
        binding.sendEnabled = RoomConfig.isEnabled()
        binding.count = RoomConfig.getRefreshInterval()
        binding.inputText = RoomConfig.getLabel()
        binding.ivLaunchBarrageMode.setThrottledClickListener {
            // RoomConfig is read again after the write, so the binding and the bus post both carry
            // the stored value.
            RoomConfig.setEnabled(!RoomConfig.isEnabled())
            binding.sendEnabled = RoomConfig.isEnabled()
            LiveDataBus.post("SHOW_BARRAGE", RoomConfig.isEnabled())
        }
        binding.tvSendMsg.setThrottledClickListener {
            // The trimmed text is posted even when it is empty; for example, "  hi " posts "hi"
            // and "   " posts "".
            LiveDataBus.post("FAST_INPUT_CONTENT", binding.inputEditText.text.toString().trim())
            dismissAllowingStateLoss()
        }
    }

    override fun initData() {
    }
}
