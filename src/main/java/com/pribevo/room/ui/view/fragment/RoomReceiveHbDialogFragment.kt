/*
 * Shows a full-screen red-envelope dialog for the room held by the activity-scoped room view
 * model. It asks this dialog's own view model for the envelope, then shows either the list of who
 * drew it or the draw panel. The draw panel's condition button either follows the anchor or opens
 * the gift dialog, and registers one observer that marks the condition met or queries again. While
 * canDraw is true, a one-second countdown from redEnvelopeDrawTime runs in a single job, which
 * onDestroyView cancels before posting ROOM_HB_NOTIFY.
 */
package com.pribevo.room.ui.view.fragment

import com.alibaba.android.arouter.launcher.ARouter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.mine.FollowBean
import com.pribevo.common.service.model.user.UserInfo
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomDialogFragmentReceiveHbBinding
import com.pribevo.room.ui.view.adapter.RoomReceiveHbUserListAdapter
import com.pribevo.room.ui.vm.BaseRoomViewModel
import com.pribevo.room.ui.vm.RoomReceiveHbViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.JvmField
import com.pribevo.gift.R as GiftR

@Route(path = "/room/RoomReceiveHbDialogFragment")
class RoomReceiveHbDialogFragment : BaseDialogFragment<RoomDialogFragmentReceiveHbBinding>() {

    /**
     * Filled by the ARouter injection in initView from the route's arguments; it stays 0 until
     * then.
     */
    @JvmField
    @Autowired
    var redEnvelopeId = 0

    /**
     * Scoped to this dialog, so each showing starts with fresh query state; roomViewModel below is
     * shared with the host activity.
     */
    private val hbViewModel by viewModels<RoomReceiveHbViewModel>()

    private val roomViewModel by activityViewModels<BaseRoomViewModel>()

    /**
     * Holds at most one countdown, because startCountdown cancels the previous one before
     * launching.
     */
    private var countdownJob: Job? = null

    /**
     * Set on the first tap of tvGiving, so repeated taps add no further observers.
     */
    private var givingObserved = false

    override fun getLayoutId() = R.layout.room_dialog_fragment_receive_hb

