/*
 * ARouter injector for AudienceRoomStreamFragment that copies targetUrl, chatRoomId, anchorId and
 * roomType from the fragment's arguments into its fields.
 */
package com.pribevo.room.ui.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AudienceRoomStreamFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as AudienceRoomStreamFragment
        // A missing extra keeps the field's current value.
        target.targetUrl = target.arguments?.getString("targetUrl") ?: target.targetUrl
        target.chatRoomId = target.arguments?.getString("chatRoomId") ?: target.chatRoomId
        // The containsKey check keeps anchorId unchanged when the key is absent, where a bare
        // getLong would write 0.
        target.arguments?.takeIf { it.containsKey("anchorId") }?.let { target.anchorId = it.getLong("anchorId") }
        // Here the current roomType is passed as getInt's default, which keeps the field unchanged
        // when the key is absent.
        target.roomType = target.arguments?.getInt("roomType", target.roomType) ?: target.roomType
    }
}
