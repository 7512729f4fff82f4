// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native
// code): the chat-room state behind ChatRoomService / ChatRoomServiceObserver. Not a library class.
//
// - enterChatRoomEx succeeds once the IM account is logged in (NimCore): the online-status observers
//   see LOGINING then LOGINED for the room, then the callback gets the room id. Logged out, it fails
//   with 1000 and getEnterErrorCode(room) reports that code.
// - each room has a queue (key -> content, insertion order); fetchQueue reads it (13002 outside the room).
// - sendMessage stores the message in the room's history (13002 when not in that room). As in the SDK,
//   the sender's own receive observers do not get it back.
// - post(...), postCustom(...) and offerQueue(...) are the entry points for a message transport (the backend stand-in):
//   they deliver room messages and queue-change notifications to the receive observers while this
//   client is in that room. All callbacks and events are posted to the main thread, in call order.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.ChatRoomQueueChangeType;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.util.Entry;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachmentRegistry;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NimChatRooms implements ChatRoomService, ChatRoomServiceObserver {

    public static final int CODE_NOT_IN_ROOM = 13002;

    private final NimCore core;
    private final Set<String> entered = new HashSet<>();
    private final Map<String, Integer> enterErrors = new HashMap<>();
    private final Map<String, LinkedHashMap<String, String>> queues = new HashMap<>();
    private final Map<String, List<ChatRoomMessage>> history = new HashMap<>();
    private final CopyOnWriteArrayList<Observer<ChatRoomStatusChangeData>> statusObservers = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<Observer<List<ChatRoomMessage>>> messageObservers = new CopyOnWriteArrayList<>();

    NimChatRooms(NimCore core) {
        this.core = core;
    }

    // ------------------------------------------------------------------ ChatRoomService

    @Override
    public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        final NimCore.Pending<EnterChatRoomResultData> future = new NimCore.Pending<>();
        final String roomId = data == null ? null : data.getRoomId();
        if (roomId == null || roomId.isEmpty()) {
            future.fail(CODE_NOT_IN_ROOM);
            return future;
        }
        if (core.account() == null) {
            synchronized (this) {
                enterErrors.put(roomId, NimCore.CODE_NOT_LOGGED_IN);
            }
            future.fail(NimCore.CODE_NOT_LOGGED_IN);
            return future;
        }
        NimCore.main(() -> {
            if (future.isAborted()) {
                return;
            }
            status(roomId, StatusCode.LOGINING);
            synchronized (NimChatRooms.this) {
                entered.add(roomId);
                enterErrors.remove(roomId);
            }
            status(roomId, StatusCode.LOGINED);
            future.succeed(new EnterChatRoomResultData(roomId));
        });
        return future;
    }

    @Override
    public synchronized void exitChatRoom(String roomId) {
        entered.remove(roomId);
    }

    @Override
    public synchronized int getEnterErrorCode(String roomId) {
        Integer code = enterErrors.get(roomId);
        return code == null ? 0 : code;
    }

    @Override
    public InvocationFuture<List<Entry<String, String>>> fetchQueue(String roomId) {
        NimCore.Pending<List<Entry<String, String>>> future = new NimCore.Pending<>();
        synchronized (this) {
            if (!entered.contains(roomId)) {
                future.fail(CODE_NOT_IN_ROOM);
                return future;
            }
            List<Entry<String, String>> list = new ArrayList<>();
            LinkedHashMap<String, String> q = queues.get(roomId);
            if (q != null) {
                for (Map.Entry<String, String> e : q.entrySet()) {
                    list.add(new Entry<>(e.getKey(), e.getValue()));
                }
            }
            future.succeed(list);
        }
        return future;
    }

    @Override
    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        NimCore.Pending<Void> future = new NimCore.Pending<>();
        synchronized (this) {
            String roomId = message == null ? null : message.getSessionId();
            if (roomId == null || !entered.contains(roomId) || core.account() == null) {
                future.fail(CODE_NOT_IN_ROOM);
                return future;
            }
            List<ChatRoomMessage> h = history.get(roomId);
            if (h == null) {
                h = new ArrayList<>();
                history.put(roomId, h);
            }
            h.add(message);
        }
        future.succeed(null);
        return future;
    }

    // ------------------------------------------------------------------ ChatRoomServiceObserver

    @Override
    public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
        register(statusObservers, observer, register);
    }

    @Override
    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        register(messageObservers, observer, register);
    }

    // ------------------------------------------------------------------ transport entry points

    /** The messages sent into the room (by this client or through post), oldest first. */
    public synchronized List<ChatRoomMessage> messages(String roomId) {
        List<ChatRoomMessage> h = history.get(roomId);
        return h == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(h));
    }

    public synchronized boolean isInRoom(String roomId) {
        return entered.contains(roomId);
    }

    /** A message from another member of the room (or the server): delivered while this client is in it. */
    public void post(String roomId, String fromAccount, MsgTypeEnum type, MsgAttachment attachment) {
        Message m = new Message(roomId, fromAccount, type, attachment);
        synchronized (this) {
            List<ChatRoomMessage> h = history.get(roomId);
            if (h == null) {
                h = new ArrayList<>();
                history.put(roomId, h);
            }
            h.add(m);
            if (!entered.contains(roomId)) {
                return;
            }
        }
        deliver(m);
    }

    /**
     * A custom message as a server posts one ({"type": type, "data": {content, extra}}), turned into the
     * attachment class the app registered for that type (none registered: no attachment).
     */
    public void postCustom(String roomId, String fromAccount, int type, String content, String extra) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type).put("data", new JSONObject().put("content", content).put("extra", extra));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        post(roomId, fromAccount, MsgTypeEnum.custom, CustomAttachmentRegistry.parse(json.toString()));
    }

    /** Sets a queue entry of the room and notifies the room (an OFFER queue-change notification). */
    public void offerQueue(String roomId, String key, String content) {
        synchronized (this) {
            LinkedHashMap<String, String> q = queues.get(roomId);
            if (q == null) {
                q = new LinkedHashMap<>();
                queues.put(roomId, q);
            }
            q.put(key, content);
        }
        post(roomId, null, MsgTypeEnum.notification,
                new ChatRoomQueueChangeAttachment(ChatRoomQueueChangeType.OFFER, key, content));
    }

    private void deliver(ChatRoomMessage m) {
        final List<ChatRoomMessage> list = Collections.singletonList(m);
        for (Observer<List<ChatRoomMessage>> o : messageObservers) {
            NimCore.main(() -> o.onEvent(list));
        }
    }

    private void status(String roomId, StatusCode code) {
        ChatRoomStatusChangeData data = new ChatRoomStatusChangeData(code, roomId);
        for (Observer<ChatRoomStatusChangeData> o : statusObservers) {
            o.onEvent(data);
        }
    }

    /** Forgets all rooms and observers (a new application process). */
    synchronized void reset() {
        entered.clear();
        enterErrors.clear();
        queues.clear();
        history.clear();
        statusObservers.clear();
        messageObservers.clear();
    }

    private static <T> void register(CopyOnWriteArrayList<T> list, T observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            list.addIfAbsent(observer);
        } else {
            list.remove(observer);
        }
    }

    /** A chat-room message: the session id is the room id. */
    public static final class Message implements ChatRoomMessage {
        private final String roomId;
        private final String fromAccount;
        private final MsgTypeEnum type;
        private final MsgAttachment attachment;

        public Message(String roomId, String fromAccount, MsgTypeEnum type, MsgAttachment attachment) {
            this.roomId = roomId;
            this.fromAccount = fromAccount;
            this.type = type;
            this.attachment = attachment;
        }

        public String getFromAccount() {
            return fromAccount;
        }

        @Override
        public String getSessionId() {
            return roomId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return SessionTypeEnum.ChatRoom;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return type;
        }

        @Override
        public String getContent() {
            return null;
        }

        @Override
        public String getAttachStr() {
            return attachment == null ? null : attachment.toJson(false);
        }

        @Override
        public MsgAttachment getAttachment() {
            return attachment;
        }
    }
}
