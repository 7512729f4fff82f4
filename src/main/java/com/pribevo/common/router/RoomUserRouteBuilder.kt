/*
 * Sets type and inRoom on a Postcard, then adds user and memberId only when they are present.
 */
package com.pribevo.common.router

import com.alibaba.android.arouter.facade.Postcard

class RoomUserRouteBuilder(
    private val type: Int,
    private val inRoom: Boolean,
    private val userInfo: String?,
    private val memberId: String?
) : (Postcard) -> Unit {
    /** 构建房间内用户入口路由 **/
    override operator fun invoke(postcard: Postcard) {
        postcard.withInt("type", type)
        postcard.withBoolean("inRoom", inRoom)
        // Null values are skipped, so the key is left absent rather than holding null.
        userInfo?.let { postcard.withString("user", it) }
        memberId?.let { postcard.withString("memberId", it) }
    }
}
