// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native code):
// the online status of the logged-in account, as observeOnlineStatus reports it.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN,
    NET_BROKEN,
    CONNECTING,
    LOGINING,
    LOGINED,
    NEED_RECONNECT,
    KICKOUT,
    KICK_BY_OTHER_CLIENT,
    FORBIDDEN,
    PWD_ERROR;

    /** True for the states after which the SDK will not log in again by itself (kicked, banned, wrong token). */
    public boolean wontAutoLogin() {
        return this == KICKOUT || this == KICK_BY_OTHER_CLIENT || this == FORBIDDEN || this == PWD_ERROR;
    }
}
