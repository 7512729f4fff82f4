/*
 * Fills SelectCountryActivity's countryList from the serializable countryCodeBeanList extra of the
 * intent that launched it, when ARouter's inject is called on that activity.
 */
package com.pribevo.account.ui.view.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.pribevo.common.service.model.account.CountryCodeBean

class `SelectCountryActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The argument must be a SelectCountryActivity, or this cast throws.
        val target = `object` as SelectCountryActivity
        target.countryList = target.intent.getSerializableExtra("countryCodeBeanList") as ArrayList<CountryCodeBean>
    }
}
