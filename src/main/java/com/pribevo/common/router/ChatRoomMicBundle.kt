/*
 * Acts as a function that puts a chat room id, a mic position string and a has-applied flag into a
 * given Bundle under fixed keys.
 */
package com.pribevo.common.router

import android.os.Bundle

class ChatRoomMicBundle(
    private val chatRoomId: String,
    private val micPosition: String,
    private val hasApply: Boolean
) : (Bundle) -> Unit {
    /** 注入聊天室麦位参数 **/
    override operator fun invoke(bundle: Bundle) {
        bundle.putString("chatRoomId", chatRoomId) // 聊天室id
        bundle.putString("micPosition", micPosition) // 麦位
        bundle.putBoolean("hasApply", hasApply) // 是否已申请
    }
}
