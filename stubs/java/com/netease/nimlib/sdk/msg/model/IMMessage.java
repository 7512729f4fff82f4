// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native code):
// a received or sent message.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

public interface IMMessage extends Serializable {
    /** For P2P messages, the account of the other side. */
    String getSessionId();

    SessionTypeEnum getSessionType();

    MsgTypeEnum getMsgType();

    String getContent();

    /** The attachment's JSON text, or null. */
    String getAttachStr();

    MsgAttachment getAttachment();
}
