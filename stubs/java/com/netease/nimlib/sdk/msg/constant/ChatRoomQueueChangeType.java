// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native code):
// kinds of chat-room queue changes.
package com.netease.nimlib.sdk.msg.constant;

public enum ChatRoomQueueChangeType {
    undefined,
    OFFER,
    POLL,
    DROP,
    PARTCLEAR,
    BATCH_UPDATE,
    BATCH_OFFER,
}
