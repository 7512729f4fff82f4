/*
 * Copies one boolean extra from the intent of an EditProfileActivity into its isRecordingVoice
 * field, keeping the field's current value when the extra is absent.
 */
package com.pribevo.mine.ui.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EditProfileActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type makes this cast throw ClassCastException.
        val substitute = target as EditProfileActivity
        // The route's extra is "inRoom": voice recording is refused while in a room.
        substitute.isRecordingVoice = substitute.intent.getBooleanExtra("inRoom", substitute.isRecordingVoice)
    }
}
