/*
 * Shows the rewards just claimed on the check-in page, one row per entry in a list passed in
 * through ARouter, and lets the user close the dialog or go to a live room. initView injects the
 * router fields first, then builds the reward rows and wires the click handlers. The finish button
 * asks CheckInReceiveDialogViewModel to open the stream. Every path from that button ends in
 * finishCheckIn, which hides the loading state, closes the dialog and closes the check-in page.
 */
package com.pribevo.mine.ui.view.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.view.setSafeClickListener
import app.view.setThrottledClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.common.service.model.main.SignInGetBonusRES
import com.pribevo.common.service.model.room.RoomType
import com.pribevo.common.utils.image.GlideImageLoader
import com.pribevo.commonsdk.base.ActivityStack
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.commonsdk.utils.ToastHelper
import com.pribevo.mine.R
import com.pribevo.mine.databinding.MineFragmentDialogCheckinReceiveBinding
import com.pribevo.mine.ui.view.activity.MyCheckInActivity
import com.pribevo.mine.ui.vm.CheckInReceiveDialogViewModel
import java.util.ArrayList
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/mine/CheckinReceiveDialogFragment")
class CheckinReceiveDialogFragment : BaseDialogFragment<MineFragmentDialogCheckinReceiveBinding>() {
    /**
     * Filled from the router extra named "rewardDayVOList"; if it is still null after injection,
     * the dialog dismisses itself without showing anything.
     */
    @Autowired(name = "rewardDayVOList")
    @JvmField
    var rewardDayList: ArrayList<SignInGetBonusRES>? = null

    @Autowired
    @JvmField
    var roomId: String? = null

    /**
     * When null, the stream request uses RoomType.LIVE.value and the navigation uses 1.
     */
    @Autowired
    @JvmField
    var roomType: Int? = null

    private val viewModel: CheckInReceiveDialogViewModel by viewModels()

    override fun getLayoutId() = R.layout.mine_fragment_dialog_checkin_receive

    override fun initView() {
        // Must run before the null check, because the three annotated fields are only filled here.
        ARouter.getInstance().inject(this)

        // 检查参数是否为null
        if (rewardDayList == null) {
            dismissAllowingStateLoss()
            return
        }
        binding.clContent.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Adds one row per entry in list order; an empty list leaves the dialog open with no rows.
        rewardDayList!!.forEach {
            val view = layoutInflater.inflate(R.layout.mine_item_checkin_reward, binding.llReward, false)
            val url = it.rewardUrl
            GlideImageLoader.loadImageWithPlaceholderDefaults(
                context,
                url,
                view.findViewById(R.id.iv_icon)
            )
            // Number and name are joined with no separator, so 3 and "Coins" show as "3Coins".
            view.findViewById<TextView>(R.id.tv_name).text = "${it.rewardNum}${it.rewardName}"
            binding.llReward.addView(view)
        }

        binding.ivFinish.setThrottledClickListener {
            // Shown before either branch runs; every branch ends in finishCheckIn, which hides it
            // again.
            showLoading()
            if (!roomId.isNullOrEmpty()) {
                // On success the room data is posted on "ENTER_ROOM_DATA" before the room is
                // opened.
                viewModel.openLiveStream(roomId!!,
                    roomType ?: RoomType.LIVE.value,
                    success = {
                        LiveDataBus.post("ENTER_ROOM_DATA", it)
                        RouteNavigator.openLiveRoom(
                            roomId!!, it.icon, it.roomName, it.memberId, roomType = roomType ?: 1)
                        finishCheckIn()
                    },
                    error = {
                        finishCheckIn()
                    }
                )
            } else {
                // Reached when roomId is null or empty.
                ToastHelper.showStringRes(R.string.checkin_text4)
                finishCheckIn()
            }
        }
        binding.flContent.setSafeClickListener {
            dismissAllowingStateLoss()
        }
    }

    // 关闭弹窗，并关闭签到页面
    private fun finishCheckIn() {
        hideLoading()
        dismissAllowingStateLoss()
        // The top activity is finished only if it is MyCheckInActivity; any other activity is left
        // open.
        val activity = ActivityStack.getTopActivity()
        if (activity is MyCheckInActivity) {
            activity.finish()
        }
    }

    override fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is already in place when the dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_hasDimEnabled)
    }

    //重写屏幕宽高
    override fun onStart() {
        super.onStart()
        // Reads the size of the activity's display so the dialog window can be made as large as
        // the screen.
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val params = dialog?.window?.attributes
        params?.width = dm.widthPixels
        params?.height = dm.heightPixels
        dialog?.window?.attributes = params
    }

}
