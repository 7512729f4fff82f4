/*
 * Copies the "type" int extra from the launching intent into LoginActivity.loginType when ARouter
 * injects it, keeping the field's current value when the extra is absent.
 */
package com.pribevo.account.ui.view.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as LoginActivity
        target.loginType = target.intent.getIntExtra("type", target.loginType)
    }
}
