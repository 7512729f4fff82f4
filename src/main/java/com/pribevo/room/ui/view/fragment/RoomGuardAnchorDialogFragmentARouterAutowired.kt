/*
 * Sets the fragment's anchorUser from its arguments bundle, using the Parcelable stored under
 * "anchorUser".
 */
package com.pribevo.room.ui.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.pribevo.common.service.model.user.UserInfo
import com.alibaba.android.arouter.launcher.ARouter

class `RoomGuardAnchorDialogFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RoomGuardAnchorDialogFragment
        // The !! throws if the fragment has no arguments bundle; a missing key leaves anchorUser
        // null.
        substitute.anchorUser = substitute.arguments!!.getParcelable<UserInfo>("anchorUser")
    }
}
