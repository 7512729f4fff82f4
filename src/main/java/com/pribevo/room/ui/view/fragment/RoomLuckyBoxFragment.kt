/*
 * Shows a lucky box dialog bound to the RoomLuckyBoxRES passed through ARouter as "data". initView
 * injects the route arguments first and then binds them. onCreate picks a frameless translucent
 * style, and onStart fixes the width at 274dp. onStart also turns off cancelling, so back presses
 * and outside taps do nothing and the close button is the user's way out.
 */
package com.pribevo.room.ui.view.fragment

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.common.service.model.room.RoomLuckyBoxRES
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.room.R
import com.pribevo.room.databinding.RoomFragmentLuckyBoxBinding
import app.view.setSafeClickListener
import app.view.dpToPx
import kotlin.jvm.JvmField

@Route(path = "/room/RoomLuckyBoxFragment")
class RoomLuckyBoxFragment : BaseDialogFragment<RoomFragmentLuckyBoxBinding>() {
    @Autowired(name = "data")
    @JvmField
    var luckyBoxData: RoomLuckyBoxRES? = null

    override fun getLayoutId(): Int {
        return R.layout.room_fragment_lucky_box
    }

    override fun initData() {

    }

    override fun initView() {
        ARouter.getInstance().inject(this)

        // This must follow inject, or the layout would be bound to the field's initial null.
        binding.luckyBox = luckyBoxData


        binding.ivClose.setSafeClickListener {
            dismissAllowingStateLoss()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_NoDimEnabled)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(dpToPx(274), ViewGroup.LayoutParams.WRAP_CONTENT)
        // Set on every onStart, so the dialog stays non-cancelable even after the fragment
        // restarts.
        dialog?.setCancelable(false)
    }

}
