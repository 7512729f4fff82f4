/*
 * On ARouter injection, sets closeTeenagerMode from the intent's boolean extra of the same name,
 * keeping the field's current value when the extra is absent.
 */
package com.pribevo.dating.ui.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TeenagerCipherSetActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type throws here.
        val substitute = target as TeenagerCipherSetActivity
        substitute.closeTeenagerMode = substitute.intent.getBooleanExtra("closeTeenagerMode", substitute.closeTeenagerMode)
    }
}
