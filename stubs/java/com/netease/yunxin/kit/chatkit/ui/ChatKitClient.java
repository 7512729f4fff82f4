// Stand-in for the NetEase Yunxin chat kit (chatkit-ui; not served here, built on the native IM SDK):
// the kit's set-up calls: custom attachment types (kept in CustomAttachmentRegistry so incoming
// custom messages can be parsed), custom message view holders per type, and the chat UI config.
package com.netease.yunxin.kit.chatkit.ui;

import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachmentRegistry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ChatKitClient {

    private static final Map<Integer, Class<? extends ChatBaseMessageViewHolder>> VIEW_HOLDERS = new ConcurrentHashMap<>();
    private static volatile ChatUIConfig chatUIConfig;

    private ChatKitClient() {
    }

    public static void addCustomAttach(int type, Class<? extends CustomAttachment> attachmentClass) {
        CustomAttachmentRegistry.register(type, attachmentClass);
    }

    public static void addCustomViewHolder(int type, Class<? extends ChatBaseMessageViewHolder> viewHolderClass) {
        VIEW_HOLDERS.put(type, viewHolderClass);
    }

    public static Class<? extends ChatBaseMessageViewHolder> getCustomViewHolder(int type) {
        return VIEW_HOLDERS.get(type);
    }

    public static void setChatUIConfig(ChatUIConfig config) {
        chatUIConfig = config;
    }

    public static ChatUIConfig getChatUIConfig() {
        return chatUIConfig;
    }
}
