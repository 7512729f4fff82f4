/*
 * Fills EnterSpecialFragment.type from the fragment's "type" argument when ARouter injects it.
 */
package com.pribevo.mine.ui.view.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `EnterSpecialFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute =
            `object` as EnterSpecialFragment
        // The fragment must have arguments; a missing "type" key gives 0.
        substitute.type = substitute.arguments!!.getInt("type")
    }
}
