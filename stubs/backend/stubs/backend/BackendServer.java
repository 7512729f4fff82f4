// Stand-in for the app's backend server: a small HTTP server on 127.0.0.1 that answers the app's API
// paths (ApiService) in the BaseBean envelope {data, code, message, errorcode}, code 200 = success,
// doing the work on the in-memory state kept in Store. Images under res/ are the files members uploaded
// (QiniuUpload, MineApi.upload) at their keys, else generated plain squares (the seed's own pictures).
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import javax.imageio.ImageIO;

public final class BackendServer {
    /** What a login stores: the member id, its token, and the LoginBean JSON (the "data" of pribevo/member/login). */
    public record Login(long memberId, String token, JsonObject loginBean) {}

    /** One request: body fields and query parameters together, and the bearer token (null if none). */
    record Req(JsonObject p, String token) {}

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static volatile BackendServer current;

    final HttpServer http;
    private final ExecutorService pool;
    final Store store;
    private final Map<String, Function<Req, JsonElement>> routes = new HashMap<>();

    /** Starts a server on 127.0.0.1 (port 0 = any free port); it becomes the one the static helpers use. */
    public static synchronized BackendServer start(int port) throws IOException {
        current = new BackendServer(port);
        return current;
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        store = new Store(url());
        // account
        post("pribevo/member/login", r -> store.login(r.p));
        post("pribevo/member/sendSms", r -> { store.sendSms(r.p); return new JsonObject(); });
        get("pribevo/member/validateSmsCode", r -> { store.validateSms(r.p); return new JsonObject(); });
        get("pribevo/member/get_country_area", r -> store.countryAreas());
        post("member/introBasic", r -> store.introBasic(me(r), r.p));
        post("pribevo/member/closeAccount", r -> { store.closeAccount(me(r)); return new JsonObject(); });
        // start path: splash, configuration, user info, check-in
        get("pribevo/member/flash/screen", r -> store.splash());
        post("pribevo/member/getMultiConfig", r -> store.config(r.p));
        post("pribevo/trade/gift/getTransactionConfig", r -> store.config(r.p));
        get("pribevo/member/getMemberIconFrameConfigList", r -> store.iconFrames());
        get("pribevo/member/getMemberDataCardConfigList", r -> store.dataCards());
        post("pribevo/member/getMemberInfo", r -> store.memberInfo(me(r), r.p));
        get("pribevo/member/getMemberSignVO", r -> store.signVO(me(r)));
        post("pribevo/member/signReceiveReward", r -> store.sign(me(r)));
        // mine tab and home room lists
        post("pribevo/live/bannerList", r -> store.banners(r.p));
        get("pribevo/live/liveEmptyStatus", r -> store.liveEmptyStatus(me(r)));
        post("pribevo/live/listRoom", r -> store.listRooms(r.p));
        get("pribevo/live/getCountryList", r -> store.countryLabels());
        post("pribevo/live/listFollowRoom", r -> store.followRooms(me(r), r.p));
        // the other parts' endpoints, each part in its own file
        Mine2Api.register(this);
        PayApi.register(this);
        ImApi.register(this);
        ShareApi.register(this);
        HomeApi.register(this);
        AccountApi.register(this);
        AnchorApi.register(this);
        GiftApi.register(this);
        RoomApi.register(this);
        MineApi.register(this);
        RoomLuckyApi.register(this);
        RoomBannerApi.register(this);
        RoomEffectsApi.register(this);
        RoomWidgetsApi.register(this);
        RoomSwipeApi.register(this);
        NoticesApi.register(this);
        http.createContext("/", this::serve);
        http.start();
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        synchronized (BackendServer.class) { if (current == this) current = null; }
    }

    /** Adds a member with a phone/password account, as a completed registration, and logs it in. */
    public Login register(String phone, String password, String nickname) {
        synchronized (store) {
            Store.Member m = store.newMember(phone, password, nickname, 6);
            store.issueToken(m);
            return new Login(m.id, m.token, store.loginBean(m, true));
        }
    }

    /** Makes the member's token invalid, as when it expired on the server (next call answers code 401). */
    public void expireToken(long memberId) { synchronized (store) { store.expireToken(memberId); } }

    /** The server's system notice (IM custom type 1003) to a member, as its task, backpack or pay systems send them. */
    public void systemNotice(long memberId, int sceneType, String value) {
        synchronized (store) { ImApi.systemNotice(store, store.members.get(memberId), sceneType, value); }
    }

    /** A customer-service message (IM custom type 1002) from the official account to a member. */
    public void serviceMessage(long memberId, String content, JsonObject extra) {
        synchronized (store) { ImApi.serviceMessage(store, store.members.get(memberId), content, extra); }
    }

    /** The SMS code last "sent" by pribevo/member/sendSms to this mobile, or null. */
    public String smsCode(String mobile) { synchronized (store) { return store.smsCode(mobile); } }

    public static Login registerUser(String phone, String password, String nickname) { return running().register(phone, password, nickname); }

    public static BackendServer running() {
        BackendServer s = current;
        if (s == null) throw new IllegalStateException("backend stand-in not started");
        return s;
    }

    Store.Member me(Req r) { return store.auth(r.token); }

    void post(String path, Function<Req, JsonElement> h) { routes.put("POST " + path, h); }

    void get(String path, Function<Req, JsonElement> h) { routes.put("GET " + path, h); }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().trim().replaceFirst("^/+", "");
            if (ex.getRequestMethod().equals("GET") && path.startsWith("res/")) {
                byte[] upload = QiniuUpload.file(path.substring(4));
                if (upload == null) upload = MineApi.uploaded(path.substring(4));
                if (upload != null) {
                    ex.sendResponseHeaders(200, upload.length);
                    try (OutputStream out = ex.getResponseBody()) { out.write(upload); }
                } else image(ex, path);
                return;
            }
            Function<Req, JsonElement> h = routes.get(ex.getRequestMethod() + " " + path);
            if (h == null) {
                send(ex, 404, envelope(JsonNull.INSTANCE, 404, "unknown endpoint"));
                return;
            }
            JsonObject p;
            try {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                p = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                send(ex, 400, envelope(JsonNull.INSTANCE, 400, "bad request body"));
                return;
            }
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) for (String kv : query.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.addProperty(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
            try {
                JsonElement data;
                synchronized (store) { data = h.apply(new Req(p, bearer(ex.getRequestHeaders().get("Authorization")))); }
                send(ex, 200, envelope(data, 200, "success"));
            } catch (Store.ApiError e) {
                send(ex, 200, envelope(JsonNull.INSTANCE, e.code, e.getMessage()));
            } catch (RuntimeException e) {
                send(ex, 500, envelope(JsonNull.INSTANCE, 500, "server error: " + e));
            }
        }
    }

    /** The app sends "Authorization: Bearer <token>" (added, so there may be more than one value). */
    private static String bearer(List<String> values) {
        if (values != null) for (String v : values)
            if (v.startsWith("Bearer ") && !v.substring(7).isBlank()) return v.substring(7).trim();
        return null;
    }

    private static JsonObject envelope(JsonElement data, int code, String message) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("errorcode", code == 200 ? 0 : code);
        return o;
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    /** A 96x96 PNG in a colour taken from the path, so each picture is stable and distinct. */
    private static void image(HttpExchange ex, String path) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (path.hashCode() & 0xBFBFBF);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        ImageIO.write(img, "png", buf);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, buf.size());
        try (OutputStream out = ex.getResponseBody()) { buf.writeTo(out); }
    }
}
