/*
 * Sets a RoomUserListDialogFragment's userView and from fields from the "userView" and "from"
 * arguments when ARouter injects it.
 */
package com.pribevo.room.ui.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RoomUserListDialogFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // From here on, target is smart-cast to RoomUserListDialogFragment; any other object
        // throws ClassCastException.
        target as RoomUserListDialogFragment
        // With no arguments bundle, both fields keep their current values and nothing else runs.
        val args = target.arguments ?: return
        target.userView = args.getBoolean("userView", target.userView)
        target.from = args.getInt("from", target.from)
    }
}
