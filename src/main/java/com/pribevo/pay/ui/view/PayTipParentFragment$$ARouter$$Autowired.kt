/*
 * Copies the route arguments content, title and scene into a PayTipParentFragment, and each field
 * keeps its current value when its key is missing.
 */
package com.pribevo.pay.ui.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PayTipParentFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other class throws ClassCastException, and on the next line a missing
        // arguments bundle throws NullPointerException.
        val substitute = target as PayTipParentFragment
        substitute.content = substitute.arguments!!.getString("content") ?: substitute.content
        substitute.title = substitute.arguments!!.getString("title") ?: substitute.title
        substitute.scene = substitute.arguments!!.getInt("scene", substitute.scene)
    }
}
