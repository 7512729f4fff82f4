/*
 * Copies route arguments from the fragment's Bundle into its @Autowired fields when ARouter
 * injects the fragment, which happens when it calls inject(this).
 */
package com.pribevo.room.ui.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.pribevo.common.service.model.mine.CharmContributionBean
import com.alibaba.android.arouter.launcher.ARouter

class `LuckyCharmRankChildFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {

        serializationService =
            ARouter.getInstance()
                .navigation(SerializationService::class.java)

        val substitute =
            `object` as LuckyCharmRankChildFragment

        // arguments!! throws if the fragment has no Bundle; a missing key leaves anchorMemberId
        // null.
        substitute.anchorMemberId =
            substitute.arguments!!.getString("anchorMemberId")

        substitute.charmContributionBean =
            substitute.arguments!!.getParcelable<CharmContributionBean>("charmContributionBean")

        // getBoolean gives false when the key is absent, so after injection inMine is never null.
        substitute.inMine =
            substitute.arguments!!.getBoolean("inMine")

    }
}
