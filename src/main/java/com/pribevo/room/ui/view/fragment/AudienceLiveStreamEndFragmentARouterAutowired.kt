/*
 * Copies the route arguments of AudienceLiveStreamEndFragment into its autowired fields when
 * ARouter injects the fragment. inject casts the target and reads roomType and reason as ints, the
 * exit record as a Parcelable and the recommendations as a Serializable list. It assigns each
 * field in that order.
 */
package com.pribevo.room.ui.view.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.pribevo.common.service.model.room.ExitRoomRES
import com.pribevo.common.service.model.room.ExitRoomRecommendRES

class `AudienceLiveStreamEndFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: AudienceLiveStreamEndFragment = target as AudienceLiveStreamEndFragment
        // getArguments() is asserted non-null, so a fragment without a bundle throws here. A
        // missing int key reads as 0.
        substitute.roomType = substitute.getArguments()!!.getInt("roomType")
        substitute.reason = substitute.getArguments()!!.getInt("reason")
        substitute.exitRoom = substitute.getArguments()!!.getParcelable<ExitRoomRES>("exitRoomBean")
        // A missing key reads as null, and the nullable cast passes that through to the field.
        substitute.recommendations = substitute.getArguments()!!.getSerializable("exitRoomRecommend") as ArrayList<ExitRoomRecommendRES>?
    }
}
