// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native code):
// builds the messages the logged-in account sends.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.NimCore;

public final class MessageBuilder {

    private MessageBuilder() {
    }

    /** A text message to a P2P session (the other account). */
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return new NimCore.P2PMessage(String.valueOf(NimCore.get().account()), sessionId, MsgTypeEnum.text, text, null,
                System.currentTimeMillis());
    }
}
