/*
 * Copies the route arguments goodsInfo and scene into a FastRechargeFragment, and each field keeps
 * its current value when its key is absent.
 */
package com.pribevo.pay.ui.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FastRechargeFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FastRechargeFragment
        // arguments!! throws if the fragment was created without an arguments bundle.
        substitute.goodsInfo = substitute.arguments!!.getString("goodsInfo") ?: substitute.goodsInfo
        substitute.scene = substitute.arguments!!.getInt("scene", substitute.scene)
    }
}
