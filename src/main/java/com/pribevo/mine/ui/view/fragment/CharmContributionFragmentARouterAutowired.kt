/*
 * Fills CharmContributionFragment's autowired bean from its arguments Bundle when ARouter injects
 * it.
 */
package com.pribevo.mine.ui.view.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.pribevo.common.service.model.mine.CharmContributionBean

/**
 * Autowired helper for com.pribevo.mine.ui.view.fragment.CharmContributionFragment
 */
class `CharmContributionFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`in`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type throws ClassCastException here.
        val target: CharmContributionFragment = `in` as CharmContributionFragment
        // Null arguments throw at !!, and a missing key leaves the bean null, so the fragment gets
        // no adapter and no hint.
        target.charmContributionBean = target.getArguments()!!.getParcelable<CharmContributionBean>("charmContributionBean")
    }
}
