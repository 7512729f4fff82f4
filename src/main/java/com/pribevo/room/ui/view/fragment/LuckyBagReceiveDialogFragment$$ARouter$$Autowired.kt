/*
 * Copies the "rewardRes" Parcelable argument into a LuckyBagReceiveDialogFragment's rewardRes
 * field when ARouter's inject is called on that fragment.
 */
package com.pribevo.room.ui.view.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.pribevo.common.service.model.room.LuckyBagRewardRES
import com.alibaba.android.arouter.launcher.ARouter

class `LuckyBagReceiveDialogFragment$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
           serializationService =
               ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as LuckyBagReceiveDialogFragment
        // The "!!" throws when there is no arguments bundle; without the key, rewardRes stays
        // null.
        target.rewardRes = target.arguments!!.getParcelable<LuckyBagRewardRES>("rewardRes")
    }
}
