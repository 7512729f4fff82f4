/*
 * Copies ReportDetailActivity's four route extras from its launch intent into the matching fields
 * when ARouter.inject runs on it.
 */
package com.pribevo.mine.ui.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReportDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReportDetailActivity
        // A missing extra leaves each field as it was: the elvis does this for strings, and
        // getIntExtra's default does it for ints.
        substitute.reportTitle = substitute.intent.getStringExtra("title") ?: substitute.reportTitle
        substitute.otherId = substitute.intent.getStringExtra("other_id") ?: substitute.otherId
        substitute.reportType = substitute.intent.getIntExtra("reportType", substitute.reportType)
        // The "type" extra lands in reasonType, not reportType.
        substitute.reasonType = substitute.intent.getIntExtra("type", substitute.reasonType)
    }
}
