/*
 * Sets a PkMatchInviteDialogFragment's friendItem from the "res" parcelable argument when ARouter
 * injects it.
 */
package com.pribevo.room.ui.view.fragment.pk

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.common.service.model.room.pk.PKFriendItem

class `PkMatchInviteDialogFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other object. The assignment below has no
        // fallback, so a null bundle or an absent "res" entry sets friendItem to null.
        val target = `object` as PkMatchInviteDialogFragment
        // A missing extra keeps the field's current value.
        target.friendItem = target.arguments?.getParcelable<PKFriendItem>("res")
    }
}
