// Stand-in for the backend's endpoints of the Mine tab's first half: editing one's profile (nick, signature,
// interests, voice signature, birthday, album), follow lists (following, fans, friends; HomeApi follows), the blacklist, impressions given
// to a member, privacy switches, reports and feedback, live status and logout, and the upload token for a voice
// signature (the file goes to QiniuUpload, the storage host's stand-in); pictures uploaded with uploadImg,
// which BackendServer serves back at res/<key>. Follows are the shared
// Store.Member.follows; the rest of the state is kept here.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.*;

public final class MineApi {
    // Interest tags (tags_config), grouped; impression tags (impression_tags_config).
    private static final Object[][] INTERESTS = {{"Hobbies", new String[]{"Music", "Dance", "Games", "Travel", "Food"}},
            {"Sports", new String[]{"Football", "Basketball", "Swimming"}}};
    private static final String[] IMPRESSIONS = {"Funny", "Kind", "Good singer", "Talkative", "Cool"};
    private static final String[] REPORT_TYPES = {"Pornography", "Harassment", "Fraud", "Other"};

    private final Store store;
    private final Map<Long, Map<Long, Long>> blacklists = new HashMap<>();          // member -> blocked id -> time
    private final Map<Long, Map<Integer, Integer>> impressions = new HashMap<>();    // member -> label id -> times given
    private final Map<Long, Map<Long, Set<Integer>>> given = new HashMap<>();        // member -> giver -> labels given
    private final Map<Long, List<JsonObject>> albums = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();                      // reports and feedback (type 2)
    private final Map<String, String> uploads = new HashMap<>();                     // uploaded image key -> base64
    private int nextAlbumId = 1;
    private static MineApi current;                                                  // the running server's

    private MineApi(Store store) { this.store = store; }

    static void register(BackendServer s) {
        MineApi api = current = new MineApi(s.store);
        api.addConfig();
        // the invite campaign is on: the Mine tab shows its entry, which opens the campaign page
        s.store.config.getAsJsonObject("common_config").addProperty("inviteSwitch", 1);
        s.store.config.getAsJsonObject("common_config").addProperty("inviteUrl", s.url() + "invite");
        MineRankApi.register(s);
        s.post("pribevo/member/updateMemberInfo", r -> api.updateInfo(s.me(r), r.p()));
        QiniuUpload.start();
        s.post("pribevo/member/qiniuToken", r -> { s.me(r); JsonObject o = new JsonObject(); o.addProperty("qiniuToken", QiniuUpload.token()); return o; });
        s.post("pribevo/member/updateMemberStatus", r -> { api.updateStatus(s.me(r), r.p()); return new JsonObject(); });
        s.post("member/update_charm_rank_status", r -> { s.me(r).base.addProperty("charmRank", Store.num(r.p(), "status")); return new JsonObject(); });
        s.post("member/update_guard_rank_status", r -> { s.me(r).base.addProperty("guardRank", Store.num(r.p(), "status")); return new JsonObject(); });
        s.post("pribevo/member/removeFan", r -> { api.member(Store.str(r.p(), "targetId")).follows.remove(s.me(r).id); return new JsonObject(); });
        s.post("pribevo/member/getFollowList", r -> api.relations(s.me(r), r.p(), 2));
        s.post("pribevo/member/getFanList", r -> api.relations(s.me(r), r.p(), 3));
        s.post("pribevo/member/getFriendList", r -> api.relations(s.me(r), r.p(), 1));
        s.post("pribevo/member/getBlacklist", r -> api.blacklist(s.me(r), r.p()));
        s.post("pribevo/member/updateBlack", r -> api.toggleBlack(s.me(r), Store.str(r.p(), "targetId")));
        s.post("pribevo/member/getMemberImpressionLabelList", r -> api.impressionList(Store.str(r.p(), "memberId")));
        s.post("pribevo/member/addMemberImpressionLabel", r -> { api.addImpressions(s.me(r), r.p()); return new JsonObject(); });
        s.post("pribevo/member/album/list", r -> api.albumList(Store.str(r.p(), "memberId"), s.me(r)));
        s.post("pribevo/member/uploadImg", r -> new JsonPrimitive(api.upload(s.me(r), r.p())));
        s.post("pribevo/member/album/upload", r -> { api.addAlbums(s.me(r), r.p().getAsJsonArray("imgUrls")); return new JsonObject(); });
        s.post("pribevo/member/album/replace", r -> { api.album(s.me(r), Store.str(r.p(), "albumId")).addProperty("imgUrl", Store.str(r.p(), "imgUrl")); return new JsonObject(); });
        s.post("pribevo/member/album/setIcon", r -> { api.setAlbumIcon(s.me(r), Store.str(r.p(), "albumId")); return new JsonObject(); });
        s.post("pribevo/member/album/delete", r -> new JsonPrimitive(api.deleteAlbum(s.me(r), Store.str(r.p(), "albumId"))));
        s.get("pribevo/live/liveStatus", r -> api.liveStatus(api.member(Store.str(r.p(), "memberId"))));
        s.get("pribevo/member/reportTypes", r -> api.reportTypes());
        s.post("pribevo/member/reportUser", r -> { api.report(s.me(r), r.p()); return new JsonObject(); });
        s.post("pribevo/member/logout", r -> { s.store.expireToken(s.me(r).id); return new JsonObject(); });
    }

