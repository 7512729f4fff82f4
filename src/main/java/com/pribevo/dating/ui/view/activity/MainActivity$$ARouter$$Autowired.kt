/*
 * Copies the launch intent's extras into MainActivity's fields when ARouter injects the activity,
 * one key per field. A missing chat string or splashClicked flag keeps the field's current value,
 * while the three parcelable fields are overwritten, with null when their extra is absent.
 */
package com.pribevo.dating.ui.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.pribevo.common.service.model.im.PushJumpBean
import com.pribevo.common.service.model.main.ShareToRoomData
import com.pribevo.common.service.model.main.SplashRES

class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for a target of any other type.
        val substitute = target as MainActivity
        substitute.chatTarget = substitute.intent.getStringExtra("chat") ?: substitute.chatTarget
        substitute.splashClicked = substitute.intent.getBooleanExtra("splashClicked", substitute.splashClicked)
        substitute.splashData = substitute.intent.getParcelableExtra<SplashRES>("splashData")
        substitute.shareInfo = substitute.intent.getParcelableExtra<ShareToRoomData>("shareInfo")
        substitute.pushJumpBean = substitute.intent.getParcelableExtra<PushJumpBean>("pushJumpBean")
    }
}
