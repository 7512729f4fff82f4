// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native code):
// message kinds.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text,
    notification,
    custom,
}
