/*
 * Copies the launching intent's "pageType" int extra into a LoginPhoneActivity passed as target,
 * keeping the field's current value when the extra is absent.
 */
package com.pribevo.account.ui.view.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `LoginPhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException when target is not a LoginPhoneActivity.
        val substitute = target as LoginPhoneActivity
        substitute.pageType = substitute.intent.getIntExtra("pageType", substitute.pageType)
    }
}
