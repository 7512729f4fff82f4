/*
 * Copies the "data" Parcelable from a GiftLuckyTimesDTOFragment's arguments into its data field
 * when ARouter injects it.
 */
package com.pribevo.room.ui.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.common.service.model.room.GiftLuckyTimesDTOSwitchMsgRES

class `GiftLuckyTimesDTOFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other object fails this cast. Null arguments or a missing "data" entry set the field
        // to null.
        val target = `object` as GiftLuckyTimesDTOFragment
        // A missing extra keeps the field's current value.
        target.data = target.arguments?.getParcelable<GiftLuckyTimesDTOSwitchMsgRES>("data")
    }
}
