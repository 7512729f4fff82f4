// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native
// code): the SDK entry point. config() takes the context and options, initSDK() finishes start-up
// (init() does both), getService() hands out the service implementations of this stand-in
// (see com.netease.nimlib.standin.NimCore), and toggleNotification() keeps the notification switch.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.standin.NimCore;

public final class NIMClient {

    private NIMClient() {
    }

    public static void config(Context context, LoginInfo info, SDKOptions options) {
        NimCore.get().config(context, info, options);
    }

    public static void initSDK() {
        NimCore.get().initSDK();
    }

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        NimCore.get().config(context, info, options);
        NimCore.get().initSDK();
    }

    public static <T> T getService(Class<T> clazz) {
        return NimCore.get().service(clazz);
    }

    public static void toggleNotification(boolean on) {
        NimCore.get().setNotificationEnabled(on);
    }

    public static StatusCode getStatus() {
        return NimCore.get().status();
    }
}
