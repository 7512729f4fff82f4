// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native code):
// profile fields that updateUserInfo can set.
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    Name,
    AVATAR,
}
