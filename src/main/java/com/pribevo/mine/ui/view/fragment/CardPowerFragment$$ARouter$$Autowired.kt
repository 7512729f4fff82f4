/*
 * Fills CardPowerFragment's imageUrl and cardType from its arguments bundle when ARouter.inject
 * runs on it.
 */
package com.pribevo.mine.ui.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CardPowerFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CardPowerFragment
        // arguments!! throws if the fragment has no arguments; a missing key keeps each field's
        // current value.
        substitute.imageUrl = substitute.arguments!!.getString("imageUrl") ?: substitute.imageUrl
        substitute.cardType = substitute.arguments!!.getInt("type", substitute.cardType)
    }
}
