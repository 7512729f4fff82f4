/*
 * Copies the Int argument type into RoomReconnectionFragment.type when ARouter injects the
 * fragment.
 */
package com.pribevo.room.ui.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RoomReconnectionFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as RoomReconnectionFragment
        // A missing extra keeps the field's current value.
        target.arguments?.takeIf { it.containsKey("type") }?.let { target.type = it.getInt("type") }
    }
}
