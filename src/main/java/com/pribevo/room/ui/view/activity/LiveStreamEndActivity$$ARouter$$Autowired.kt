/*
 * Copies the extras of the launching intent into the matching fields of a LiveStreamEndActivity
 * when ARouter injects it. If an int extra is missing, the field keeps its current value. If the
 * parcelable or serializable extra is missing, the field becomes null.
 */
package com.pribevo.room.ui.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.common.service.model.room.ExitRoomRecommendRES

class `LiveStreamEndActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as LiveStreamEndActivity
        target.identity = target.intent.getIntExtra("identity", target.identity)
        target.exitRoomBean = target.intent.getParcelableExtra("exitRoomBean")
        target.roomType = target.intent.getIntExtra("roomType", target.roomType)
        // The nullable cast lets an absent "exitRoomRecommend" extra come through as null instead
        // of failing the cast.
        target.exitRoomRecommend = target.intent.getSerializableExtra("exitRoomRecommend") as ArrayList<ExitRoomRecommendRES>?
    }
}
