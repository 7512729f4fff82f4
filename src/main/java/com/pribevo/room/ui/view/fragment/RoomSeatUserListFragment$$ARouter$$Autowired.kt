/*
 * Fills RoomSeatUserListFragment's pageIndex, chatRoomId and floatEnd from its arguments. The
 * fragment calls this at the start of initView.
 */
package com.pribevo.room.ui.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RoomSeatUserListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as RoomSeatUserListFragment
        // Null arguments leave all three fields untouched.
        val args = target.arguments ?: return
        target.pageIndex = args.getInt("pageIndex", target.pageIndex)
        target.chatRoomId = args.getString("chatRoomId") ?: target.chatRoomId
        // Unlike the other two fields, floatEnd becomes null when its key is absent.
        target.floatEnd = args.getString("floatEnd")
    }
}
