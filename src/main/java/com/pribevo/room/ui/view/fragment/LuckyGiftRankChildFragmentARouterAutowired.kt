/*
 * Copies the fragment's three route fields out of its arguments Bundle when ARouter.inject is
 * called on it, reading rankType from the "type" key.
 */
package com.pribevo.room.ui.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LuckyGiftRankChildFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LuckyGiftRankChildFragment
        // Arguments must be non-null here; absent keys give a null anchorMemberId, a rankType of 0
        // and an inMine of false.
        substitute.anchorMemberId = substitute.arguments!!.getString("anchorMemberId")
        substitute.rankType = substitute.arguments!!.getInt("type")
        substitute.inMine = substitute.arguments!!.getBoolean("inMine")
    }
}
