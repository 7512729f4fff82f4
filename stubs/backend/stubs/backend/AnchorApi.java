// Stand-in for the app's backend server, anchor side: going live (openRoom) and closing the room
// (closeRoom, with the session's statistics, a voice room's time with guests on its seats among them),
// the live configuration (stream titles) and the game list, and the anchor's living records. A room that
// opens shows in Home's lists; one that closes leaves them.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.WeekFields;
import java.util.*;

public final class AnchorApi {
    private static final String[] TITLES = {"Come and chat", "Singing tonight", "Good morning friends"};
    // Games an anchor may choose to play live: id, name.
    private static final String[][] GAMES = {{"1002", "Lucky Wheel"}, {"1003", "Dice King"}};
    /** The room scene of the anchor closing the room (TalkRoomSceneDefine.ROOM_CLOSE). */
    static final int SCENE_ROOM_CLOSE = 13003;

    /** One live session of a room: who, what type, from when, and the anchor's income when it began. */
    static final class Session {
        final String roomId; final long anchorId; final int roomType; final long start; final double starAtStart;
        long end;
        final java.util.Set<Long> viewers = new java.util.HashSet<>(); // who entered the room in the session
        long micFrom, micMillis; // since when guests are on the voice room's seats (0: none now); the time they were before
        Session(String roomId, long anchorId, int roomType, long start, double starAtStart) {
            this.roomId = roomId; this.anchorId = anchorId; this.roomType = roomType; this.start = start; this.starAtStart = starAtStart;
        }
    }

    private static final Map<Store, AnchorApi> OF_STORE = new WeakHashMap<>();
    private final Store store;
    final Map<String, Session> live = new HashMap<>();
    private final Map<Long, List<Session>> records = new HashMap<>();

    private AnchorApi(Store store) { this.store = store; }

    static void register(BackendServer s) {
        AnchorApi a = new AnchorApi(s.store);
        synchronized (OF_STORE) { OF_STORE.put(s.store, a); }
        s.post("pribevo/live/getLiveConfig", r -> a.liveConfig());
        s.get("pribevo/game/list", r -> a.games());
        s.post("pribevo/live/openRoom", r -> a.openRoom(s.me(r), r.p()));
        s.post("pribevo/live/closeRoom", r -> a.closeRoom(s.me(r), r.p()));
        s.post("pribevo/live/getMemberLiveRecord", r -> a.liveRecord(s.me(r)));
        PkApi.register(s, a);
        MovieApi.register(s, a);
    }

    /** A room another endpoint opened (a voice room, RoomApi's chatroom/create) begins its session now, as openRoom's do. */
    static void opened(Store store, Store.Room room, Store.Member m) {
        AnchorApi a;
        synchronized (OF_STORE) { a = OF_STORE.get(store); }
        a.live.put(room.roomId, new Session(room.roomId, m.id, room.roomType, System.currentTimeMillis(), m.star));
    }

    /** A member entered the room (RoomApi.join): a viewer of its running session, the anchor aside. */
    static void entered(Store store, String roomId, long memberId) {
        AnchorApi a;
        synchronized (OF_STORE) { a = OF_STORE.get(store); }
        Session s = a.live.get(roomId);
        if (s != null && s.anchorId != memberId) s.viewers.add(memberId);
    }

    /** The voice room's seats changed (VoiceSeatApi): the session's time with guests on them runs while any are seated. */
    static void seated(Store store, String roomId, Collection<Long> members) {
        AnchorApi a;
        synchronized (OF_STORE) { a = OF_STORE.get(store); }
        Session s = a.live.get(roomId);
        if (s == null) return;
        boolean guests = members.stream().anyMatch(id -> id != s.anchorId);
        if (guests && s.micFrom == 0) s.micFrom = System.currentTimeMillis();
        if (!guests && s.micFrom != 0) { s.micMillis += System.currentTimeMillis() - s.micFrom; s.micFrom = 0; }
    }

    /** Makes a member an anchor of this category (1 voice, 2 live, 12 both), as the operators do. */
    public static void makeAnchor(long memberId, int category) {
        Store store = BackendServer.running().store;
        synchronized (store) {
            Store.Member m = store.members.get(memberId);
            m.base.addProperty("anchorCategory", category);
            m.base.addProperty("userType", 1);
        }
    }

    /** Puts the RTC engine's app sign in the common config (ZGSign reads it), as the operators do: rooms then run the engine stand-in. */
    public static void rtcSign(String sign) {
        Store store = BackendServer.running().store;
        synchronized (store) {
            store.config.getAsJsonObject("common_config").addProperty("zego_app_sign_express", sign);
        }
    }

    JsonObject liveConfig() {
        JsonObject o = new JsonObject();
        JsonArray titles = new JsonArray();
        for (String t : TITLES) titles.add(t);
        o.add("liveTitleList", titles);
        return o;
    }

    JsonArray games() {
        JsonArray out = new JsonArray();
        for (String[] g : GAMES) {
            JsonObject o = new JsonObject();
            o.addProperty("gameId", g[0]);
            o.addProperty("gameName", g[1]);
            o.addProperty("gameIcon", store.res("game/" + g[0]));
            o.addProperty("gameBg", store.res("game/bg" + g[0]));
            o.addProperty("gameHelp", "");
            o.addProperty("isSelected", false);
            o.addProperty("guestLevelLimit", 0);
            o.addProperty("showStatus", 1);
            out.add(o);
        }
        return out;
    }

