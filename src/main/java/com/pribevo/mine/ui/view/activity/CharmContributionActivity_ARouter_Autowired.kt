/*
 * Copies intent extras into CharmContributionActivity's autowired fields when ARouter injects that
 * activity. An extra that is absent leaves the field's current value in place.
 */
package com.pribevo.mine.ui.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CharmContributionActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val activity = `object` as CharmContributionActivity


        // getStringExtra returns null when the key is absent, and the elvis operator then keeps
        // the existing value.
        activity.memberId = activity.intent.getStringExtra("memberId") ?: activity.memberId

        activity.type = activity.intent.getIntExtra("type", activity.type)

    }

}
