// Stand-in for the NetEase Yunxin chat kit (chatkit-ui; not served here, built on the native IM SDK):
// one row of the message list.
package com.netease.yunxin.kit.chatkit.ui.model;

import com.netease.yunxin.kit.corekit.im.model.IMMessageInfo;

import java.io.Serializable;

public class ChatMessageBean implements Serializable {
    private final IMMessageInfo messageData;

    public ChatMessageBean(IMMessageInfo messageData) {
        this.messageData = messageData;
    }

    public IMMessageInfo getMessageData() {
        return messageData;
    }
}
