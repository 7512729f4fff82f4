// Stand-in for the app's backend server, the home part: search, follow, teenager mode and the young
// room list, on the state Store keeps, and the log upload; and the test-side helpers that put anchors
// on air or follow them.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class HomeApi {
    private HomeApi() {}

    static void register(BackendServer s) {
        Store st = s.store;
        s.post("pribevo/member/search/list", r -> search(st, s.me(r), r.p()));
        s.post("pribevo/member/updateFollow", r -> follow(st, s.me(r), r.p()));
        s.post("pribevo/member/setYoungMode", r -> setYoungMode(s.me(r), r.p()));
        s.get("pribevo/live/youngRoomList", r -> st.listRooms(new JsonObject()));
        // the log upload (Logan's POST of a day's file; the app.log.url setting points it here)
        s.http.createContext("/logan/upload.json", ex -> {
            try (ex) {
                String unionId = ex.getRequestHeaders().getFirst("unionId"), day = ex.getRequestHeaders().getFirst("fileDate");
                String log = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                int status;
                synchronized (st) {
                    Store.Member m = unionId == null || !unionId.matches("\\d+") ? null : st.members.get(Long.parseLong(unionId));
                    status = !ex.getRequestMethod().equals("POST") || m == null || day == null ? 400 : 200;
                    if (status == 200) m.logs.put(day, log);
                }
                byte[] answer = ("{\"code\":" + status + "}").getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(status, answer.length);
                ex.getResponseBody().write(answer);
            }
        });
    }

    /** The log of that day (yyyy-MM-dd) the member uploaded, or null. */
    public static String uploadedLog(long memberId, String day) {
        Store st = BackendServer.running().store;
        synchronized (st) { return st.members.get(memberId).logs.get(day); }
    }

    /** Gives the gift an MP4 animation at that path under res/, as the backend's admin would. */
    public static void setGiftAnimation(int giftId, String path) {
        Store st = BackendServer.running().store;
        synchronized (st) {
            for (JsonElement g : st.config.getAsJsonArray("gift_config"))
                if (g.getAsJsonObject().get("giftId").getAsInt() == giftId) g.getAsJsonObject().addProperty("animationMp4", path);
        }
    }

    /** Members whose nick, user number or id holds the keyword; code 50005 when none does. */
    static JsonArray search(Store st, Store.Member me, JsonObject p) {
        String keyword = Store.str(p, "keyword");
        JsonArray out = new JsonArray();
        if (keyword == null || keyword.isBlank()) return out;
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        for (Store.Member m : st.members.values()) {
            if (m == me || !(m.base.get("nick").getAsString().toLowerCase(Locale.ROOT).contains(k)
                    || m.base.get("userNo").getAsString().equals(k) || String.valueOf(m.id).equals(k))) continue;
            Store.Room room = st.rooms.stream().filter(x -> x.live && x.anchorId == m.id).findFirst().orElse(null);
            JsonObject o = new JsonObject();
            o.addProperty("memberId", String.valueOf(m.id));
            for (String f : new String[]{"nick", "birth", "gender", "anchorLevel", "icon", "sign"}) o.add(f, m.base.get(f));
            o.addProperty("followStatus", me.follows.contains(m.id) ? 1 : 0);
            o.addProperty("liveStatus", room != null ? 1 : 0);
            o.addProperty("pkStatus", 0);
            o.addProperty("roomId", room != null ? room.roomId : "");
            o.addProperty("roomType", room != null ? room.roomType : 1);
            out.add(o);
        }
        if (out.isEmpty()) throw new Store.ApiError(50005, "no user found");
        return out;
    }

    /** followType 1 follows targetId, 0 unfollows; answers the new followStatus (0, 1 followed, 2 followed both ways). */
    static JsonObject follow(Store st, Store.Member me, JsonObject p) {
        String target = Store.str(p, "targetId");
        Store.Member m = target == null || target.isBlank() ? null : st.members.get(Long.parseLong(target.trim()));
        if (m == null) throw new Store.ApiError(1004, "member not found");
        if (m == me) throw new Store.ApiError(1006, "you cannot follow yourself");
        if (Store.num(p, "followType") == 1) me.follows.add(m.id); else me.follows.remove(m.id);
        JsonObject o = new JsonObject();
        o.addProperty("followStatus", !me.follows.contains(m.id) ? 0 : m.follows.contains(me.id) ? 2 : 1);
        return o;
    }

    /**
     * youngModeStatus 1: with the mode off, turns it on with secretCode as its code; with it on, checks
     * the code (lifting a time lock). 0: turns the mode off if the code matches. Answers whether it did.
     */
    static JsonPrimitive setYoungMode(Store.Member me, JsonObject p) {
        String code = Store.str(p, "secretCode");
        if (code == null || !code.matches("\\d{4}")) throw new Store.ApiError(1001, "the code has 4 digits");
        boolean on = Store.num(p, "youngModeStatus") == 1;
        if (me.youngCode == null) {
            if (!on) return new JsonPrimitive(false);
            me.youngCode = code;
            return new JsonPrimitive(true);
        }
        if (!me.youngCode.equals(code)) return new JsonPrimitive(false);
        if (!on) me.youngCode = null;
        return new JsonPrimitive(true);
    }

    /** Puts a new anchor on air in a room of that country (ID or MY); answers the room id. */
    public static String goLive(String nick, String country, long hotNum) {
        Store st = BackendServer.running().store;
        synchronized (st) {
            Store.Member m = st.newMember("anchor:" + nick, null, nick, 0);
            for (String k : new String[]{"userType", "anchorCategory"}) m.base.addProperty(k, 1);
            m.base.addProperty("anchorLevel", 3);
            Store.Room room = new Store.Room(String.valueOf(600001 + st.rooms.size()), m.id, nick + "'s room", country, hotNum);
            st.rooms.add(room);
            return room.roomId;
        }
    }

    /** The member follows the anchor with that nick, as if it had tapped Follow. */
    public static void follow(long memberId, String anchorNick) {
        Store st = BackendServer.running().store;
        synchronized (st) {
            for (Store.Member m : st.members.values())
                if (m.base.get("nick").getAsString().equals(anchorNick)) st.members.get(memberId).follows.add(m.id);
        }
    }

    /**
     * The splash ad the app shows for [expire] seconds at its next start: type 2 opens url as a web
     * page, 3 enters the anchor's live room, 4 opens the member's profile, 5 a private chat with it.
     */
    public static void setSplash(int type, String url, String anchorNick, int expire) {
        Store st = BackendServer.running().store;
        synchronized (st) {
            st.splash.addProperty("type", type);
            st.splash.addProperty("url", url);
            st.splash.addProperty("expire", expire);
            for (Store.Member m : st.members.values()) {
                if (!m.base.get("nick").getAsString().equals(anchorNick)) continue;
                st.splash.addProperty("memberId", String.valueOf(m.id));
                st.splash.addProperty("nick", anchorNick);
                st.rooms.stream().filter(r -> r.anchorId == m.id).findFirst().ifPresent(r -> {
                    JsonObject room = new JsonObject();
                    room.addProperty("roomId", r.roomId);
                    room.addProperty("roomType", r.roomType);
                    room.addProperty("anchorId", String.valueOf(m.id));
                    st.splash.add("room", room);
                });
            }
        }
    }

    /** Makes the member a room-owning anchor (anchorCategory 1, userType 1), as the backend's admin would. */
    public static void makeAnchor(long memberId) {
        Store st = BackendServer.running().store;
        synchronized (st) {
            JsonElement one = new JsonPrimitive(1);
            st.members.get(memberId).base.add("anchorCategory", one);
            st.members.get(memberId).base.add("userType", one);
        }
    }
}
