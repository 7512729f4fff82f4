// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native code):
// the payload of a chat-room notification message (for example a queue change).
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatRoomNotificationAttachment implements MsgAttachment {
    private final NotificationType type;

    public ChatRoomNotificationAttachment(NotificationType type) {
        this.type = type;
    }

    public NotificationType getType() {
        return type;
    }

    /** Fields of the JSON form besides the type. */
    protected void pack(JSONObject out) throws JSONException {
    }

    @Override
    public String toJson(boolean send) {
        JSONObject out = new JSONObject();
        try {
            out.put("type", type.name());
            pack(out);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return out.toString();
    }
}
