/*
 * Shows a chat room reconnection dialog whose button text depends on the routed type. Type 2 shows
 * the retry label at once, while type 1 counts the button down for about 30 seconds before showing
 * it. The dialog closes itself when 0 arrives on the UPDATE_RECONNECTION bus key. The refuse
 * button logs out of the chat room and finishes the host activity.
 */
package com.pribevo.room.ui.view.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.common.utils.TextFormatter
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.room.R
import com.pribevo.room.chatroom.ChatRoomManager
import com.pribevo.room.databinding.RoomFragmentReconnectionBinding
import app.view.setSafeClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField

@Route(path = "/room/RoomReconnectionFragment")
class RoomReconnectionFragment : BaseDialogFragment<RoomFragmentReconnectionBinding>() {
    /**
     * Starts at 2, and inject in initView may replace it. Any value other than 1 or 2, including
     * null, leaves the button text as the layout set it.
     */
    @Autowired
    @JvmField
    var type: Int? = 2

    override fun getLayoutId(): Int {
        return R.layout.room_fragment_reconnection
    }

    override fun initData() {

    }

    override fun initView() {
        ARouter.getInstance().inject(this)

        binding.tvRefuse.setSafeClickListener {
            // When the fragment has no activity nothing happens, not even the logout.
            activity?.let {
                ChatRoomManager.getInstance().logoutChatRoom()
                it.finish()
            }
        }
        // Uses this fragment as the lifecycle owner, and any value other than 0 is ignored.
        LiveDataBus.observe("UPDATE_RECONNECTION", Int::class.java, this, Observer<Int> {
            if (it == 0) {
                dismissAllowingStateLoss()
            }

        })
        when (type) {
            2 -> {
                binding.reconnectButton.text = TextFormatter.getStringRes(R.string.room_disconnect_retry)
            }
            1 -> {
                lifecycleScope.launch {
                    // Counts down from 30 to 0, one value per second
                    flow {
                        for (i in 30 downTo 0) {
                            // The delay comes before each emit, so "30 s" first shows after one
                            // second and the final 0 arrives about 31 seconds after launch.
                            delay(1000)
                            emit(i)
                        }
                    }
                        .flowOn(Dispatchers.IO)
                        .collect {

                            // Emission is moved to IO by flowOn, while collection stays on
                            // lifecycleScope's main dispatcher. View updates therefore run on the
                            // main thread and stop when the lifecycle is destroyed.
                            if (it == 0) {
                                binding.reconnectButton.text =
                                    TextFormatter.getStringRes(R.string.room_disconnect_retry)

                            } else {
                                // For example, a value of 12 shows the retry2 text followed by
                                // "(12 s)".
                                binding.reconnectButton.text =
                                    TextFormatter.getStringRes(R.string.room_disconnect_retry2) + "(" + it + " s" + ")"
                            }
                        }

                }
            }
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(DisplayUtils.dpToPx(262), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.CENTER)
    }

}
