/*
 * Copies the routed arguments "localRoomId", "pkId" and "left" into a PKFightListFragment's fields
 * when ARouter injects it.
 */
package com.pribevo.room.ui.view.fragment.pk

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PKFightListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService= ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: PKFightListFragment = `object` as PKFightListFragment
        // arguments!! throws if the fragment was created without a bundle.
        substitute.localRoomId= substitute.arguments!!.getString("localRoomId")
		substitute.pkId= substitute.arguments!!.getString("pkId")
		// getBoolean returns false when "left" is missing, so the fragment then opens on the
		// opponent tab.
		substitute.left= substitute.arguments!!.getBoolean("left")
    }
}
