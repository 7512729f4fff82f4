/*
 * Fills ReportActivity's otherId from the "other_id" extra of its launch intent when
 * ARouter.inject runs on it.
 */
package com.pribevo.mine.ui.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReportActivity
        // A missing extra gives null, and the elvis then keeps the field's current value.
        substitute.otherId = substitute.intent.getStringExtra("other_id") ?: substitute.otherId
    }
}
