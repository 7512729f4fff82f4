// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native code):
// kinds of notification messages (the chat-room queue ones).
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationType {
    undefined,
    ChatRoomQueueChange,
    ChatRoomQueueBatchChange,
}