    override fun initData() {
        // The room id becomes an empty string when roomInfo is null, while memberId.toString()
        // yields "null" when roomInfo or memberId is null.
        hbViewModel.queryHb(roomViewModel.roomInfo.value?.roomIdStr.orEmpty(), roomViewModel.roomInfo.value?.memberId.toString(),
            { data ->
                hideLoading()
                // receiving mirrors the anchor flag, so for the anchor the panels are left as
                // inflated and only the loading view is hidden.
                if (hbViewModel.receiving.value == false) {
                    if (data?.redEnvelopeStatus == 3) { // 领取结束
                        binding.infoBinding.receiveLayout.visibility = View.GONE
                        binding.userListBinding.layoutUserList.visibility = View.VISIBLE
                        binding.userListBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
                        // A new adapter is built on each successful query, from that result's draw
                        // list.
                        binding.userListBinding.recyclerView.adapter = RoomReceiveHbUserListAdapter(
                            requireContext(),
                            data.redEnvelopeDrawInfo,
                        )
                        binding.infoBinding.ivClose.visibility = View.GONE
                    } else { // 非领取结束状态
                        binding.infoBinding.receiveLayout.visibility = View.VISIBLE
                        binding.userListBinding.layoutUserList.visibility = View.GONE
                        // Calling this again replaces the click listener with the new draw type,
                        // but givingObserved keeps the observer chosen on the first tap.
                        showGivingView(data?.redEnvelopeDrawType)
                        binding.infoBinding.ivClose.visibility = View.VISIBLE
                        checkRedEnvelopeDrawTime()
                    }
                }
            }, {
                // On failure the message is toasted and the dialog closes.
                ToastHelper.showToast(it)
                dismissAllowingStateLoss()
            })
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        hbViewModel.receiving.value = roomViewModel.anchorFlag.value == true
        binding.viewModel = hbViewModel
        binding.rootLayout.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.infoBinding.ivReceiveHb.setSafeClickListener {
            if (hbViewModel.canDraw.value == false) {
                showLoading()
                // A successful draw hides the loading view and restarts the countdown if canDraw
                // is now true, while a failure toasts and closes.
                hbViewModel.drawRedEnvelope(roomViewModel.roomInfo.value?.roomIdStr.orEmpty(), roomViewModel.roomInfo.value?.memberId.toString(), {
                    hideLoading()
                    checkRedEnvelopeDrawTime()
                }, {
                    ToastHelper.showToast(it)
                    dismissAllowingStateLoss()
                })
            }
        }
        binding.userListBinding.tvReceiving.setSafeClickListener {
            dismissAllowingStateLoss()
            // The dialog is dismissed first, then the send dialog is shown through the host
            // activity's fragment manager, taken by casting context.
            RouteNavigator.showHbSendDialog((context as FragmentActivity).supportFragmentManager)
        }
        binding.infoBinding.ivClose.setSafeClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the frameless style takes
        // effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, GiftR.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cancelCountdown()
        // Posted with 1 on every view teardown, whichever button or tap closed the dialog.
        LiveDataBus.post("ROOM_HB_NOTIFY", 1)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window is only ready after it is shown; it makes
        // the window fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun showGivingView(type: Int?) {
        binding.infoBinding.tvGiving.setSafeClickListener {
            // Draw type 1 asks for a follow of the anchor (RoomActivity writes the event's status
            // into roomUserInfo, observed below); any other type asks for a gift.
            if (type == 1) {
                roomViewModel.followUser(1) {
                    // The FollowBean pairs the anchor's memberId (0L when unknown) with the value
                    // passed back by followUser.
                    LiveDataBus.post("follow_fans_refresh", FollowBean(roomViewModel.roomUserInfo.value?.userBaseInfo?.memberId ?: 0L, it))
                }
            } else {
                LiveDataBus.post("SHOW_SEND_GIFT_DIALOG", 0L)
            }
            if (givingObserved) return@setSafeClickListener
            givingObserved = true
            // Tied to this fragment's lifecycle. A null followType also counts as met, and
            // hbQueryInfo is assigned back to itself so its observers see the new status.
            if (type == 1) roomViewModel.roomUserInfo.observe(this) { info ->
                // the condition counts as met unless followType is 0
                if (info!!.userRelationInfo?.followType != 0) {
                    hbViewModel.hbQueryInfo.value?.let {
                        it.redEnvelopeConditionStatus = 1
                        hbViewModel.hbQueryInfo.value = it
                    }
                }
            }
            // A gift condition is met by the gifts sent, which the server counts: asked again after each send.
            else LiveDataBus.observe("user_info_update", UserInfo::class.java, this) {
                // Both callbacks are empty, so the new result reaches the view only through
                // hbViewModel's state, and errors are ignored.
                hbViewModel.queryHb(roomViewModel.roomInfo.value?.roomIdStr.orEmpty(), roomViewModel.roomInfo.value?.memberId.toString(), {}, {})
            }
        }
    }

    private fun checkRedEnvelopeDrawTime() {
        if (hbViewModel.canDraw.value == true) {
            // The !! assumes hbQueryInfo is set whenever canDraw is true.
            val redEnvelopeDrawTime = hbViewModel.hbQueryInfo.value!!.redEnvelopeDrawTime
            startCountdown(redEnvelopeDrawTime)
        }
    }

    private fun cancelCountdown() {
        countdownJob?.let {
            it.cancel()
            countdownJob = null
        }
    }

    private fun startCountdown(time: Long) {
        cancelCountdown()
        // Runs on the main dispatcher because it writes to views; cancelCountdown stops it.
        countdownJob = GlobalScope.launch(Dispatchers.Main) {
            // For example, a time of 5500 ms gives 5, so 5, 4, 3, 2, 1 are shown one second apart
            // and tvTimerStart is hidden after about 5 s; a time under 1000 gives 0 and leaves the
            // view unchanged.
            var remainingSeconds = (time / 1000).toInt() // 计算剩余秒数
            if (remainingSeconds > 0) {
                while (remainingSeconds > 0) {
                    // 将计数器值设置为剩余秒数
                    binding.infoBinding.tvTimerStart.text = remainingSeconds.toString()
                    // 如果剩余秒数大于0,延迟1s
                    if (remainingSeconds > 0) {
                        delay(1000)
                    }
                    // 每次循环递减1s
                    remainingSeconds--
                }
                // 倒计时结束后将tvTimerStart隐藏
                binding.infoBinding.tvTimerStart.visibility = View.GONE
            }
        }
    }
}
