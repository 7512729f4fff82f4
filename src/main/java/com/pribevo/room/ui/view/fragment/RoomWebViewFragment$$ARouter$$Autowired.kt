/*
 * Copies eight launch options of a RoomWebViewFragment from its arguments bundle when ARouter
 * injects it: layout type, URL, title, type, token splicing, close type, target id and dark mode.
 */
package com.pribevo.room.ui.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RoomWebViewFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as RoomWebViewFragment
        // A missing extra keeps the field's current value.
        val args = target.arguments ?: return
        // Each Int and Boolean read passes the current value as its default, so an absent key
        // leaves that field unchanged.
        target.layoutType = args.getInt("layoutType", target.layoutType)
        // The URL and title use the upper-case keys "TARGET_URL" and "TITLE"; every other key is
        // camel case.
        target.targetUrl = args.getString("TARGET_URL") ?: target.targetUrl
        target.title = args.getString("TITLE") ?: target.title
        target.type = args.getInt("type", target.type)
        target.spliceToken = args.getBoolean("spliceToken", target.spliceToken)
        target.closeType = args.getInt("closeType", target.closeType)
        target.targetId = args.getString("targetId") ?: target.targetId
        target.darkMode = args.getBoolean("darkMode", target.darkMode)
    }
}
