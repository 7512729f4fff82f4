/*
 * When ARouter injects UpdateDialog, reads the parcelable UpdateBean stored under the key
 * "updateBean" in the dialog's arguments.
 */
package com.pribevo.common.vm.view.dialog

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.pribevo.common.service.model.common.UpdateBean

class `UpdateDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UpdateDialog
        // The !! throws if the dialog has no arguments bundle; a bundle without the key leaves
        // updateBean null, and initView then dismisses the dialog.
        substitute.updateBean = substitute.arguments!!.getParcelable<UpdateBean>("updateBean")
    }
}
