/*
 * Copies the "memberId" string extra from the launching intent into the memberId field of an
 * AnchorGuardListActivity when ARouter injects it.
 */
package com.pribevo.mine.ui.view.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `AnchorGuardListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as AnchorGuardListActivity

        // A missing extra becomes an empty string, so memberId is never null.
        substitute.memberId = substitute.intent.getStringExtra("memberId") ?: ""
    }
}
