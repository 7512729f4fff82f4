/*
 * Copies the "memberId" argument of a LivingRecordFragment into its memberId field when ARouter's
 * inject is called on that fragment.
 */
package com.pribevo.room.ui.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LivingRecordFragment$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
           serializationService =
               ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as LivingRecordFragment
        // The "!!" throws if the fragment was created without an arguments bundle; a missing key
        // becomes "", which initView then rejects.
        target.memberId = target.arguments!!.getString("memberId") ?: ""
    }
}
