// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native code):
// the logged-in account's own profile.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.util.Map;

public interface UserService {
    InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, ?> fields);
}
