/*
 * Routed payment screen that receives a PayInfoBean from the router, starts payment through
 * PayViewModel.startPay, and closes once a result is known. A result can arrive in two ways: as a
 * "POST_PAY_RESP" PayEvent on LiveDataBus, or as a deep-link intent in onNewIntent. The deep-link
 * path turns its payCode into a PayEvent and posts it on that same bus key.
 */
package com.pribevo.pay.ui.view

import android.content.Intent
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.common.bus.LiveDataBus
import com.pribevo.common.service.model.pay.PayInfoBean
import com.pribevo.common.service.model.pay.busevent.PayEvent
import com.pribevo.commonsdk.base.BaseActivity
import com.pribevo.pay.R
import com.pribevo.pay.databinding.PayActivityPayBinding
import com.pribevo.pay.ui.vm.PayViewModel
import app.view.setSafeClickListener
import kotlin.jvm.JvmField

@Route(path = "/pay/PayActivity")
class PayActivity : BaseActivity<PayActivityPayBinding>() {
    private val viewModel: PayViewModel by viewModels()

    /**
     * ARouter assigns this field during inject, so it is exposed as a plain Java field rather than
     * through Kotlin accessors.
     */
    @JvmField
    @Autowired
    var payInfoBean: PayInfoBean? = null
    var isPaymentDone = false
        private set


    override fun getLayoutId(): Int {
        return R.layout.pay_activity_pay
    }

    override fun initView() {
        // Must run before payInfoBean is read; otherwise the field stays null and startPay is
        // skipped.
        ARouter.getInstance().inject(this)
        payInfoBean?.let {
            viewModel.startPay(this, it, 4)
        }
        binding.rootLayout.setSafeClickListener {
            if (isPaymentDone)
                finish()
        }
        // 订阅支付结果
        LiveDataBus.observe("POST_PAY_RESP", PayEvent::class.java, this,
            Observer {
                // Skips finish if the event arrives after the activity is already destroyed.
                if (!this.isDestroyed)
                    finish()
            })
    }

    override fun initData() {
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val uri = intent.data
        uri?.let {
            val payCode = it.getQueryParameter("payCode")
            // For example, payCode=2 gives success and status 1, while payCode=5 or a missing
            // parameter gives status 0.
            val onSuccess: Boolean = (payCode?.toInt() == 2)
            LiveDataBus.post(
                "POST_PAY_RESP",
                PayEvent(if (onSuccess) 1 else 0, "alipay",payInfoBean?.payFrom ?: ""))
            Log.i("MainActivity.TAG", "payCode:$payCode")
            finish()
        }
    }

}
