/*
 * Fills RoomGiftLevelDialogFragment's routed fields from its arguments bundle: description comes
 * from the key descriptionNew, and giftId and multiple come from int keys of the same names,
 * reading 0 when missing. A fragment without arguments throws at the first !!.
 */
package com.pribevo.room.ui.view.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `RoomGiftLevelDialogFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RoomGiftLevelDialogFragment
        substitute.description = substitute.arguments!!.getString("descriptionNew").orEmpty()
        substitute.giftId = substitute.arguments!!.getInt("giftId")
        substitute.multiple = substitute.arguments!!.getInt("multiple")
    }
}
