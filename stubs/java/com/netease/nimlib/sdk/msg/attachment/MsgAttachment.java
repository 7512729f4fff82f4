// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native code):
// the structured payload of a message.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    /** The payload as JSON text; send is true when it is packed for sending. */
    String toJson(boolean send);
}
