/*
 * Fills a UserHomeActivity's type, user, inRoom and memberId fields from the same-named extras of
 * its launching intent when ARouter injects it.
 */
package com.pribevo.mine.ui.view.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe


open class `UserHomeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UserHomeActivity
        // A missing int or boolean extra keeps the field's current value, while a missing string
        // extra sets the field to null.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.user = substitute.intent.getStringExtra("user")
        substitute.inRoom = substitute.intent.getBooleanExtra("inRoom", substitute.inRoom)
        substitute.memberId = substitute.intent.getStringExtra("memberId")
    }
}
