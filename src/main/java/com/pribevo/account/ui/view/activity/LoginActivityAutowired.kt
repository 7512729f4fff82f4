package com.pribevo.account.ui.view.activity

import ActivityHelper.ServiceLocator
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class LoginActivityAutowired : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ServiceLocator.getInstance().getService(
            SerializationService::class.java
        )
        target as LoginActivity
        // Without the extra, loginType keeps its current value, 0 by default.
        target.loginType = target.intent.getIntExtra("type", target.loginType)
    }
}
