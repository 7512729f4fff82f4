// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native code):
// notification of several queue entries changed at once (one key/content map per entry).
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.constant.ChatRoomQueueChangeType;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChatRoomQueueBatchAddAttachment extends ChatRoomNotificationAttachment {
    private final ChatRoomQueueChangeType changeType;
    private final List<Map<String, String>> contentMapList;

    public ChatRoomQueueBatchAddAttachment(ChatRoomQueueChangeType changeType, List<Map<String, String>> contentMapList) {
        super(NotificationType.ChatRoomQueueBatchChange);
        this.changeType = changeType;
        List<Map<String, String>> copy = new ArrayList<>();
        if (contentMapList != null) {
            for (Map<String, String> m : contentMapList) {
                copy.add(Collections.unmodifiableMap(new LinkedHashMap<>(m)));
            }
        }
        this.contentMapList = Collections.unmodifiableList(copy);
    }

    public ChatRoomQueueChangeType getChatRoomQueueChangeType() {
        return changeType;
    }

    public List<Map<String, String>> getContentMapList() {
        return contentMapList;
    }

    @Override
    protected void pack(JSONObject out) throws JSONException {
        out.put("changeType", changeType.name());
        JSONArray list = new JSONArray();
        for (Map<String, String> m : contentMapList) {
            list.put(new JSONObject(m));
        }
        out.put("contentMapList", list);
    }
}
