/*
 * Copies the parcelable payInfoBean extra from the launching intent into a PayActivity.
 */
package com.pribevo.pay.ui.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.common.service.model.pay.PayInfoBean

class `PayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PayActivity
        // There is no fallback here: a missing extra sets payInfoBean to null, overwriting any
        // earlier value.
        substitute.payInfoBean = substitute.intent.getParcelableExtra<PayInfoBean>("payInfoBean")
    }
}
