package com.pribevo.dating.ui.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.pribevo.common.service.model.im.PushJumpBean
import com.pribevo.common.service.model.main.ShareToRoomData
import ActivityHelper.ServiceLocator

class SplashActivityARouterAutowired : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ServiceLocator.instance().get(SerializationService::class.java)
        // The target must be a SplashActivity; any other object throws ClassCastException.
        val substitute = target as SplashActivity
        substitute.shareInfo = substitute.intent.getParcelableExtra<ShareToRoomData>("shareInfo")
        substitute.pushJumpBean = substitute.intent.getParcelableExtra<PushJumpBean>("pushJumpBean")
        // This overwrites chat with null when the extra is absent.
        substitute.chat = substitute.intent.getStringExtra("chat")
    }
}
