/*
 * Fills a RoomUserInfoDialogFragment's sourceType, role, userId and roomId from the arguments
 * bundle under keys of the same names when ARouter injects it.
 */
package com.pribevo.room.ui.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RoomUserInfoDialogFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as RoomUserInfoDialogFragment
        // A missing extra keeps the field's current value.
        target.sourceType = target.arguments?.getInt("sourceType", target.sourceType) ?: target.sourceType
        // For the Int fields, the current value is passed as getInt's default, so the elvis
        // fallback only applies when the arguments bundle itself is null.
        target.role = target.arguments?.getInt("role", target.role) ?: target.role
        target.userId = target.arguments?.getString("userId") ?: target.userId
        target.roomId = target.arguments?.getString("roomId") ?: target.roomId
    }
}
