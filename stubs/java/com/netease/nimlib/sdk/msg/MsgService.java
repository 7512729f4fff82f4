// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native code):
// message queries.
package com.netease.nimlib.sdk.msg;

public interface MsgService {
    /** Number of received P2P messages not yet read. */
    int getTotalUnreadCount();
}
