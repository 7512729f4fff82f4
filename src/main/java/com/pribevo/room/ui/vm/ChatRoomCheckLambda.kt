/*
 * Asks checkBulletin about the room bulletin on behalf of the logged-in member, and calls
 * onSuccess only when the returned data is true.
 */
package com.pribevo.room.ui.vm

import com.pribevo.common.service.ApiService
import com.pribevo.common.utils.UserPrefs

/**
 * 以当前登录用户的 memberId 校验房间公告，允许时回调 onSuccess
 */
internal class ChatRoomCheckLambda(
    private val chatRoomId: String,
    private val onSuccess: () -> Unit,
) {
    suspend fun ApiService.invoke() {
        val memberId = UserPrefs.getUserInfo()?.userBaseInfo?.memberId.toString()
        val bean = checkBulletin(chatRoomId, memberId)
        if (bean.data) onSuccess()
    }
}