    /** The reports and feedback received so far (type 2 = feedback), oldest first. */
    public static List<JsonObject> reports() {
        synchronized (BackendServer.running().store) { return new ArrayList<>(current.reports); }
    }

    /** The picture uploaded (pribevo/member/uploadImg) at [key], or null. */
    static byte[] uploaded(String key) {
        synchronized (BackendServer.running().store) {
            String data = current.uploads.get(key);
            return data == null ? null : Base64.getMimeDecoder().decode(data);
        }
    }

    /** The member's profile (userBaseInfo) as the stand-in keeps it. */
    public static JsonObject profile(long memberId) {
        Store store = BackendServer.running().store;
        synchronized (store) { return store.members.get(memberId).base.deepCopy(); }
    }

    /** The impressions [memberId] received, as getMemberImpressionLabelList answers them. */
    public static JsonArray impressionsOf(long memberId) {
        synchronized (BackendServer.running().store) { return current.impressionList(String.valueOf(memberId)); }
    }

    /** [memberId]'s blacklist, as getBlacklist answers it. */
    public static JsonArray blacklistOf(long memberId) {
        Store store = BackendServer.running().store;
        synchronized (store) { return current.blacklist(store.members.get(memberId), new JsonObject()); }
    }

    /** The id of the member called [nick] (the seed anchors: Rina, Maya, Lia). */
    public static long memberNamed(String nick) {
        Store store = BackendServer.running().store;
        synchronized (store) { return store.members.values().stream().filter(m -> m.base.get("nick").getAsString().equals(nick)).findFirst().orElseThrow().id; }
    }

    /** Adds a picture to [memberId]'s album, as uploading one from the profile editor does. */
    public static void addAlbumPicture(long memberId, String imgUrl) {
        Store store = BackendServer.running().store;
        JsonArray urls = new JsonArray();
        urls.add(imgUrl);
        synchronized (store) { current.addAlbums(store.members.get(memberId), urls); }
    }

    /** Makes [memberId] follow [targetId], as a follow from another device does. */
    public static void follow(long memberId, long targetId) {
        Store store = BackendServer.running().store;
        synchronized (store) { store.members.get(memberId).follows.add(targetId); }
    }

    /** Lets [memberId] keep an empty room (userBaseInfo.emptyRoomSwitch), as the server grants it to a member. */
    public static void allowEmptyRoom(long memberId) {
        synchronized (BackendServer.running().store) { BackendServer.running().store.members.get(memberId).base.addProperty("emptyRoomSwitch", 1); }
    }

    /** Puts [targetId] on [memberId]'s blacklist, as blocking someone from a chat or a room does. */
    public static void block(long memberId, long targetId) {
        synchronized (BackendServer.running().store) { current.blacklists.computeIfAbsent(memberId, k -> new LinkedHashMap<>()).put(targetId, System.currentTimeMillis()); }
    }

