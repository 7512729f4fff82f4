package com.pribevo.room.ui.view.fragment.pk

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PKFightListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as PKFightListFragment
        // A missing extra keeps the field's current value.
        target.localRoomId = target.arguments?.getString("localRoomId")
        target.pkId = target.arguments?.getString("pkId")
        target.arguments?.takeIf { it.containsKey("left") }?.let { target.left = it.getBoolean("left") }
    }
}
