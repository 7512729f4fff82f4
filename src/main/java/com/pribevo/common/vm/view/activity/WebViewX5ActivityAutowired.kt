/*
 * Fills the fields of WebViewX5Activity from its intent extras when ARouter.inject is called on
 * it, with one extra key per field.
 */
package com.pribevo.common.vm.view.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `WebViewX5Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Each value falls back to the field's current value. A missing string extra returns null and
     * the elvis operator keeps the field, while the int and boolean reads pass the field as their
     * default.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WebViewX5Activity
        substitute.targetUrl = substitute.intent.getStringExtra("TARGET_URL") ?: substitute.targetUrl
        substitute.title = substitute.intent.getStringExtra("TITLE") ?: substitute.title
        // Read from the extra named "type", not from the field's own name.
        substitute.webViewType = substitute.intent.getIntExtra("type", substitute.webViewType)
        substitute.spliceToken = substitute.intent.getBooleanExtra("spliceToken", substitute.spliceToken)
        substitute.closeType = substitute.intent.getIntExtra("closeType", substitute.closeType)
        substitute.targetId = substitute.intent.getStringExtra("targetId") ?: substitute.targetId
        substitute.rightButtonText = substitute.intent.getStringExtra("rightButtonText") ?: substitute.rightButtonText
        substitute.inRoom = substitute.intent.getBooleanExtra("inRoom", substitute.inRoom)
    }
}
