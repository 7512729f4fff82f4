/*
 * Bottom-anchored dialog showing the details of one lucky bag, reached through
 * "/room/LuckyBagDetailFragment". onCreate picks a frameless translucent style. initView injects
 * luckyBagRes from the arguments and hands it to the binding. onStart stretches the dialog window
 * to full width and pins it to the bottom of the screen.
 */
package com.pribevo.room.ui.view.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.service.model.room.LuckyBagRES
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentLuckyBagDetailBinding
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmField

/**
 * description ： 福袋领取详情，底部
 */
@Route(path = "/room/LuckyBagDetailFragment")
class LuckyBagDetailFragment :
    BaseDialogFragment<RoomFragmentLuckyBagDetailBinding>() {

    /**
     * 福袋详情 model
     */
    @JvmField
    @Autowired
    var luckyBagRes: LuckyBagRES? = null

    override fun getLayoutId(): Int = R.layout.room_fragment_lucky_bag_detail

    override fun initData() {

    }

    override fun initView() {
        ARouter.getInstance().inject(this)

        binding.apply {
            // luckyBagRes is null here when no "luckyBagRes" argument was passed.
            setLuckyBag(luckyBagRes)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called in onCreate so the style is set before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_hasDimEnabled)
    }

    override fun onStart() {
        super.onStart()

        val activity = activity
        // Skips window setup when the fragment is detached or its activity is closing.
        if (activity == null || activity.isFinishing) return

        val dm = DisplayMetrics()

        activity.windowManager.defaultDisplay.getMetrics(dm)
        dialog?.apply {

            // The dialog window exists by onStart, so its size is set here: full screen width and
            // the height of its content.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val params = window?.attributes
            //控制器布局对齐方式
            params?.gravity = Gravity.BOTTOM
            // Reassigns the attributes so the gravity change is pushed to the window.
            window?.attributes = params

        }
    }
}
