/*
 * Fills the text of a tip shown inside PayTipParentFragment and handles its two buttons. Both
 * buttons dismiss the parent when it is a PayTipParentFragment, then post CLOSE_MATCH with 0 on
 * LiveDataBus. The recharge button also calls setLiveVisible(true) on the parent and opens the
 * startup flow.
 */
package com.pribevo.pay.ui.view

import app.view.setSafeClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.router.RouteNavigator
import com.pribevo.commonsdk.base.BaseFragment
import com.pribevo.pay.R
import com.pribevo.pay.databinding.PayFragmentTipBinding

/**
 * pay/PayTipChildFragment
 *
 * content 文字内容
 */
@Route(path = "/pay/PayTipChildFragment")
class PayTipChildFragment : BaseFragment<PayFragmentTipBinding>() {

    // 弹框内容
    @JvmField
    @Autowired
    var content: String = ""

    // 弹框title
    @JvmField
    @Autowired
    var title: String = ""

    override fun getLayoutId(): Int {
        return R.layout.pay_fragment_tip
    }

    override fun initView() {
        // Injection assigns content and title, so it must come before the content check below.
        ARouter.getInstance().inject(this)
        binding.cancelView.setSafeClickListener {
            val parentFragment = parentFragment
            if (parentFragment is PayTipParentFragment) {
                // The state-loss variant does not throw if the tap arrives after the host has
                // saved its state.
                parentFragment.dismissAllowingStateLoss()
            }
            LiveDataBus.post("CLOSE_MATCH", 0)
        }

        binding.goRechargeView.setSafeClickListener {
            val parentFragment = parentFragment
            if (parentFragment is PayTipParentFragment) {
                parentFragment.setLiveVisible(true)
                parentFragment.dismissAllowingStateLoss()
            }
            RouteNavigator.openStartupFlow()
            LiveDataBus.post("CLOSE_MATCH", 0)
        }
        // An empty content keeps whatever text the layout already defines.
        if (!StringUtils.isEmpty(content)) {
            binding.contentView.setText(content)
        }
    }

    override fun initData() {
    }
}
