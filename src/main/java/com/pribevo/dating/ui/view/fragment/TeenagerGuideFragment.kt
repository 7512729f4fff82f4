/*
 * Shows a full-screen dialog that offers teenager mode. Both buttons post a boolean on the
 * "TEENAGER_GUIDE_CLOSE" LiveDataBus key before dismissing: true when cancelled, false when the
 * user goes on to set up the mode.
 */
package com.pribevo.dating.ui.view.fragment

import android.view.ViewGroup
import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.dating.databinding.FragmentTeenagersGuideBinding
import com.starlive.bintang.R

/**
 * 青少年模式引导页
 */
@Route(path = "/home/TeenagerGuideFragment")
class TeenagerGuideFragment : BaseDialogFragment<FragmentTeenagersGuideBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_teenagers_guide

    override fun initView() {
        binding.tvCancel.setSafeClickListener {
            LiveDataBus.post("TEENAGER_GUIDE_CLOSE", true)
            dismissAllowingStateLoss()
        }

        binding.tvGotoTeenagersMode.setSafeClickListener {
            LiveDataBus.post("TEENAGER_GUIDE_CLOSE", false)
            // The setup screen is opened with the host activity before the dialog dismisses
            // itself, because requireActivity() needs the fragment to still be attached.
            RouteNavigator.openTeenagerCipherSet(requireActivity())
            dismissAllowingStateLoss()
        }
    }

    override fun initData() {
    }

    override fun onStart() {
        super.onStart()

        // The dialog window exists by onStart. The attributes are copied out, widened to fill the
        // screen, and then written back, because changing the copy alone does not resize the
        // window.
        val wl = dialog?.window?.attributes
        wl?.height = ViewGroup.LayoutParams.MATCH_PARENT // 根据需要设置高度
        wl?.width = ViewGroup.LayoutParams.MATCH_PARENT  // 根据需要设置宽度

        dialog?.window?.attributes = wl
    }

}
