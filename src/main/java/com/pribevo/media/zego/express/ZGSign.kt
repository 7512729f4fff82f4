package com.pribevo.media.zego.express

import com.pribevo.common.utils.ConfigCache

/**
 * Supplies engine credentials: a sign read from cached config on each access, a fixed ID, and a
 * test flag that is off.
 */
object ZGSign {
    val appSign: String? get() = ConfigCache.getCommonConfig()?.zego_app_sign_express
    val appID: Long get() = 626460174L
    val isTestEnv: Boolean get() = false
}