    /** Only anchors (anchorCategory 1, 2 or 12) go live; the anchor's one room opens with the given title. */
    JsonObject openRoom(Store.Member m, JsonObject p) {
        int category = m.base.get("anchorCategory").getAsInt();
        if (category != 1 && category != 2 && category != 12) throw new Store.ApiError(1101, "you are not an anchor");
        String title = Store.str(p, "roomTitle");
        if (title == null || title.isBlank()) title = m.base.get("nick").getAsString() + "'s live";
        int roomType = p.has("roomType") ? Store.num(p, "roomType") : 1;
        String roomId = String.valueOf(700000 + m.id);
        store.rooms.removeIf(r -> r.anchorId == m.id);
        Store.Room room = new Store.Room(roomId, m.id, title.trim(), "ID", 0);
        room.roomType = roomType;
        room.cover = Store.str(p, "roomPic");
        store.rooms.add(room);
        live.put(roomId, new Session(roomId, m.id, roomType, System.currentTimeMillis(), m.star));
        JsonObject o = new JsonObject();
        o.addProperty("memberId", m.id);
        o.addProperty("roomName", room.name);
        o.addProperty("roomIdStr", roomId);
        o.addProperty("nick", m.base.get("nick").getAsString());
        o.addProperty("icon", store.cover(room));
        o.addProperty("rtmpPlayUrl", "rtmp://127.0.0.1/live/" + roomId);
        o.addProperty("rtmpPublishUrl", "rtmp://127.0.0.1/live/" + roomId);
        o.addProperty("status", 1);
        o.addProperty("roomType", roomType);
        o.addProperty("isAnchor", true);
        String game = Store.str(p, "gameId");
        if (game != null) o.addProperty("gameId", game);
        return o;
    }

    /** Closes the anchor's live room: it leaves the lists and the session becomes a living record. */
    JsonObject closeRoom(Store.Member m, JsonObject p) {
        // closing the empty room (roomType 6) names the member, not the room: the member's own room
        String roomId = p.has("roomId") ? Store.str(p, "roomId") : String.valueOf(700000 + m.id);
        Store.Room room = store.rooms.stream().filter(r -> r.roomId.equals(roomId) && r.anchorId == m.id && r.live).findFirst().orElse(null);
        if (room == null) throw new Store.ApiError(1102, "room is not live");
        // the room is told the anchor closed it: the viewers' live ends
        RoomApi.scene(roomId, SCENE_ROOM_CLOSE, "");
        room.live = false;
        // a voice room's session began at chatroom/create (opened); one with none ends with no time counted
        Session s = live.remove(roomId);
        if (s == null) s = new Session(roomId, m.id, Store.num(p, "roomType"), System.currentTimeMillis(), m.star);
        s.end = System.currentTimeMillis();
        if (s.micFrom != 0) s.micMillis += s.end - s.micFrom;
        records.computeIfAbsent(m.id, k -> new ArrayList<>()).add(s);
        long fans = store.members.values().stream().filter(o -> o.follows.contains(m.id)).count();
        JsonObject o = new JsonObject();
        o.addProperty("roomIdStr", roomId);
        o.addProperty("memberId", String.valueOf(m.id));
        o.addProperty("nick", m.base.get("nick").getAsString());
        o.addProperty("icon", m.base.get("icon").getAsString());
        o.addProperty("duration", (s.end - s.start) / 1000);
        o.addProperty("guestGiftProfit", Math.round(m.star - s.starAtStart));
        o.addProperty("charmValue", Math.round(m.star - s.starAtStart));
        o.addProperty("memberNewFans", fans);
        o.addProperty("guestNum", s.viewers.size());
        o.addProperty("inRoomNum", s.viewers.size());
        o.addProperty("mikeTotalNum", s.micMillis / 1000); // seconds with guests on the mic, shown as a plain number
        return o;
    }

    /** This week's sessions, newest first, with the week's total time (seconds) by room type. */
    JsonObject liveRecord(Store.Member m) {
        LocalDate monday = LocalDate.now().with(WeekFields.ISO.dayOfWeek(), 1);
        long total = 0, liveTotal = 0, voiceTotal = 0;
        JsonArray list = new JsonArray();
        List<Session> mine = new ArrayList<>(records.getOrDefault(m.id, List.of()));
        Collections.reverse(mine);
        for (Session s : mine) {
            LocalDate day = new Date(s.start).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
            if (day.isBefore(monday)) continue;
            long secs = (s.end - s.start) / 1000;
            total += secs;
            if (s.roomType == 1) liveTotal += secs; else voiceTotal += secs;
            JsonObject o = new JsonObject();
            o.addProperty("date", day.toString());
            o.addProperty("duration", String.format("%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60));
            o.addProperty("weekTotal", false);
            o.addProperty("durationSeconds", String.valueOf(secs));
            o.addProperty("liveType", s.roomType);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", String.valueOf(total));
        o.addProperty("totalLive", String.valueOf(liveTotal));
        o.addProperty("totalVoice", String.valueOf(voiceTotal));
        o.add("record", list);
        return o;
    }
}
