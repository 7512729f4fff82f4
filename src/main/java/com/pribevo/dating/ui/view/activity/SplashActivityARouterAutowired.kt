/*
 * Fills a SplashActivity's fields from its launching intent. shareInfo and pushJumpBean are read
 * as Parcelables and chat as a string, each under an extra key equal to the field name. A target
 * that is not a SplashActivity makes the cast throw.
 */
package com.pribevo.dating.ui.view.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.pribevo.common.service.model.im.PushJumpBean
import com.pribevo.common.service.model.main.ShareToRoomData

class `SplashActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SplashActivity
        substitute.shareInfo = substitute.intent.getParcelableExtra<ShareToRoomData>("shareInfo")
        substitute.pushJumpBean = substitute.intent.getParcelableExtra<PushJumpBean>("pushJumpBean")
        substitute.chat = substitute.intent.getStringExtra("chat")
    }
}
