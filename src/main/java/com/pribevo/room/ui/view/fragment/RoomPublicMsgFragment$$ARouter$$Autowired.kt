/*
 * Injector that ARouter runs on a RoomPublicMsgFragment to fill chatRoomId from the fragment's
 * arguments.
 */
package com.pribevo.room.ui.view.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter 通过类名查找此注入类，类名需保持为 目标类名 + "$$ARouter$$Autowired"
class `RoomPublicMsgFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(caller: Any?) {
        val service = ARouter.getInstance()
        serializationService = service.navigation(SerializationService::class.java)
        val target = caller as RoomPublicMsgFragment
        // The arguments must be set before injection, because a null bundle throws here, while a
        // missing key leaves chatRoomId null.
        target.chatRoomId = target.arguments!!.getString("chatRoomId")
    }
}
