/*
 * Copies the Parcelable "data" argument into the regressGift field when ARouter injection runs for
 * the fragment.
 */
package com.pribevo.mine.ui.view.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.pribevo.common.service.model.mine.RegressGiftRES

class `RegressionGiftDialogFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as RegressionGiftDialogFragment

        // The !! throws if the fragment has no arguments Bundle, while a missing "data" key only
        // leaves regressGift null.
        substitute.regressGift =
            substitute.arguments!!.getParcelable<RegressGiftRES>("data")

    }

}
