/*
 * Copies the "magicBox" parcelable from a TaskReceiveDialogFragment's arguments into its magicBox
 * field whenever ARouter injects that fragment.
 */
package com.pribevo.mine.ui.view.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.pribevo.common.service.model.mine.MagicBox


open class `TaskReceiveDialogFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TaskReceiveDialogFragment
        // This throws if the fragment was created without an arguments bundle. If the bundle lacks
        // the key, magicBox is set to null.
        substitute.magicBox = substitute.arguments!!.getParcelable<MagicBox>("magicBox")
    }
}
