// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native code):
// conversation kinds.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None,
    P2P,
    Team,
    ChatRoom,
}
