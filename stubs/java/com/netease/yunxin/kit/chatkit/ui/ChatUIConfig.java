// Stand-in for the NetEase Yunxin chat kit (chatkit-ui; not served here, built on the native IM SDK):
// UI options for the chat page; chatViewCustom is applied to the ChatView when the page is built.
package com.netease.yunxin.kit.chatkit.ui;

public class ChatUIConfig {
    public IChatViewCustom chatViewCustom;
}
