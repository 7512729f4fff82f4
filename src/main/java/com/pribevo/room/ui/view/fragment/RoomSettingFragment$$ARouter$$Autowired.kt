/*
 * Copies the "roomIdStr" string from a RoomSettingFragment's arguments bundle into its roomId
 * field when ARouter injects that fragment.
 */
package com.pribevo.room.ui.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RoomSettingFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed any other object type.
        val target = `object` as RoomSettingFragment
        // A missing extra keeps the field's current value.
        target.roomId = target.arguments?.getString("roomIdStr") ?: target.roomId
    }
}
