/*
 * Fills a RoomCharmContentFragment's charmContributionBean from the Parcelable argument under the
 * same key. The fragment calls ARouter.inject in initView, so the bean is set before initData
 * reads it.
 */
package com.pribevo.room.ui.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.common.service.model.mine.CharmContributionBean

class `RoomCharmContentFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than a RoomCharmContentFragment makes this cast throw.
        val target = `object` as RoomCharmContentFragment
        // A missing extra keeps the field's current value.
        target.charmContributionBean = target.arguments?.getParcelable<CharmContributionBean>("charmContributionBean")
    }
}