    private void addConfig() {
        JsonArray tags = new JsonArray();
        int id = 1;
        for (Object[] group : INTERESTS) {
            JsonObject g = new JsonObject();
            g.addProperty("key", (String) group[0]);
            JsonArray values = new JsonArray();
            for (String name : (String[]) group[1]) values.add(label(id++, name, "interest"));
            g.add("value", values);
            tags.add(g);
        }
        store.config.add("tags_config", tags);
        JsonArray imp = new JsonArray();
        for (int i = 0; i < IMPRESSIONS.length; i++) imp.add(label(101 + i, IMPRESSIONS[i], "impression"));
        store.config.add("impression_tags_config", imp);
    }

    private static JsonObject label(int id, String name, String type) {
        JsonObject o = new JsonObject();
        o.addProperty("labelId", id);
        o.addProperty("name", name);
        o.addProperty("color", "#FF5A8C");
        o.addProperty("type", type);
        return o;
    }

    private Store.Member member(String id) {
        Store.Member m = null;
        try { if (id != null && !id.isBlank()) m = store.members.get(Long.parseLong(id.trim())); } catch (NumberFormatException ignored) { }
        if (m == null) throw new Store.ApiError(1004, "member not found");
        return m;
    }

    // ---------- profile ----------
    /** Sets the fields sent (nick, sign, interests, voiceSignature, birth, gender, icon); answers the new UserInfo. */
    JsonObject updateInfo(Store.Member m, JsonObject p) {
        if (p.has("nick")) {
            String nick = Store.str(p, "nick");
            if (nick == null || nick.isBlank()) throw new Store.ApiError(1002, "nickname required");
            if (nick.trim().length() > 20) throw new Store.ApiError(1002, "nickname too long");
            m.base.addProperty("nick", nick.trim());
        }
        if (p.has("sign")) {
            String sign = Store.str(p, "sign");
            if (sign != null && sign.length() > 32) throw new Store.ApiError(1002, "signature too long");
            m.base.addProperty("sign", sign == null ? "" : sign);
        }
        if (p.has("interests")) {
            String interests = Store.str(p, "interests");
            if (interests != null && interests.split(",").length > 10) throw new Store.ApiError(1002, "at most 10 interests");
            m.base.addProperty("interests", interests == null ? "" : interests);
        }
        for (String k : new String[]{"voiceSignature", "birth", "icon", "locationCity"})
            if (p.has(k)) m.base.addProperty(k, Store.str(p, k));
        if (p.has("gender")) m.base.addProperty("gender", Store.num(p, "gender"));
        return store.userInfo(m, m, List.of());
    }

    void updateStatus(Store.Member m, JsonObject p) {
        for (String k : new String[]{"disturbStatus", "pushInformStatus"}) if (p.has(k)) m.base.addProperty(k, Store.num(p, k));
    }

