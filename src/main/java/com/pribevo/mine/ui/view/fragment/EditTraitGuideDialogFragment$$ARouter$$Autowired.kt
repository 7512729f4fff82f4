/*
 * When ARouter injects the target, the "gender" int in its arguments is written to its gender
 * field. The target must be an EditTraitGuideDialogFragment with non-null arguments, or the cast
 * or the !! throws; a missing key gives 0.
 */
package com.pribevo.mine.ui.view.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `EditTraitGuideDialogFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EditTraitGuideDialogFragment
        substitute.gender = substitute.arguments!!.getInt("gender")
    }
}
