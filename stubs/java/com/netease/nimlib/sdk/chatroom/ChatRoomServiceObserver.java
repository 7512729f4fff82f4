// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native code):
// registration of chat-room listeners (online status per room, received room messages).
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;

import java.util.List;

public interface ChatRoomServiceObserver {
    /** register true adds the observer, false removes it. */
    void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register);

    void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register);
}
