/*
 * Copies the anchorMemberId argument into a RoomCharmContributionDialogFragment when ARouter
 * injects that fragment.
 */
package com.pribevo.room.ui.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RoomCharmContributionDialogFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as RoomCharmContributionDialogFragment
        // A missing key leaves an empty string, while a fragment with no arguments bundle throws
        // here.
        target.anchorMemberId = target.arguments!!.getString("anchorMemberId") ?: ""
    }
}
