// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native
// code): the state behind NIMClient and the services it hands out. Not a library class.
//
// - login succeeds for a non-empty account and token once the SDK is initialised: the status
//   observers see LOGINING then LOGINED, then the callback gets the LoginInfo. An empty account or
//   token fails with code 302; a login before init reports an IllegalStateException.
// - logout clears the account and reports UNLOGIN.
// - updateUserInfo stores the fields for the logged-in account (fails with 1000 when logged out).
// - receive(...) and setStatus(...) are the entry points for a message transport: they deliver
//   incoming messages (counted as unread P2P messages) and status changes to the registered
//   observers. All callbacks and events are posted to the main thread, in call order.
// - chat rooms: NimChatRooms (chatRooms()).
package com.netease.nimlib.standin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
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
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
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
    private int unreadCount;
    private final Map<String, Map<UserInfoFieldEnum, Object>> userFields = new HashMap<>();
    private final CopyOnWriteArrayList<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<Observer<List<IMMessage>>> messageObservers = new CopyOnWriteArrayList<>();
    private final Map<Class<?>, Object> services = new HashMap<>();
    private final NimChatRooms chatRooms = new NimChatRooms(this);

    private NimCore() {
        services.put(AuthService.class, new Auth());
        services.put(AuthServiceObserver.class, (AuthServiceObserver) (observer, register) ->
                register(statusObservers, observer, register));
        services.put(MsgService.class, (MsgService) () -> {
            synchronized (NimCore.this) {
                return account == null ? 0 : unreadCount;
            }
        });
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
            unreadCount = 0;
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
                    unreadCount++;
                }
            }
        }
        for (Observer<List<IMMessage>> o : messageObservers) {
            main(() -> o.onEvent(copy));
        }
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
            main(() -> {
                if (future.isAborted()) {
                    return;
                }
                setStatus(StatusCode.LOGINING);
                synchronized (NimCore.this) {
                    if (!info.getAccount().equals(account)) {
                        unreadCount = 0;
                    }
                    account = info.getAccount();
                }
                setStatus(StatusCode.LOGINED);
                future.succeed(info);
            });
            return future;
        }

        @Override
        public void logout() {
            synchronized (NimCore.this) {
                account = null;
                unreadCount = 0;
            }
            setStatus(StatusCode.UNLOGIN);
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
