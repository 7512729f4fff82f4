// Stand-in for the app's backend server: the in-memory state (members and tokens, rooms, configuration,
// daily check-ins) and the work its endpoints do on it. BackendServer serves it over HTTP.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.*;

final class Store {
    /** A business error: answered with HTTP 200 and this code in the envelope, as the app expects. */
    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }
    /** The app logs out on envelope code 401 or 403 (NetRequestKt.checkAuthAndLogout). */
    static final int TOKEN_EXPIRED = 401;

    static final class Member {
        final long id;
        final String account;
        final JsonObject base = new JsonObject(); // userBaseInfo, without the token
        final Set<Long> follows = new LinkedHashSet<>();
        String password, token, imToken;
        int step;                                   // 2 = profile still to complete (login answers it)
        LocalDate lastSign;
        int signDays;                               // consecutive check-in days
        double gold, star;                          // coin balance; income (stars) of an anchor
        String youngCode;                           // teenager mode's code while the mode is on
        final Map<String, String> logs = new TreeMap<>(); // the app's log files the member uploaded, by day
        Member(long id, String account) { this.id = id; this.account = account; }
    }

    static final class Room {
        final String roomId; final long anchorId; final String country; String name; long hotNum; boolean live;
        int roomType = 1; // 1 video, 2 voice, 3 a movie (screen-cast) room (MovieApi)
        String cover, notice, background, location; // what the anchor chose when it opened the room (null: none)
        Room(String roomId, long anchorId, String name, String country, long hotNum) {
            this.roomId = roomId; this.anchorId = anchorId; this.name = name; this.country = country;
            this.hotNum = hotNum; this.live = true;
        }
    }

    // Seed data. Countries: code, name, phone area code, language.
    private static final String[][] COUNTRIES = {{"ID", "Indonesia", "62", "id"}, {"MY", "Malaysia", "60", "ms"}};
    // Anchors with one live room each: nick, country, room name, hot number.
    private static final Object[][] ANCHORS = {{"Rina", "ID", "Rina's music night", 1520L},
            {"Maya", "ID", "Chat with Maya", 980L}, {"Lia", "MY", "Lia sings", 640L}};
    private static final Object[][] GIFTS = {{1, "Rose", 1.0}, {2, "Heart", 10.0}, {3, "Crown", 100.0}, {4, "Sports Car", 1000.0}, {5, "Lucky Clover", 10.0}};
    private static final int[] SIGN_REWARDS = {10, 20, 30, 40, 50, 60, 100}; // coins for day 1..7

    final String url;
    final Map<Long, Member> members = new LinkedHashMap<>();
    final Map<String, Member> byAccount = new HashMap<>(), byToken = new HashMap<>();
    final List<Room> rooms = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    final JsonObject config = new JsonObject();
    private final JsonArray iconFrames = new JsonArray(), dataCards = new JsonArray(), banners = new JsonArray();
    final JsonObject splash = new JsonObject();
    private final Random random = new Random();
    private long nextId = 10001;
    // ids after the seed members are not reused by a later server of this process (the IM stand-in keeps messages by id)
    private static long lastIssued = 10000;

    Store(String url) {
        this.url = url;
        Member service = newMember("service", null, "Official Service", 0);
        service.base.addProperty("official", 1);
        for (Object[] a : ANCHORS) {
            Member m = newMember("anchor:" + a[0], null, (String) a[0], 0);
            m.base.addProperty("gender", 2);
            m.base.addProperty("userType", 1);
            m.base.addProperty("anchorCategory", 1);
            m.base.addProperty("anchorLevel", 5);
            m.base.addProperty("locationCity", country((String) a[1])[1]);
            rooms.add(new Room(String.valueOf(600001 + rooms.size()), m.id, (String) a[2], (String) a[1], (Long) a[3]));
        }
        nextId = lastIssued + 1;
        JsonObject common = new JsonObject();
        common.addProperty("resource_ip_prefix", url + "res/");
        common.addProperty("young_mode_valid_status", 1);
        common.addProperty("sys_customer_service_id", String.valueOf(service.id));
        common.addProperty("official_contact", "Official Service");
        common.addProperty("officialContactNumber", "+62 800 0000");
        common.addProperty("gift_combo_time", 3); // seconds (the combo countdown)
        common.addProperty("greet_message_status", 0);
        common.addProperty("greet_max_count", 15);
        common.addProperty("rank_status_member", 0);
        common.addProperty("rank_status_anchor", 0);
        common.addProperty("real_name_switch", 0);
        common.addProperty("inviteSwitch", 0);
        config.add("common_config", common);
        JsonArray gifts = new JsonArray();
        for (Object[] g : GIFTS) {
            JsonObject o = new JsonObject();
            o.addProperty("giftId", (Integer) g[0]);
            o.addProperty("name", (String) g[1]);
            o.addProperty("icon", res("gift/" + g[0]));
            o.addProperty("gold", (Double) g[2]);
            o.addProperty("type", 0);
            gifts.add(o);
        }
        config.add("gift_config", gifts);
        config.add("enterroom_anim_type", new JsonArray());
        config.add("nobility_level_config", new JsonArray());
        config.add("gift_continuity_config", new JsonArray());
        JsonArray effects = new JsonArray(); // the luckyReward thresholds of the sender's win videos
        effects.add(100);
        effects.add(2000);
        effects.add(30000);
        config.add("gift_effects_config", effects);
        JsonObject giftCommon = new JsonObject();
        giftCommon.addProperty("largeLuckyGiftGold", 1000);
        config.add("gift_common_config", giftCommon);
        iconFrames.add(effect(101, "Silver frame", "frame/101"));
        iconFrames.add(effect(102, "Gold frame", "frame/102"));
        dataCards.add(effect(201, "Blue card", "card/201"));
        JsonObject banner = new JsonObject();
        banner.addProperty("bannerType", 1);
        banner.addProperty("showScene", 4);
        banner.addProperty("activityIcon", res("banner/1"));
        banner.addProperty("activityTitle", "Weekly star");
        banner.addProperty("startTime", 0L);
        banner.addProperty("endTime", 4102444800000L);
        banner.addProperty("orderNo", 1);
        banner.addProperty("showType", 2);
        banners.add(banner);
        splash.addProperty("icon", res("splash/1"));
        splash.addProperty("memberId", "0");
        splash.addProperty("type", 1);
        splash.addProperty("title", "Welcome");
        splash.addProperty("expire", 1);
    }

    // ---------- members and tokens ----------
    String res(String path) { return url + "res/" + path + ".png"; }

    private static String[] country(String code) {
        for (String[] c : COUNTRIES) if (c[0].equals(code)) return c;
        throw new IllegalArgumentException(code);
    }

    Member newMember(String account, String password, String nick, int registerType) {
        if (byAccount.containsKey(account)) throw new ApiError(1003, "account already exists");
        Member m = new Member(nextId++, account);
        lastIssued = Math.max(lastIssued, m.id);
        m.password = password;
        m.step = nick == null || nick.isEmpty() ? 2 : 1;
        m.imToken = UUID.randomUUID().toString().replace("-", "");
        JsonObject b = m.base;
        b.addProperty("memberId", m.id);
        b.addProperty("userNo", String.valueOf(880000 + m.id));
        b.addProperty("nick", nick == null || nick.isEmpty() ? "User" + m.id : nick);
        b.addProperty("icon", res("avatar/" + m.id));
        b.addProperty("gender", 1);
        b.addProperty("birth", "2000-01-01");
        b.addProperty("sign", "");
        for (String k : new String[]{"level", "anchorLevel", "nobilityLevel", "isVip", "userType", "anchorCategory",
                "anchorKind", "official", "guardRank", "charmRank", "disturbStatus", "realNameStatus",
                "emptyRoomSwitch", "iconFrameId", "dataCardId", "effectId"}) b.addProperty(k, 0);
        b.addProperty("level", 1);
        b.addProperty("pushInformStatus", 1);
        b.addProperty("mobile", account.matches("\\d+") ? account : "");
        b.addProperty("star", 0.0);
        b.addProperty("voucher", 0.0);
        b.addProperty("voiceSignature", "");
        b.addProperty("interests", "");
        b.addProperty("locationCity", "");
        b.addProperty("registerType", registerType);
        b.addProperty("createTime", System.currentTimeMillis());
        members.put(m.id, m);
        byAccount.put(account, m);
        return m;
    }

    String issueToken(Member m) {
        if (m.token != null) byToken.remove(m.token);
        m.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(m.token, m);
        return m.token;
    }

    void expireToken(long memberId) {
        Member m = members.get(memberId);
        if (m != null && m.token != null) { byToken.remove(m.token); m.token = null; }
    }

    /** The member the "Authorization: Bearer <token>" header names, or the token-expired error. */
    Member auth(String token) {
        Member m = token == null ? null : byToken.get(token);
        if (m == null) throw new ApiError(TOKEN_EXPIRED, "token expired, please log in again");
        return m;
    }

    String smsCode(String mobile) { return smsCodes.get(mobile); }

    JsonObject userInfo(Member m, Member viewer, Collection<String> types) {
        boolean all = types.isEmpty() || types.contains("userAllInfo");
        JsonObject u = new JsonObject();
        if (all || types.contains("userBaseInfo")) {
            JsonObject b = m.base.deepCopy();
            if (m == viewer) { b.addProperty("token", m.token); b.addProperty("tgToken", m.token); }
            b.addProperty("star", m.gold); // the app's "star" is the coin balance (getBalanceStar)
            u.add("userBaseInfo", b);
        }
        if (all || types.contains("userLocalInfo")) {
            JsonObject l = new JsonObject();
            long fans = members.values().stream().filter(o -> o.follows.contains(m.id)).count();
            long friends = members.values().stream().filter(o -> o.follows.contains(m.id) && m.follows.contains(o.id)).count();
            l.addProperty("lastOnlineTime", System.currentTimeMillis());
            l.addProperty("followNum", m.follows.size());
            l.addProperty("fansNum", fans);
            l.addProperty("friendNum", friends);
            l.addProperty("online", 1);
            l.addProperty("verifyVoiceSignature", 0);
            u.add("userLocalInfo", l);
        }
        if (all || types.contains("userTempInfo")) {
            JsonObject t = new JsonObject();
            t.addProperty("livedDuration", 0L);
            t.addProperty("genderStatus", 0);
            t.addProperty("youngModeStatus", m.youngCode != null ? 1 : 0);
            u.add("userTempInfo", t);
        }
        if (all || types.contains("userRelationInfo")) {
            JsonObject r = new JsonObject();
            r.addProperty("followType", viewer != null && viewer.follows.contains(m.id) ? 1 : 0);
            r.addProperty("fansType", viewer != null && m.follows.contains(viewer.id) ? 1 : 0);
            r.addProperty("blackStatus", 0);
            u.add("userRelationInfo", r);
        }
        if (all || types.contains("userDressInfo")) {
            JsonObject d = new JsonObject(); // the pretty id in use (Mine2Api.togglePrettyId)
            if (m.base.has("beautifulAccountId")) d.add("beautifulAccountId", m.base.get("beautifulAccountId"));
            u.add("userDressInfo", d);
        }
        return u;
    }

    JsonObject loginBean(Member m, boolean isNew) {
        JsonObject o = new JsonObject();
        o.add("userInfo", userInfo(m, m, List.of()));
        o.addProperty("isNew", isNew);
        o.addProperty("step", m.step);
        o.addProperty("defaultAge", "18");
        o.addProperty("gameReview", false);
        o.addProperty("backStatus", 0);
        return o;
    }

    // ---------- endpoints ----------
    /** type 0: re-login with memberId + token; 3: phone + sms code; 6: phone + password; 7: Google account. */
    JsonObject login(JsonObject p) {
        int type = num(p, "type");
        String account = str(p, "account");
        if (type == 0) {
            Member m = members.get(id(str(p, "memberId")));
            String token = str(p, "token");
            if (m == null || m.token == null || !m.token.equals(token)) throw new ApiError(TOKEN_EXPIRED, "token expired, please log in again");
            return loginBean(m, false);
        }
        if (account == null || account.isEmpty()) throw new ApiError(1001, "account required");
        String key = type == 7 ? "google:" + AccountApi.googleSub(str(p, "googleToken"), account) : account;
        Member m = byAccount.get(key);
        boolean isNew = m == null;
        if (type == 3) {
            if (!Objects.equals(smsCodes.get(account), str(p, "sms"))) throw new ApiError(1002, "wrong verification code");
            smsCodes.remove(account);
        } else if (type == 6) {
            String pw = str(p, "password");
            if (pw == null || pw.isEmpty()) throw new ApiError(1001, "password required");
            if (m != null && !pw.equals(m.password)) throw new ApiError(1001, "wrong account or password");
            if (m == null) m = newMember(key, pw, null, 6);
        } else if (type == 7) {
            if (str(p, "googleToken") == null) throw new ApiError(1001, "google token required");
        } else {
            throw new ApiError(400, "unsupported login type " + type);
        }
        if (m == null) m = newMember(key, null, null, type);
        issueToken(m);
        return loginBean(m, isNew);
    }

    JsonObject config(JsonObject p) {
        JsonObject out = new JsonObject();
        JsonElement keys = p.get("config_type");
        if (keys != null && keys.isJsonArray())
            for (JsonElement k : keys.getAsJsonArray()) if (config.has(k.getAsString())) out.add(k.getAsString(), config.get(k.getAsString()).deepCopy());
        out.add("gift_title_config_new", new JsonArray());
        return out;
    }

    JsonArray iconFrames() { return iconFrames.deepCopy(); }
    JsonArray dataCards() { return dataCards.deepCopy(); }
    JsonObject splash() { return splash.deepCopy(); }

    JsonObject memberInfo(Member me, JsonObject p) {
        String id = str(p, "memberId");
        Member m = id == null || id.isEmpty() ? me : members.get(id(id));
        if (m == null) throw new ApiError(1004, "member not found");
        List<String> types = new ArrayList<>();
        if (p.has("types")) for (JsonElement t : p.getAsJsonArray("types")) types.add(t.getAsString());
        return userInfo(m, me, types);
    }

    private boolean signedToday(Member m) { return LocalDate.now().equals(m.lastSign); }

    /** Consecutive days before today (0 if the run broke), 7-day cycle. */
    private int streak(Member m) {
        if (m.lastSign == null || m.lastSign.isBefore(LocalDate.now().minusDays(1))) return 0;
        return signedToday(m) ? (m.signDays - 1) % 7 : m.signDays % 7;
    }

    private JsonObject reward(int day) {
        JsonObject r = new JsonObject();
        r.addProperty("dayType", day);
        r.addProperty("rewardType", 1);
        r.addProperty("rewardName", "Coins");
        r.addProperty("rewardNum", SIGN_REWARDS[day - 1]);
        r.addProperty("rewardId", "");
        r.addProperty("rewardUrl", res("reward/coin"));
        r.addProperty("ordered", 0);
        return r;
    }

    /** signStatus 1 = may check in today; signNowDay = today's day in the 7-day cycle. */
    JsonObject signVO(Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("signNowDay", streak(m) + 1);
        o.addProperty("signStatus", signedToday(m) ? 0 : 1);
        JsonArray list = new JsonArray();
        for (int d = 1; d <= 7; d++) {
            JsonObject vo = new JsonObject();
            vo.addProperty("dayType", d);
            JsonArray rs = new JsonArray();
            rs.add(reward(d));
            vo.add("rewardDayVOList", rs);
            list.add(vo);
        }
        o.add("signRewardVOList", list);
        o.addProperty("roomId", "");
        o.addProperty("roomType", 0);
        return o;
    }

    JsonArray sign(Member m) {
        if (signedToday(m)) throw new ApiError(1005, "already checked in today");
        int day = streak(m) + 1;
        m.signDays = m.lastSign != null && m.lastSign.equals(LocalDate.now().minusDays(1)) ? m.signDays + 1 : 1;
        m.lastSign = LocalDate.now();
        JsonObject r = reward(day);
        m.gold += r.get("rewardNum").getAsInt();
        JsonArray out = new JsonArray();
        out.add(r);
        return out;
    }

    JsonArray banners(JsonObject p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : banners) {
            JsonObject b = e.getAsJsonObject();
            if ((!p.has("bannerType") || num(p, "bannerType") == b.get("bannerType").getAsInt())
                    && (!p.has("showScene") || num(p, "showScene") == b.get("showScene").getAsInt())) out.add(b.deepCopy());
        }
        return out;
    }

    JsonObject liveEmptyStatus(Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("livingStatus", rooms.stream().anyMatch(r -> r.live && r.anchorId == m.id) ? 1 : 0);
        return o;
    }

    /** OpenLiveStreamRES of the room entered (roomId); status 1 while it is live. */
    JsonObject enterRoom(Member me, JsonObject p) {
        String id = str(p, "roomId");
        Room r = rooms.stream().filter(x -> x.roomId.equals(id)).findFirst().orElse(null);
        if (r == null) throw new ApiError(1005, "room not found");
        Member a = members.get(r.anchorId);
        if (a != me) RoomRewardsApi.watched(this, me, r);
        JsonObject o = new JsonObject();
        o.addProperty("memberId", a.id);
        o.addProperty("roomName", r.name);
        o.addProperty("roomIdStr", r.roomId);
        o.addProperty("nick", a.base.get("nick").getAsString());
        o.addProperty("icon", cover(r));
        o.addProperty("rtmpPlayUrl", "rtmp://127.0.0.1/live/" + r.roomId);
        o.addProperty("status", r.live ? 1 : 0);
        o.addProperty("roomType", r.roomType);
        o.addProperty("isAnchor", me.id == a.id);
        return o;
    }

    /** The cover the anchor uploaded, or the room's generated one. */
    String cover(Room r) { return r.cover == null || r.cover.isEmpty() ? res("cover/" + r.roomId) : r.cover; }

    JsonObject roomItem(Room r) {
        Member a = members.get(r.anchorId);
        JsonObject o = new JsonObject();
        o.addProperty("dataType", !r.live ? 9 : r.roomType == 2 ? 4 : r.roomType == 3 ? 5 : 1);
        o.addProperty("anchorLevel", a.base.get("anchorLevel").getAsInt());
        o.addProperty("id", Long.parseLong(r.roomId));
        o.addProperty("memberId", a.id);
        o.addProperty("nick", a.base.get("nick").getAsString());
        o.addProperty("city", r.location == null || r.location.isBlank() ? country(r.country)[1] : r.location);
        o.addProperty("icon", cover(r));
        o.addProperty("roomIdStr", r.roomId);
        o.addProperty("rtmpPlayUrl", "rtmp://127.0.0.1/live/" + r.roomId);
        o.addProperty("playUrl", "rtmp://127.0.0.1/live/" + r.roomId);
        o.add("roomTagList", new JsonArray());
        o.addProperty("hotNum", r.hotNum);
        o.addProperty("roomName", r.name);
        o.addProperty("micNum", 0);
        o.add("micList", new JsonArray());
        o.addProperty("canPrePlay", true);
        return o;
    }

    /** BasePagingBean of the rooms, hottest first, pageIndex from 1. */
    private JsonObject page(List<Room> all, JsonObject p) {
        int size = p.has("pageSize") ? Math.max(1, num(p, "pageSize")) : 20, index = p.has("pageIndex") ? Math.max(1, num(p, "pageIndex")) : 1;
        all.sort((x, y) -> Long.compare(y.hotNum, x.hotNum));
        JsonArray list = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) list.add(roomItem(all.get(i)));
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.addProperty("pageSize", size);
        o.addProperty("pageNo", index);
        o.add("data", list);
        o.add("list", list);
        return o;
    }

    JsonObject listRooms(JsonObject p) {
        String country = str(p, "anchorCountry");
        List<Room> live = new ArrayList<>();
        for (Room r : rooms) if (r.live && (country == null || country.isEmpty() || country.equals(r.country))) live.add(r);
        return page(live, p);
    }

    JsonObject followRooms(Member m, JsonObject p) {
        List<Room> live = new ArrayList<>(), off = new ArrayList<>();
        for (Room r : rooms) if (m.follows.contains(r.anchorId)) (r.live ? live : off).add(r);
        JsonObject o = page(p.has("liveType") && num(p, "liveType") == 1 ? live : off, p);
        o.addProperty("liveTotal", live.size());
        o.addProperty("noLiveTotal", off.size());
        return o;
    }

    JsonArray countryLabels() {
        JsonArray out = new JsonArray();
        for (String[] c : COUNTRIES) {
            if (rooms.stream().noneMatch(r -> r.live && r.country.equals(c[0]))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("countryName", c[1]);
            o.addProperty("countryCode", c[0]);
            o.addProperty("tagUrl", res("flag/" + c[0]));
            o.addProperty("languageCode", c[3]);
            out.add(o);
        }
        return out;
    }

    JsonArray countryAreas() {
        JsonArray out = new JsonArray();
        for (String[] c : COUNTRIES) {
            JsonObject o = new JsonObject();
            o.addProperty("countryName", c[1]);
            o.addProperty("areaCode", c[2]);
            out.add(o);
        }
        return out;
    }

    /** Nothing is sent: the code is kept for BackendServer.smsCode(mobile). */
    void sendSms(JsonObject p) {
        String mobile = str(p, "mobile");
        if (mobile == null || mobile.isEmpty()) throw new ApiError(1001, "mobile required");
        smsCodes.put(mobile, String.format("%06d", random.nextInt(1_000_000)));
    }

    void validateSms(JsonObject p) {
        String code = smsCodes.get(str(p, "mobile"));
        if (code == null || !code.equals(str(p, "smsCode"))) throw new ApiError(1002, "wrong verification code");
    }

    JsonObject introBasic(Member m, JsonObject p) {
        String nick = str(p, "nick");
        if (nick == null || nick.isBlank()) throw new ApiError(1002, "nickname required");
        m.base.addProperty("nick", nick.trim());
        if (p.has("gender")) m.base.addProperty("gender", num(p, "gender"));
        if (str(p, "birth") != null && !str(p, "birth").isEmpty()) m.base.addProperty("birth", str(p, "birth"));
        if (str(p, "imgUrl") != null && !str(p, "imgUrl").isEmpty()) m.base.addProperty("icon", str(p, "imgUrl"));
        m.step = 1;
        JsonObject o = new JsonObject();
        o.addProperty("registReward", 0);
        o.addProperty("step", m.step);
        return o;
    }

    /** Deletes the account: the member, its login and token, its rooms and the follows pointing at it. */
    void closeAccount(Member m) {
        members.remove(m.id);
        byAccount.remove(m.account);
        if (m.token != null) byToken.remove(m.token);
        m.token = null;
        rooms.removeIf(r -> r.anchorId == m.id);
        for (Member o : members.values()) o.follows.remove(m.id);
    }

    // ---------- parameter helpers ----------
    static String str(JsonObject p, String k) {
        JsonElement e = p.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long id(String s) {
        try { return s == null ? 0 : Long.parseLong(s.trim()); } catch (NumberFormatException e) { throw new ApiError(400, "bad memberId"); }
    }

    static int num(JsonObject p, String k) {
        String s = str(p, k);
        if (s == null || s.isEmpty()) return 0;
        try { return (int) Double.parseDouble(s); } catch (NumberFormatException e) { throw new ApiError(400, "bad number: " + k); }
    }

    private JsonObject effect(int id, String name, String icon) {
        JsonObject o = new JsonObject();
        o.addProperty("effectId", id);
        o.addProperty("name", name);
        o.addProperty("effectIcon", res(icon));
        o.addProperty("effectType", 1);
        o.addProperty("url", "");
        o.addProperty("effectDesc", name);
        o.addProperty("deadline", "");
        return o;
    }
}
