/*
 * Adds room-sharing data to an ARouter Postcard: the share info and the push jump bean as
 * Parcelables, plus a chat string, each under its own key.
 */
package com.pribevo.common.router

import com.alibaba.android.arouter.facade.Postcard
import com.pribevo.common.service.model.im.PushJumpBean
import com.pribevo.common.service.model.main.ShareToRoomData

internal class ShareRoomArgs(
    private val shareInfo: ShareToRoomData,
    private val pushJumpBean: PushJumpBean,
    private val chat: String,
) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withParcelable("shareInfo", shareInfo)
        postcard.withParcelable("pushJumpBean", pushJumpBean)
        postcard.withString("chat", chat)
    }
}
