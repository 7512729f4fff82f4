// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native code):
// login and logout of the IM account.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
