/*
 * Fills CheckinReceiveDialogFragment's reward list, roomId and roomType from its arguments bundle
 * when ARouter.inject runs on it.
 */
package com.pribevo.mine.ui.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.common.service.model.main.SignInGetBonusRES

class `CheckinReceiveDialogFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CheckinReceiveDialogFragment
        // Each line throws through arguments!! when the fragment has no arguments; a missing list
        // key writes null.
        substitute.rewardDayList = substitute.arguments!!.getParcelableArrayList<SignInGetBonusRES>("rewardDayVOList")
        // roomId also becomes null when absent, while roomType also falls back when its value is
        // not an Int.
        substitute.roomId = substitute.arguments!!.getString("roomId")
        // roomType stays null when the caller wrote none.
        substitute.roomType = substitute.arguments!!.get("roomType") as? Int ?: substitute.roomType
    }
}
