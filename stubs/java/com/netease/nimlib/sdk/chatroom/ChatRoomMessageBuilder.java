// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native code):
// creation of chat-room messages.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.standin.NimChatRooms;
import com.netease.nimlib.standin.NimCore;

public final class ChatRoomMessageBuilder {

    private ChatRoomMessageBuilder() {
    }

    /** A custom message for the room, from the logged-in account. */
    public static ChatRoomMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        return new NimChatRooms.Message(roomId, NimCore.get().account(), MsgTypeEnum.custom, attachment);
    }
}
