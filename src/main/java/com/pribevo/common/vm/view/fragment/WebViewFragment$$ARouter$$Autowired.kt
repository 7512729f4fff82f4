/*
 * Copies nine launch arguments from a fragment's arguments bundle into its fields when ARouter
 * injects it. A missing key keeps the field's current value: strings through the elvis fallback,
 * ints and booleans through the default argument of getInt and getBoolean.
 */
package com.pribevo.common.vm.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebViewFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WebViewFragment
        // arguments!! throws NullPointerException when the fragment has no arguments bundle,
        // before any field is set.
        substitute.targetUrl = substitute.arguments!!.getString("TARGET_URL") ?: substitute.targetUrl
        substitute.title = substitute.arguments!!.getString("TITLE") ?: substitute.title
        // Keys are case-sensitive and differ in style: callers must put "TARGET_URL" and "TITLE"
        // in upper case but "type", "closeType" and the rest exactly as written here.
        substitute.type = substitute.arguments!!.getInt("type", substitute.type)
        substitute.spliceToken = substitute.arguments!!.getBoolean("spliceToken", substitute.spliceToken)
        substitute.closeType = substitute.arguments!!.getInt("closeType", substitute.closeType)
        substitute.targetId = substitute.arguments!!.getString("targetId") ?: substitute.targetId
        substitute.rightButtonText = substitute.arguments!!.getString("rightButtonText") ?: substitute.rightButtonText
        substitute.inRoom = substitute.arguments!!.getBoolean("inRoom", substitute.inRoom)
        substitute.hideProgressBar = substitute.arguments!!.getBoolean("hideProgressBar", substitute.hideProgressBar)
    }
}
