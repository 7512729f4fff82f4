/*
 * Sets StartLiveStreamActivity.type from the intent's "type" int extra when ARouter injects the
 * activity. If the extra is absent, the field keeps its current value, which is 0 by default.
 */
package com.pribevo.room.ui.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StartLiveStreamActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as StartLiveStreamActivity
        target.type = target.intent.getIntExtra("type", target.type)
    }
}
