/*
 * Copies the "luckyBagRes" Parcelable argument into a LuckyBagDetailFragment's luckyBagRes field
 * when ARouter's inject is called on that fragment.
 */
package com.pribevo.room.ui.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.pribevo.common.service.model.room.LuckyBagRES
import com.alibaba.android.arouter.launcher.ARouter

class `LuckyBagDetailFragment$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
           serializationService =
               ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as LuckyBagDetailFragment
        // The "!!" throws when the fragment has no arguments bundle; a missing key leaves the
        // field null.
        target.luckyBagRes = target.arguments!!.getParcelable<LuckyBagRES>("luckyBagRes")
    }
}
