package com.pribevo.room.ui.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.pribevo.common.service.model.room.SevenDayRES
import com.alibaba.android.arouter.launcher.ARouter

class `SevenDayRewardFragment$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
           serializationService =
               ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as SevenDayRewardFragment
        // Throws if the fragment has no arguments bundle. A missing "data" parcelable leaves the
        // field null.
        target.sevenDayRes = target.arguments!!.getParcelable<SevenDayRES>("data")
    }
}
