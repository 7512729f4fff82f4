/*
 * ARouter injector for AudienceLiveUIFragment. When inject runs, it copies memberId, roomIdStr,
 * jumpType and coverUrl from the fragment's arguments into its fields.
 */
package com.pribevo.room.ui.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AudienceLiveUIFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as AudienceLiveUIFragment
        // A missing extra keeps the field's current value.
        target.memberId = target.arguments?.getLong("memberId", target.memberId) ?: target.memberId
        // A key stored with a null string also falls back to the current value.
        target.roomIdStr = target.arguments?.getString("roomIdStr") ?: target.roomIdStr
        // getInt's default covers an absent key, and the elvis covers a fragment with no arguments
        // at all.
        target.jumpType = target.arguments?.getInt("jumpType", target.jumpType) ?: target.jumpType
        target.coverUrl = target.arguments?.getString("coverUrl") ?: target.coverUrl
    }
}
