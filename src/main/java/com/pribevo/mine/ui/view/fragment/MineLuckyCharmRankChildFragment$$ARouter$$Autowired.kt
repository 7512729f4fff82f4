/*
 * Fills the routed fields of MineLuckyCharmRankChildFragment from its arguments bundle under the
 * keys anchorMemberId, charmContributionBean and inMine.
 */
package com.pribevo.mine.ui.view.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.pribevo.common.service.model.mine.CharmContributionBean

class `MineLuckyCharmRankChildFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be that fragment and must have arguments set, otherwise the cast or the
        // !! throws; a missing inMine key reads as false.
        val substitute = target as MineLuckyCharmRankChildFragment
        substitute.anchorMemberId = substitute.arguments!!.getString("anchorMemberId")
        substitute.charmContributionBean =
            substitute.arguments!!.getParcelable<CharmContributionBean>("charmContributionBean")

        substitute.inMine = substitute.arguments!!.getBoolean("inMine")

    }
}
