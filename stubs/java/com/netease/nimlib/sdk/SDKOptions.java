// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native code):
// the options NIMClient / IMKitClient are set up with.
package com.netease.nimlib.sdk;

public class SDKOptions {
    /** The app key of the IM application. */
    public String appKey;
}
