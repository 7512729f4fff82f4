/*
 * ARouter injector that copies the "nobilityBean" and "currentIndex" arguments into the fragment's
 * Autowired fields, as called from initView.
 */
package com.pribevo.mine.ui.view.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.pribevo.common.service.model.mine.NobilityBean

class `MyNobilityContentFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as MyNobilityContentFragment

        // arguments!! throws when the fragment has no arguments; a missing key gives null here and
        // 0 for getInt below.
        target.nobilityBean = target.arguments!!.getParcelable<NobilityBean>("nobilityBean")

        target.currentIndex = target.arguments!!.getInt("currentIndex")

    }
}
