// Stand-in for the NetEase Yunxin UI kits (corekit-im / chatkit-ui; not served here, built on the native IM SDK):
// the kit entry point; it sets up the IM SDK (see NIMClient) and registers the kits' pages with XKitRouter.
package com.netease.yunxin.kit.corekit.im;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.chatkit.ui.page.ChatP2PActivity;
import com.netease.yunxin.kit.conversationkit.ui.page.ConversationActivity;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

public final class IMKitClient {

    private IMKitClient() {
    }

    /** Configures and starts the SDK; a non-null loginInfo logs in right away. */
    public static void init(Context context, LoginInfo loginInfo, SDKOptions options) {
        NIMClient.init(context, loginInfo, options);
        registerPages();
    }

    /** Only configures the SDK; initSDK() finishes start-up later. */
    public static void config(Context context, LoginInfo loginInfo, SDKOptions options) {
        NIMClient.config(context, loginInfo, options);
        registerPages();
    }

    private static void registerPages() {
        XKitRouter.registerRouter(ChatP2PActivity.ROUTE, ChatP2PActivity.class);
        XKitRouter.registerRouter(ConversationActivity.ROUTE, ConversationActivity.class);
    }

    public static void initSDK() {
        NIMClient.initSDK();
    }
}
