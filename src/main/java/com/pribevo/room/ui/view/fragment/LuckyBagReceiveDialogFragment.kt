/*
 * Fixed-size dialog showing the result of receiving a lucky bag, reached through
 * "/room/LuckyBagReceiveDialogFragment". onCreate sets a frameless translucent style. initView
 * injects rewardRes from the arguments and binds it to the layout. onStart sizes the window and
 * sets how strongly it dims the screen behind it.
 */
package com.pribevo.room.ui.view.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.pribevo.common.service.model.room.LuckyBagRewardRES
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentLuckyBagReceiveBinding
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmField

/**
 * description ： 领取福袋弹窗
 */
@Route(path = "/room/LuckyBagReceiveDialogFragment")
class LuckyBagReceiveDialogFragment :
    BaseDialogFragment<RoomFragmentLuckyBagReceiveBinding>() {

    /**
     * 领取福袋结果
     */
    @JvmField
    @Autowired
    var rewardRes: LuckyBagRewardRES? = null

    override fun getLayoutId(): Int = R.layout.room_fragment_lucky_bag_receive

    override fun initData() {

    }

    override fun initView() {
        ARouter.getInstance().inject(this)

        binding.apply {
            // rewardRes is null when the route carried no "rewardRes" argument.
            setLuckyBagReward(rewardRes)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before the dialog is created, hence onCreate.
        setStyle(STYLE_NO_FRAME, R.style.Translucent_alpha_NoTitle_Default)
    }

    override fun onStart() {
        super.onStart()

        val activity = activity
        // Skips window setup when the fragment is detached or its activity is closing.
        if (activity == null || activity.isFinishing) return

        val dm = DisplayMetrics()

        activity.windowManager.defaultDisplay.getMetrics(dm)
        dialog?.apply {

            // 262 by 245 dp, converted to pixels for the screen density; at density 2 this gives
            // 524 by 490 px.
            window?.setLayout(SizeUtils.dp2px(262f), SizeUtils.dp2px(245f))
            val params = window?.attributes

            // Sets the dim level behind the dialog to 0.3 on a 0 to 1 scale; the change reaches
            // the window when the attributes are reassigned below.
            params?.dimAmount = 0.3f
            window?.attributes = params

        }
    }
}
