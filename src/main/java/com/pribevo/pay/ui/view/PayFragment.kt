/*
 * Shows a bottom-anchored payment dialog, opened through its router path. The injected payInfo
 * decides which payment rows are visible, and each button passes payInfo to PayViewModel.startPay
 * with a method code. The view model reports back through liveData, and a value of 1 closes the
 * dialog. Setup runs in order: onCreate sets the frameless style, initView injects arguments and
 * wires the views, and onStart sizes the window.
 */
package com.pribevo.pay.ui.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import app.view.setSafeClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pribevo.common.service.model.pay.PayInfoBean
import com.pribevo.common.utils.DisplayUtils
import com.pribevo.commonsdk.base.BaseDialogFragment
import com.pribevo.pay.R
import com.pribevo.pay.databinding.PayFragmentPayBinding
import com.pribevo.pay.ui.vm.PayViewModel

@Route(path = "/pay/PayFragment")
class PayFragment : BaseDialogFragment<PayFragmentPayBinding>() {
    private val viewModel by viewModels<PayViewModel>()

    /**
     * ARouter injection in initView assigns this field. If the caller passed none, it stays null,
     * both buttons do nothing and the visibility switch is skipped.
     */
    @JvmField
    @Autowired
    var payInfo: PayInfoBean? = null

    override fun getLayoutId(): Int {
        return R.layout.pay_fragment_pay
    }

    override fun initView() {
        // This has to run before payInfo is read below, because injection is what assigns it.
        ARouter.getInstance().inject(this)
        binding.setViewModel(viewModel)
        viewModel.liveData.observe(this) {
            when (it) {
                1 -> {
                    dismiss()
                }
            }
        }
        binding.wechatButton.setSafeClickListener {
            activity?.let { activity ->
                payInfo?.let {
                    // The WeChat button sends code 2 and the Alipay button sends code 1. Nothing
                    // runs if the fragment has no activity.
                    viewModel.startPay(activity, it, 2)
                }
            }
        }
        binding.alipayButton.setSafeClickListener {
            activity?.let { activity ->
                payInfo?.let {
                    viewModel.startPay(activity, it, 1)
                }
            }
        }

        // 根据 payment 显示可用的支付方式
        payInfo?.let {
            // A payment of 2 shows both rows, 3 shows only the Alipay row and 4 shows only the
            // WeChat row. Any other value keeps the visibility set in the layout.
            when (it.payment) {
                2 -> {
                    binding.alipayLayout.visibility = View.VISIBLE
                    binding.wxpayLayout.visibility = View.VISIBLE
                }
                3 -> {
                    binding.alipayLayout.visibility = View.VISIBLE
                    binding.wxpayLayout.visibility = View.GONE
                }
                4 -> {
                    binding.alipayLayout.visibility = View.GONE
                    binding.wxpayLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun initData() {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This comes before the dialog is built, so the style applies to it.
        setStyle(STYLE_NO_FRAME, R.style.Bottom_Translucent_NoTitle_hasDimEnabled)
    }


    /**
     * 弹窗尺寸
     */
    override fun onStart() {
        super.onStart()
        var dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = dialog?.window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.height = DisplayUtils.dpToPx(155)
        // The width leaves 10dp of the screen width unused; if dpToPx(10) gives 30 on a 1080-pixel
        // screen, the dialog is 1050 pixels wide.
        params?.width = dm.widthPixels - DisplayUtils.dpToPx(10)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        // Writing the attributes back is what applies the gravity and size to the window.
        dialog?.window?.attributes = params
    }
}
