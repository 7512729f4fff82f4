/*
 * Fills a PKEndFragment's endRes from its arguments bundle when ARouter injection runs on that
 * fragment.
 */
package com.pribevo.room.ui.view.fragment.pk

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PKEndFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute: PKEndFragment = target as PKEndFragment
        // Throws if the fragment has no arguments; a bundle without "res" leaves endRes null.
        substitute.endRes = substitute.arguments!!.getParcelable("res")
    }

}
