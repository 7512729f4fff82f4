// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native code):
// a chat-room message.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** getSessionId() is the room id; getSessionType() is ChatRoom. */
public interface ChatRoomMessage extends IMMessage {
}
