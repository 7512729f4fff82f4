/*
 * Sets CheckinDialogFragment's checkinData from the "dailyCheckRES" parcelable in its arguments
 * when ARouter.inject runs on it.
 */
package com.pribevo.mine.ui.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.common.service.model.main.DailyCheckRES

class `CheckinDialogFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CheckinDialogFragment
        // There is no fallback here: a missing key writes null over checkinData, and a null
        // arguments bundle throws.
        substitute.checkinData = substitute.arguments!!.getParcelable<DailyCheckRES>("dailyCheckRES")
    }
}
