/*
 * Contract for chat-room sessions: entering, switching and leaving rooms by id, sending a
 * ChatMessage with error and success callbacks, and registering a receiver for incoming messages.
 */
package com.pribevo.room.chatroom

import com.pribevo.common.service.model.room.RoomType
import com.pribevo.im.manager.CustomAttachments.ChatMessage

interface IChatRoom {
    fun loginChatRoom(roomId: String?, force: Boolean = false)
    /**
     * By default the user is not kicked out, is kept, and the LIVE room type value is used.
     */
    fun logoutChatRoom(kickOut: Boolean = false, keepUser: Boolean = true, roomType: Int = RoomType.LIVE.value, reason: String? = null, force: (() -> Unit) = {})
    fun switchChatRoom(roomId: String?, force: Boolean = false)
    fun sendChatRoomMsg(roomId: String, chatRoomMessage: ChatMessage, onError: () -> Unit = {}, onSuccess: () -> Unit = {})
    fun observeChatRoomMsg(receiver: ChatRoomManager.CharRoomMsgReceiver)
}
