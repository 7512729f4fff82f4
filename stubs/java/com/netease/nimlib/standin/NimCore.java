// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native
// code): the state behind NIMClient and the services it hands out. Not a library class.
//
// - login succeeds for a non-empty account and token once the SDK is initialised: the status
//   observers see LOGINING then LOGINED, then the callback gets the LoginInfo, then the P2P messages
//   that arrived while the account was offline. An empty account or token, or a token other than the
//   one the server registered for the account (registerAccount), fails with code 302; a login before
//   init reports an IllegalStateException.
// - logout clears the account and reports UNLOGIN.
// - updateUserInfo stores the fields for the logged-in account (fails with 1000 when logged out).
// - the IM server's side of P2P chat: sendP2P(from, to, ...) (the backend stand-in, or
//   MsgService.sendMessage for this client's account) keeps the message in the pair's history, counts
//   it unread for the receiver and delivers it to the receive observers when the receiver is the
//   account logged in here (else on its next login). clearUnreadCount marks a session read.
// - receive(...) and setStatus(...) are the entry points for a message transport: they deliver
//   incoming messages and status changes (a lost connection) to the registered observers;
//   loginElsewhere(account) is that account logging in on another device, which kicks this client
//   (KICK_BY_OTHER_CLIENT). All callbacks and events are posted to the main thread, in call order.
// - chat rooms: NimChatRooms (chatRooms()).
package com.netease.nimlib.standin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.yunxin.kit.corekit.im.custom.CustomAttachmentRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NimCore {

    public static final int CODE_WRONG_ACCOUNT_OR_TOKEN = 302;
    public static final int CODE_NOT_LOGGED_IN = 1000;

    private static final NimCore INSTANCE = new NimCore();

    public static NimCore get() {
        return INSTANCE;
    }

    private Context appContext;
    private SDKOptions options;
    private boolean configured;
    private boolean initialized;
    private boolean notificationEnabled;
    private StatusCode status = StatusCode.UNLOGIN;
    private String account;
    private LoginInfo pendingAutoLogin;
    // the IM server's side: tokens, messages not yet delivered, unread counts and the pairs' history
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, List<P2PMessage>> offline = new HashMap<>();
    private final Map<String, Map<String, Integer>> unread = new HashMap<>();
    private final Map<String, List<P2PMessage>> history = new LinkedHashMap<>();
    private final Map<String, Map<UserInfoFieldEnum, Object>> userFields = new HashMap<>();
    private final CopyOnWriteArrayList<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<Observer<List<IMMessage>>> messageObservers = new CopyOnWriteArrayList<>();
    private final Map<Class<?>, Object> services = new HashMap<>();
    private final NimChatRooms chatRooms = new NimChatRooms(this);

    private NimCore() {
        services.put(AuthService.class, new Auth());
        services.put(AuthServiceObserver.class, (AuthServiceObserver) (observer, register) ->
                register(statusObservers, observer, register));
        services.put(MsgService.class, new Msg());
        services.put(MsgServiceObserve.class, (MsgServiceObserve) (observer, register) ->
                register(messageObservers, observer, register));
        services.put(UserService.class, (UserService) this::updateUserInfo);
        services.put(ChatRoomService.class, chatRooms);
        services.put(ChatRoomServiceObserver.class, chatRooms);
    }

    /** The chat-room state (rooms entered, queues, messages; see NimChatRooms). */
    public NimChatRooms chatRooms() {
        return chatRooms;
    }

    // ------------------------------------------------------------------ set-up

    public synchronized void config(Context context, LoginInfo autoLogin, SDKOptions sdkOptions) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (appContext != app) {
            // a new application process (or test): nothing of the previous one survives
            initialized = false;
            account = null;
            status = StatusCode.UNLOGIN;
            userFields.clear();
            statusObservers.clear();
            messageObservers.clear();
            chatRooms.reset();
        }
        appContext = app;
        options = sdkOptions != null ? sdkOptions : new SDKOptions();
        configured = true;
        if (autoLogin != null) {
            pendingAutoLogin = autoLogin;
        }
    }

    public void initSDK() {
        LoginInfo auto;
        synchronized (this) {
            if (!configured) {
                throw new IllegalStateException("NIMClient.config must be called before initSDK");
            }
            initialized = true;
            auto = pendingAutoLogin;
            pendingAutoLogin = null;
        }
        if (auto != null) {
            new Auth().login(auto);
        }
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

    public synchronized SDKOptions options() {
        return options;
    }

    public synchronized void setNotificationEnabled(boolean on) {
        notificationEnabled = on;
    }

    public synchronized boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public synchronized StatusCode status() {
        return status;
    }

    public synchronized String account() {
        return account;
    }

    public synchronized Map<UserInfoFieldEnum, Object> userInfo(String forAccount) {
        Map<UserInfoFieldEnum, Object> m = userFields.get(forAccount);
        return m == null ? Collections.emptyMap() : Collections.unmodifiableMap(new EnumMap<>(m));
    }

    @SuppressWarnings("unchecked")
    public <T> T service(Class<T> clazz) {
        Object s = services.get(clazz);
        if (s == null) {
            throw new IllegalArgumentException("NIM stand-in provides no service " + clazz.getName());
        }
        return (T) s;
    }

    // ------------------------------------------------------------------ transport entry points

    /** Changes the online status and tells the status observers (on the main thread). */
    public void setStatus(StatusCode newStatus) {
        synchronized (this) {
            if (status == newStatus) {
                return;
            }
            status = newStatus;
            if (newStatus.wontAutoLogin() || newStatus == StatusCode.UNLOGIN) {
                account = null;
            }
        }
        for (Observer<StatusCode> o : statusObservers) {
            main(() -> o.onEvent(newStatus));
        }
    }

    /** Delivers incoming messages to the receive observers (on the main thread); P2P ones count as unread. */
    public void receive(List<IMMessage> messages) {
        final List<IMMessage> copy = Collections.unmodifiableList(new ArrayList<>(messages));
        synchronized (this) {
            if (account == null) {
                return;
            }
            for (IMMessage m : copy) {
                if (m.getSessionType() == SessionTypeEnum.P2P) {
                    unreadOf(account).merge(m.getSessionId(), 1, Integer::sum);
                }
            }
        }
        deliver(copy);
    }

    private void deliver(List<IMMessage> list) {
        for (Observer<List<IMMessage>> o : messageObservers) {
            main(() -> o.onEvent(list));
        }
    }

    /** The profile the server keeps for an account (the app's backend sets it for its members). */
    public synchronized void putUserInfo(String forAccount, Map<UserInfoFieldEnum, ?> fields) {
        userFields.computeIfAbsent(forAccount, k -> new EnumMap<>(UserInfoFieldEnum.class)).putAll(fields);
    }

    /** The server learns the IM token it issued for an account; logins must then present it. */
    public synchronized void registerAccount(String forAccount, String token) {
        tokens.put(forAccount, token);
    }

    /** A P2P message from one account to another, as the IM server carries it (see the header). */
    public P2PMessage sendP2P(String from, String to, MsgTypeEnum type, String content, String attachStr) {
        P2PMessage m = new P2PMessage(from, to, type, content, attachStr, System.currentTimeMillis());
        synchronized (this) {
            history.computeIfAbsent(pair(from, to), k -> new ArrayList<>()).add(m);
            unreadOf(to).merge(from, 1, Integer::sum);
            if (!to.equals(account)) {
                offline.computeIfAbsent(to, k -> new ArrayList<>()).add(m);
                return m;
            }
        }
        deliver(Collections.singletonList(m));
        return m;
    }

    /** The messages between two accounts, oldest first. */
    public synchronized List<P2PMessage> history(String a, String b) {
        List<P2PMessage> h = history.get(pair(a, b));
        return h == null ? Collections.emptyList() : new ArrayList<>(h);
    }

    /** The accounts the given one has chatted with, the latest conversation first. */
    public synchronized List<String> contacts(String of) {
        List<P2PMessage> last = new ArrayList<>();
        for (List<P2PMessage> h : history.values()) {
            P2PMessage m = h.get(h.size() - 1);
            if (m.from.equals(of) || m.to.equals(of)) last.add(m);
        }
        last.sort((x, y) -> Long.compare(y.time, x.time));
        List<String> out = new ArrayList<>();
        for (P2PMessage m : last) out.add(m.from.equals(of) ? m.to : m.from);
        return out;
    }

    /** Unread messages of the given account from one other account. */
    public synchronized int unreadCount(String of, String session) {
        Integer n = unreadOf(of).get(session);
        return n == null ? 0 : n;
    }

    /** The account logs in on another device: this client, if logged in with it, is kicked. */
    public void loginElsewhere(String forAccount) {
        synchronized (this) {
            if (!forAccount.equals(account)) return;
        }
        setStatus(StatusCode.KICK_BY_OTHER_CLIENT);
    }

    private Map<String, Integer> unreadOf(String of) {
        return unread.computeIfAbsent(of, k -> new HashMap<>());
    }

    private static String pair(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    // ------------------------------------------------------------------ services

    private final class Auth implements AuthService {
        @Override
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            final Pending<LoginInfo> future = new Pending<>();
            if (!isInitialized()) {
                future.exception(new IllegalStateException("NIM SDK is not initialized"));
                return future;
            }
            if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
                future.fail(CODE_WRONG_ACCOUNT_OR_TOKEN);
                return future;
            }
            synchronized (NimCore.this) {
                String issued = tokens.get(info.getAccount());
                if (issued != null && !issued.equals(info.getToken())) {
                    future.fail(CODE_WRONG_ACCOUNT_OR_TOKEN);
                    return future;
                }
            }
            main(() -> {
                if (future.isAborted()) {
                    return;
                }
                setStatus(StatusCode.LOGINING);
                List<P2PMessage> waiting;
                synchronized (NimCore.this) {
                    account = info.getAccount();
                    waiting = offline.remove(account);
                }
                setStatus(StatusCode.LOGINED);
                future.succeed(info);
                if (waiting != null) {
                    deliver(Collections.unmodifiableList(new ArrayList<IMMessage>(waiting)));
                }
            });
            return future;
        }

        @Override
        public void logout() {
            synchronized (NimCore.this) {
                account = null;
            }
            setStatus(StatusCode.UNLOGIN);
        }
    }

    private final class Msg implements MsgService {
        @Override
        public int getTotalUnreadCount() {
            synchronized (NimCore.this) {
                if (account == null) return 0;
                int n = 0;
                for (int c : unreadOf(account).values()) n += c;
                return n;
            }
        }

        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            Pending<Void> future = new Pending<>();
            String from = account();
            if (from == null) {
                future.fail(CODE_NOT_LOGGED_IN);
                return future;
            }
            sendP2P(from, message.getSessionId(), message.getMsgType(), message.getContent(), message.getAttachStr());
            future.succeed(null);
            return future;
        }

        @Override
        public void clearUnreadCount(String session, SessionTypeEnum type) {
            synchronized (NimCore.this) {
                if (account != null) unreadOf(account).remove(session);
            }
        }
    }

    private Pending<Void> updateUserInfo(Map<UserInfoFieldEnum, ?> fields) {
        Pending<Void> future = new Pending<>();
        synchronized (this) {
            if (account == null) {
                future.fail(CODE_NOT_LOGGED_IN);
                return future;
            }
            Map<UserInfoFieldEnum, Object> m = userFields.get(account);
            if (m == null) {
                m = new EnumMap<>(UserInfoFieldEnum.class);
                userFields.put(account, m);
            }
            if (fields != null) {
                m.putAll(fields);
            }
        }
        future.succeed(null);
        return future;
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

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * A P2P message. For its receiver the session is the sender's account, for its sender the
     * receiver's (as the SDK reports them). A custom message's attachment is parsed from its JSON
     * with the custom types the kit registered.
     */
    public static final class P2PMessage implements IMMessage {
        public final String from, to;
        public final long time;
        private final MsgTypeEnum type;
        private final String content, attachStr;

        public P2PMessage(String from, String to, MsgTypeEnum type, String content, String attachStr, long time) {
            this.from = from;
            this.to = to;
            this.type = type;
            this.content = content;
            this.attachStr = attachStr;
            this.time = time;
        }

        public String getFromAccount() {
            return from;
        }

        @Override
        public String getSessionId() {
            return from.equals(get().account()) ? to : from;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return SessionTypeEnum.P2P;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return type;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public String getAttachStr() {
            return attachStr;
        }

        @Override
        public MsgAttachment getAttachment() {
            return attachStr == null ? null : CustomAttachmentRegistry.parse(attachStr);
        }
    }

    /** A result that is delivered once, on the main thread, when both it and the callback are known. */
    static final class Pending<T> implements AbortableFuture<T> {
        private RequestCallback<T> callback;
        private boolean done;
        private boolean delivered;
        private boolean aborted;
        private T value;
        private Integer code;
        private Throwable error;

        @Override
        public synchronized void setCallback(RequestCallback<T> cb) {
            callback = cb;
            deliverIfReady();
        }

        @Override
        public synchronized boolean abort() {
            if (done) {
                return false;
            }
            aborted = true;
            return true;
        }

        synchronized boolean isAborted() {
            return aborted;
        }

        synchronized void succeed(T v) {
            if (done || aborted) return;
            done = true;
            value = v;
            deliverIfReady();
        }

        synchronized void fail(int c) {
            if (done || aborted) return;
            done = true;
            code = c;
            deliverIfReady();
        }

        synchronized void exception(Throwable t) {
            if (done || aborted) return;
            done = true;
            error = t;
            deliverIfReady();
        }

        private void deliverIfReady() {
            if (!done || delivered || callback == null) {
                return;
            }
            delivered = true;
            final RequestCallback<T> cb = callback;
            final T v = value;
            final Integer c = code;
            final Throwable e = error;
            main(() -> {
                if (e != null) cb.onException(e);
                else if (c != null) cb.onFailed(c);
                else cb.onSuccess(v);
            });
        }
    }
}
