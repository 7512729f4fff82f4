/*
 * Implements the inject that ARouter calls for MineLuckyGiftRankChildFragment, reading the
 * fragment's arguments bundle into its fields.
 */
package com.pribevo.mine.ui.view.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

// Copies the route arguments into the fragment's @Autowired fields.
class `MineLuckyGiftRankChildFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = target as MineLuckyGiftRankChildFragment
        // Reads the key anchorMemberId, not accountid. getString yields null when the key is
        // missing, and !! throws if the fragment has no arguments.
        substitute.accountid = substitute.getArguments()!!.getString("anchorMemberId")
        // A missing key gives 0 here and false for inMine below.
        substitute.rankType = substitute.getArguments()!!.getInt("type")
        substitute.isMine = substitute.getArguments()!!.getBoolean("inMine")
    }
}
