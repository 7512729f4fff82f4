// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native code):
// message sending and unread counts (state in com.netease.nimlib.standin.NimCore).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgService {
    /** Number of received P2P messages not yet read. */
    int getTotalUnreadCount();

    /** Sends a P2P message of the logged-in account to the message's session (fails with 1000 when logged out). */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** Marks the session's messages read. */
    void clearUnreadCount(String account, SessionTypeEnum sessionType);
}
