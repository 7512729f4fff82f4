/*
 * Loads an ARouter Postcard with the splash, share and push data a launched page needs, sets a
 * fade-in/fade-out transition and optionally starts a fresh task; invoke delegates to
 * applySplashPush.
 */
package com.pribevo.common.router

import android.content.Intent
import com.alibaba.android.arouter.facade.Postcard
import com.pribevo.common.service.model.im.PushJumpBean
import com.pribevo.common.service.model.main.ShareToRoomData
import com.pribevo.common.service.model.main.SplashRES
import com.pribevo.commonsdk.R

/**
 * ARouter 页面参数写入
 */
internal class SplashPushRouteParams(
        private val chat: String,
        private val splashClicked: Boolean,
        private val splashData: SplashRES,
        private val type: Int,
        private val shareInfo: ShareToRoomData,
        private val pushJumpBean: PushJumpBean,
        private val withFlags: Boolean
) : (Postcard) -> Unit {

        override fun invoke(postcard: Postcard) {
                applySplashPush(postcard)
        }

        fun applySplashPush(postcard: Postcard) {
                postcard.withString("chat", chat)
                postcard.withBoolean("splashClicked", splashClicked)
                // splashData, shareInfo and pushJumpBean are stored as Parcelables, so the
                // receiver must read them back under these exact keys.
                postcard.withParcelable("splashData", splashData)
                postcard.withInt("type", type)
                postcard.withParcelable("shareInfo", shareInfo)
                postcard.withParcelable("pushJumpBean", pushJumpBean)
                postcard.withTransition(R.anim.public_alpha_in, R.anim.public_alpha_out)
                // When withFlags is set, NEW_TASK plus CLEAR_TASK clears the existing task so the
                // target becomes its root activity; otherwise no flags are added.
                if (withFlags) {
                        postcard.withFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }

        }

}
