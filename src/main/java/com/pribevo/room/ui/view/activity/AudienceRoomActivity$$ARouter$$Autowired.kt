/*
 * String extras are assigned as read, so an absent key sets that field to null. The numeric extras
 * fall back to the field's current value, so an absent key leaves the field unchanged.
 */
package com.pribevo.room.ui.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter 参数注入：从 intent 读取路由参数，写入 AudienceRoomActivity 的对应字段。
 * 类名须保持 ARouter 约定的形式，ARouter 按名称查找本类。
 */
class `AudienceRoomActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target other than AudienceRoomActivity.
        val activity = target as AudienceRoomActivity
        // Extra keys differ from field names: "roomId" fills chatRoomId, "icon" fills sourceTag
        // and "rtmpUrl" fills playUrl, so renaming either side must keep this mapping.
        activity.chatRoomId = activity.intent.getStringExtra("roomId")
        activity.sourceTag = activity.intent.getStringExtra("icon")
        activity.playUrl = activity.intent.getStringExtra("rtmpUrl")
        activity.anchorId = activity.intent.getLongExtra("memberId", activity.anchorId)
        activity.jumpType = activity.intent.getIntExtra("jumpType", activity.jumpType)
        activity.roomType = activity.intent.getIntExtra("roomType", activity.roomType)
    }
}
