/*
 * Fills RoomSeatManageDialogFragment's micPosition, hasApply and chatRoomId from its arguments
 * under the same keys when ARouter injects the fragment.
 */
package com.pribevo.room.ui.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RoomSeatManageDialogFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as RoomSeatManageDialogFragment
        // A missing extra keeps the field's current value.
        target.micPosition = target.arguments?.getString("micPosition")
        // Falls back to the current hasApply both when the key is absent and when arguments are
        // null.
        target.hasApply = target.arguments?.getBoolean("hasApply", target.hasApply) ?: target.hasApply
        // A missing key or null arguments keeps the existing chatRoomId.
        target.chatRoomId = target.arguments?.getString("chatRoomId") ?: target.chatRoomId
    }
}
