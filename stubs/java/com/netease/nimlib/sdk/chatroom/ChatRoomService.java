// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native code):
// the chat-room service (enter/exit a room, its key/value queue, sending). State: com.netease.nimlib.standin.NimChatRooms.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.util.Entry;

import java.util.List;

public interface ChatRoomService {
    /** Enters the room; fails with 1000 when the IM account is not logged in. */
    AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount);

    void exitChatRoom(String roomId);

    /** The code of the last failed entry into the room, 0 when there was none. */
    int getEnterErrorCode(String roomId);

    /** The room's queue (key/value entries in insertion order); fails with 13002 outside the room. */
    InvocationFuture<List<Entry<String, String>>> fetchQueue(String roomId);

    /** Sends the message to the room it names; fails with 13002 when this client is not in that room. */
    InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend);
}
