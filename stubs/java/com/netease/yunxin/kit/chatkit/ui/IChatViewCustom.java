// Stand-in for the NetEase Yunxin chat kit (chatkit-ui; not served here, built on the native IM SDK):
// a hook that adjusts the chat page's layout.
package com.netease.yunxin.kit.chatkit.ui;

import com.netease.yunxin.kit.chatkit.ui.view.ChatView;

public interface IChatViewCustom {
    void customizeChatLayout(ChatView layout);
}
