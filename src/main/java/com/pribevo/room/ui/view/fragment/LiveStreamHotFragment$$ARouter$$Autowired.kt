/*
 * Copies tab, subTab and countryCode from a LiveStreamHotFragment's arguments into its fields when
 * ARouter injects it.
 */
package com.pribevo.room.ui.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LiveStreamHotFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as LiveStreamHotFragment
        // A missing key keeps the field's current value (0, 0 and "").
        target.tab = target.arguments?.getInt("tab", target.tab) ?: target.tab
        target.subTab = target.arguments?.getInt("subTab", target.subTab) ?: target.subTab
        target.countryCode = target.arguments?.getString("countryCode", target.countryCode) ?: target.countryCode
    }
}
