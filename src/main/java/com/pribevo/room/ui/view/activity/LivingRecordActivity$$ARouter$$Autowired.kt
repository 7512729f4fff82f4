/*
 * Sets LivingRecordActivity.memberId from the intent's "memberId" string extra when ARouter
 * injects the activity. If the extra is missing or null, the field keeps its current value.
 */
package com.pribevo.room.ui.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LivingRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as LivingRecordActivity
        target.memberId = target.intent.getStringExtra("memberId") ?: target.memberId
    }
}
