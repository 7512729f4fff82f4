// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native code):
// the request to enter a chat room.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

public class EnterChatRoomData implements Serializable {
    private final String roomId;

    public EnterChatRoomData(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