    // ---------- follows, fans, friends ----------
    /**
     * One page of memberId's (default: the caller's) friends (1, mutual follows), follows (2) or fans (3).
     * followStatus tells the caller's relation to the row: 0 not followed, 1 followed, 2 followed both ways.
     */
    JsonArray relations(Store.Member me, JsonObject p, int type) {
        String id = Store.str(p, "memberId");
        Store.Member owner = id == null || id.isBlank() ? me : member(id);
        List<Store.Member> list = new ArrayList<>();
        if (type == 2) for (long f : owner.follows) { if (store.members.containsKey(f)) list.add(store.members.get(f)); }
        else for (Store.Member o : store.members.values())
            if (o.follows.contains(owner.id) && (type == 3 || owner.follows.contains(o.id))) list.add(o);
        int size = p.has("pageSize") ? Math.max(1, Store.num(p, "pageSize")) : 20, index = p.has("pageIndex") ? Math.max(1, Store.num(p, "pageIndex")) : 1;
        JsonArray out = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(list.size(), index * size); i++) {
            Store.Member o = list.get(i);
            JsonObject row = brief(o);
            row.addProperty("memberId", type == 3 ? o.id : owner.id);
            row.addProperty("followMemberId", type == 3 ? owner.id : o.id);
            boolean iFollow = me.follows.contains(o.id);
            row.addProperty("followStatus", !iFollow ? 0 : o.follows.contains(me.id) ? 2 : 1);
            row.addProperty("firstLetter", o.base.get("nick").getAsString().substring(0, 1).toUpperCase(Locale.ROOT));
            row.addProperty("nobility", o.base.get("nobilityLevel").getAsInt());
            row.addProperty("isVip", o.base.get("isVip").getAsInt());
            Store.Room room = store.rooms.stream().filter(r -> r.live && r.anchorId == o.id).findFirst().orElse(null);
            row.addProperty("liveStatus", room != null ? 1 : 0);
            row.addProperty("roomId", room != null ? room.roomId : "");
            row.addProperty("roomType", room != null ? room.roomType : 1);
            row.addProperty("online", true);
            row.addProperty("offlineTime", 0L);
            row.addProperty("type", type);
            row.addProperty("level", o.base.get("level").getAsInt());
            out.add(row);
        }
        return out;
    }

    private static JsonObject brief(Store.Member o) {
        JsonObject row = new JsonObject();
        for (String f : new String[]{"nick", "icon", "birth", "gender", "sign"}) row.add(f, o.base.get(f));
        return row;
    }

    // ---------- blacklist ----------
    JsonArray blacklist(Store.Member me, JsonObject p) {
        List<Map.Entry<Long, Long>> list = new ArrayList<>(blacklists.getOrDefault(me.id, Map.of()).entrySet());
        int size = p.has("pageSize") ? Math.max(1, Store.num(p, "pageSize")) : 20, index = p.has("pageIndex") ? Math.max(1, Store.num(p, "pageIndex")) : 1;
        JsonArray out = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(list.size(), index * size); i++) {
            Store.Member o = store.members.get(list.get(i).getKey());
            if (o == null) continue;
            JsonObject row = brief(o);
            row.addProperty("memberId", o.id);
            row.addProperty("online_status", 1);
            row.addProperty("createTime", list.get(i).getValue());
            out.add(row);
        }
        return out;
    }

    /** Blocks targetId, or unblocks it if blocked; answers blackStatus 1 (blocked) or 0. */
    JsonObject toggleBlack(Store.Member me, String targetId) {
        Store.Member m = member(targetId);
        Map<Long, Long> list = blacklists.computeIfAbsent(me.id, k -> new LinkedHashMap<>());
        if (list.remove(m.id) == null) list.put(m.id, System.currentTimeMillis());
        JsonObject o = new JsonObject();
        o.addProperty("blackStatus", list.containsKey(m.id) ? 1 : 0);
        return o;
    }

    // ---------- impressions ----------
    JsonArray impressionList(String memberId) {
        Store.Member m = member(memberId);
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, Integer> e : impressions.getOrDefault(m.id, Map.of()).entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("memberId", String.valueOf(m.id));
            o.addProperty("labelId", e.getKey());
            o.addProperty("labelNum", e.getValue());
            o.addProperty("labelName", IMPRESSIONS[e.getKey() - 101]);
            out.add(o);
        }
        return out;
    }

    /** Gives memberId (oneself too, as a new user picks one's own) the labels sent; each giver counts once per label. */
    void addImpressions(Store.Member me, JsonObject p) {
        Store.Member m = member(Store.str(p, "memberId"));
        JsonArray ids = p.has("labelIds") ? p.getAsJsonArray("labelIds") : new JsonArray();
        if (ids.isEmpty()) throw new Store.ApiError(1002, "choose an impression");
        Set<Integer> mine = given.computeIfAbsent(m.id, k -> new HashMap<>()).computeIfAbsent(me.id, k -> new HashSet<>());
        Map<Integer, Integer> counts = impressions.computeIfAbsent(m.id, k -> new LinkedHashMap<>());
        for (JsonElement e : ids) {
            int id = e.getAsInt();
            if (id < 101 || id >= 101 + IMPRESSIONS.length) throw new Store.ApiError(1002, "unknown impression " + id);
            if (mine.add(id)) counts.merge(id, 1, Integer::sum);
        }
    }

    // ---------- album ----------
    JsonArray albumList(String memberId, Store.Member me) {
        Store.Member m = memberId == null || memberId.isBlank() ? me : member(memberId);
        JsonArray out = new JsonArray();
        for (JsonObject a : albums.getOrDefault(m.id, List.of())) out.add(a.deepCopy());
        return out;
    }

    /** Keeps the uploaded picture; answers its key (a path the resource base resolves). */
    String upload(Store.Member me, JsonObject p) {
        String data = Store.str(p, "imageBase64"), name = Store.str(p, "fileName");
        if (data == null || data.isEmpty()) throw new Store.ApiError(1002, "empty image");
        String key = "upload/" + me.id + "/" + (name == null ? uploads.size() : name.replaceAll("[^A-Za-z0-9._-]", "_"));
        uploads.put(key, data);
        return key;
    }

    void addAlbums(Store.Member me, JsonArray urls) {
        List<JsonObject> list = albums.computeIfAbsent(me.id, k -> new ArrayList<>());
        if (urls == null || urls.isEmpty()) throw new Store.ApiError(1002, "no picture");
        if (list.size() + urls.size() > 6) throw new Store.ApiError(1002, "at most 6 pictures");
        for (JsonElement u : urls) {
            JsonObject a = new JsonObject();
            a.addProperty("memberId", String.valueOf(me.id));
            a.addProperty("albumId", String.valueOf(nextAlbumId++));
            a.addProperty("imgUrl", u.getAsString());
            a.addProperty("iconTag", list.isEmpty() ? 1 : 0);
            a.addProperty("iconStatus", 1);
            a.addProperty("showStatus", 1);
            list.add(a);
        }
    }

    private JsonObject album(Store.Member me, String albumId) {
        for (JsonObject a : albums.getOrDefault(me.id, List.of())) if (a.get("albumId").getAsString().equals(albumId)) return a;
        throw new Store.ApiError(1004, "picture not found");
    }

    /** The picture becomes the first one, the cover. */
    void setAlbumIcon(Store.Member me, String albumId) {
        JsonObject a = album(me, albumId);
        List<JsonObject> list = albums.get(me.id);
        list.remove(a);
        list.add(0, a);
        for (JsonObject o : list) o.addProperty("iconTag", o == a ? 1 : 0);
    }

    int deleteAlbum(Store.Member me, String albumId) {
        albums.get(me.id).remove(album(me, albumId));
        return albums.get(me.id).size();
    }

    // ---------- live status, reports ----------
    JsonObject liveStatus(Store.Member m) {
        Store.Room room = store.rooms.stream().filter(r -> r.live && r.anchorId == m.id).findFirst().orElse(null);
        JsonObject o = new JsonObject();
        o.addProperty("memberId", m.id);
        o.addProperty("livingStatus", room != null ? 1 : 0);
        o.addProperty("roomId", room != null ? room.roomId : "");
        o.addProperty("roomType", room != null ? room.roomType : 1);
        return o;
    }

    JsonArray reportTypes() {
        JsonArray out = new JsonArray();
        for (int i = 0; i < REPORT_TYPES.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("reportName", REPORT_TYPES[i]);
            o.addProperty("reportType", i + 1);
            out.add(o);
        }
        return out;
    }

    /** A report of reportMemberId (type 1) or a feedback (type 2); the reason is required. */
    void report(Store.Member me, JsonObject p) {
        String reason = Store.str(p, "reportReason");
        if (reason == null || reason.isBlank()) throw new Store.ApiError(1002, "please describe the problem");
        if (Store.num(p, "type") != 2) member(Store.str(p, "reportMemberId"));
        JsonObject r = p.deepCopy();
        r.addProperty("fromMemberId", me.id);
        r.addProperty("time", System.currentTimeMillis());
        reports.add(r);
    }
}
