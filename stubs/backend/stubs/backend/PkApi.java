// Stand-in for the app's backend server, PK battles between two live anchors: invites (manualPKMsg,
// answered with manualPkRoom), random matching (matchPkRoom / cancelPKMatch), the battle itself (scores
// from the gifts sent to either anchor while it runs, top guests, end on time or on a quit) and the
// records. Each stage reaches both rooms as the real server sends it: invites, refusals and cancels as
// room scene messages (custom type 1000), the battle as chat-room queue variables (pkRoomBase,
// pkRoomStage, pkRoomScore, pkTopGuest) that the PK screen reads.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.netease.nimlib.standin.NimCore;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class PkApi {
    // Scene types of TalkRoomSceneDefine the PK stages use.
    static final int SCENE_PK_INVITE = 13001, SCENE_REFUSE_INVITE = 13004, SCENE_CANCEL_INVITE = 13009;
    // PkStage.stage values: the battle, its result, and a battle closed early by one side.
    static final int STAGE_BATTLE = 2, STAGE_RESULT = 6, STAGE_CLOSED = 8;
    // PkRecordData.status
    static final int WIN = 1, LOSS = 2, DRAW = 3;

    private static final Map<Store, PkApi> BY_STORE = Collections.synchronizedMap(new WeakHashMap<>());
    static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "pk-timer");
        t.setDaemon(true);
        return t;
    });

    /** One side of a battle: the anchor, the room, its score and what each guest gave. */
    static final class Side {
        final Store.Member anchor; final String roomId; long score;
        final Map<Long, Long> guests = new LinkedHashMap<>();
        Side(Store.Member anchor, String roomId) { this.anchor = anchor; this.roomId = roomId; }
    }

    static final class Battle {
        final String pkId; final Side a, b; final long start, end;
        int stage = STAGE_BATTLE;
        Battle(String pkId, Side a, Side b, long start, long end) { this.pkId = pkId; this.a = a; this.b = b; this.start = start; this.end = end; }
        Side side(long anchorId) { return a.anchor.id == anchorId ? a : b.anchor.id == anchorId ? b : null; }
        Side other(Side s) { return s == a ? b : a; }
    }

    record Result(String pkId, long anchorId, long otherId, LocalDate date, int status, long score) {}

    private final Store store;
    private final AnchorApi anchors;
    private int battleSeconds = 300, resultSeconds = 10;
    private final Map<Long, Long> invites = new HashMap<>();          // receiver -> sender
    private final Deque<Long> waiting = new ArrayDeque<>();           // anchors waiting for a random match
    private final Map<Long, Battle> battles = new HashMap<>();        // anchor -> battle (both sides)
    private final Set<Long> noDisturb = new HashSet<>();
    private final List<Result> results = new ArrayList<>();
    private int nextPk = 1;

    private PkApi(Store store, AnchorApi anchors) { this.store = store; this.anchors = anchors; }

    static void register(BackendServer s, AnchorApi anchors) {
        PkApi p = new PkApi(s.store, anchors);
        BY_STORE.put(s.store, p);
        s.get("pribevo/live/getNoDisturb", r -> bool(p.noDisturb.contains(s.me(r).id)));
        s.post("pribevo/live/pkNoDisturb", r -> p.setNoDisturb(s.me(r), r.p()));
        s.post("pribevo/live/getMemberPkUserList", r -> p.pkUsers(s.me(r), r.p()));
        s.post("pribevo/live/friendPkRoom", r -> p.friends(s.me(r)));
        s.post("pribevo/live/manualPKMsg", r -> p.invite(s.me(r), r.p()));
        s.post("pribevo/live/manualPkRoom", r -> p.answer(s.me(r), r.p()));
        s.post("pribevo/live/matchPkRoom", r -> p.match(s.me(r)));
        s.post("pribevo/live/cancelPKMatch", r -> p.cancel(s.me(r)));
        s.post("pribevo/live/closePKRoom", r -> p.close(s.me(r), Store.str(r.p(), "pkId")));
        s.post("pribevo/live/getPKRecord", r -> p.records(s.me(r)));
        s.post("pribevo/live/getPKTopGuestList", r -> p.topGuests(Store.str(r.p(), "pkId")));
    }

    /** The gift send's hook: a gift of [gold] coins to an anchor in a battle scores for that anchor's side. */
    static void giftSent(Store store, long senderId, long anchorId, double gold) {
        PkApi p = BY_STORE.get(store);
        if (p != null) p.scoreGift(senderId, anchorId, gold);
    }

    /** As [giftSent] on the running stand-in (for a caller outside this package). */
    public static void giftSent(long senderId, long anchorId, double gold) {
        Store store = BackendServer.running().store;
        synchronized (store) { giftSent(store, senderId, anchorId, gold); }
    }

    /** How long a battle and its result show, in seconds (the operators' setting). */
    public static void setDurations(int battleSeconds, int resultSeconds) {
        PkApi p = BY_STORE.get(BackendServer.running().store);
        p.battleSeconds = battleSeconds;
        p.resultSeconds = resultSeconds;
    }

    private static JsonPrimitive bool(boolean b) { return new JsonPrimitive(b); }

    // ---------- who may fight ----------
    private AnchorApi.Session live(Store.Member m) {
        return anchors.live.values().stream().filter(s -> s.anchorId == m.id).findFirst().orElse(null);
    }

    private AnchorApi.Session requireLive(Store.Member m) {
        AnchorApi.Session s = live(m);
        if (s == null) throw new Store.ApiError(1201, "start your live first");
        return s;
    }

    /** PKFriendItem.pkStatus: 0 taking no invites, 1 in the room, 2 matching, 3 in a PK. */
    private int pkStatus(Store.Member m) {
        return battles.containsKey(m.id) ? 3 : waiting.contains(m.id) ? 2 : noDisturb.contains(m.id) ? 0 : 1;
    }

    private JsonObject friendItem(Store.Member m) {
        List<Result> mine = results.stream().filter(x -> x.anchorId == m.id).toList();
        long wins = mine.stream().filter(x -> x.status == WIN).count();
        JsonObject o = new JsonObject();
        o.addProperty("memberId", String.valueOf(m.id));
        o.addProperty("nick", m.base.get("nick").getAsString());
        o.addProperty("icon", m.base.get("icon").getAsString());
        o.addProperty("gender", m.base.get("gender").getAsInt());
        o.addProperty("anchorLevel", m.base.get("anchorLevel").getAsInt());
        o.addProperty("pkStatus", pkStatus(m));
        o.addProperty("successRate", mine.isEmpty() ? "0" : String.valueOf(wins * 100 / mine.size()));
        o.addProperty("score", String.valueOf(mine.stream().mapToLong(Result::score).sum()));
        o.addProperty("pkRoomScore", "0");
        return o;
    }

    private List<Store.Member> otherLiveAnchors(Store.Member me) {
        List<Store.Member> out = new ArrayList<>();
        for (AnchorApi.Session s : anchors.live.values())
            if (s.anchorId != me.id && s.roomType == 1) out.add(store.members.get(s.anchorId));
        return out;
    }

    JsonPrimitive setNoDisturb(Store.Member m, JsonObject p) {
        if (Boolean.parseBoolean(Store.str(p, "flag"))) noDisturb.add(m.id); else noDisturb.remove(m.id);
        return bool(true);
    }

    /** Live anchors one may fight, or the one whose id or number is searched (memberId). */
    JsonObject pkUsers(Store.Member me, JsonObject p) {
        String q = Store.str(p, "memberId");
        JsonArray list = new JsonArray();
        for (Store.Member m : otherLiveAnchors(me))
            if (q == null || q.equals(String.valueOf(m.id)) || q.equals(m.base.get("userNo").getAsString())) list.add(friendItem(m));
        JsonObject o = new JsonObject();
        o.addProperty("total", list.size());
        o.add("list", list);
        o.add("data", list);
        return o;
    }

    JsonObject friends(Store.Member me) {
        JsonArray follow = new JsonArray(), extend = new JsonArray();
        for (Store.Member m : otherLiveAnchors(me)) (me.follows.contains(m.id) ? follow : extend).add(friendItem(m));
        JsonObject o = new JsonObject();
        o.add("follow", follow);
        o.add("extend", extend);
        return o;
    }

    // ---------- invites and matching ----------
    JsonPrimitive invite(Store.Member me, JsonObject p) {
        AnchorApi.Session mine = requireLive(me);
        Store.Member to = store.members.get((long) Store.num(p, "receiverMemberId"));
        AnchorApi.Session theirs = to == null ? null : live(to);
        if (theirs == null) throw new Store.ApiError(1202, "the anchor is not live");
        if (battles.containsKey(me.id) || battles.containsKey(to.id)) throw new Store.ApiError(1203, "the anchor is in a PK");
        if (noDisturb.contains(to.id)) throw new Store.ApiError(1204, "the anchor does not accept PK invites now");
        invites.put(to.id, me.id);
        RoomApi.scene(theirs.roomId, SCENE_PK_INVITE, friendItem(me).toString());
        return bool(true);
    }

    /** The invited anchor accepts (flag true: the battle starts) or refuses (the inviter is told). */
    JsonObject answer(Store.Member me, JsonObject p) {
        long from = Store.num(p, "senderMemberId");
        if (!Objects.equals(invites.get(me.id), from)) throw new Store.ApiError(1205, "the invite has expired");
        invites.remove(me.id);
        Store.Member sender = store.members.get(from);
        AnchorApi.Session theirs = live(sender);
        if (theirs == null) throw new Store.ApiError(1202, "the anchor is not live");
        if (Boolean.parseBoolean(Store.str(p, "flag"))) start(sender, me);
        else RoomApi.scene(theirs.roomId, SCENE_REFUSE_INVITE, "");
        return new JsonObject();
    }

    JsonObject match(Store.Member me) {
        requireLive(me);
        if (battles.containsKey(me.id)) throw new Store.ApiError(1203, "you are in a PK");
        waiting.remove(me.id);
        Long other = waiting.stream().filter(id -> live(store.members.get(id)) != null).findFirst().orElse(null);
        if (other == null) waiting.add(me.id);
        else { waiting.remove(other); start(store.members.get(other), me); }
        return new JsonObject();
    }

    /** Stops waiting for a match and withdraws the invites this anchor sent. */
    JsonObject cancel(Store.Member me) {
        waiting.remove(me.id);
        for (Iterator<Map.Entry<Long, Long>> it = invites.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Long, Long> e = it.next();
            if (e.getValue() != me.id) continue;
            it.remove();
            AnchorApi.Session theirs = live(store.members.get(e.getKey()));
            if (theirs != null) RoomApi.scene(theirs.roomId, SCENE_CANCEL_INVITE, "");
        }
        return new JsonObject();
    }

    // ---------- the battle ----------
    private void start(Store.Member x, Store.Member y) {
        long now = System.currentTimeMillis();
        Battle b = new Battle("pk" + nextPk++, new Side(x, live(x).roomId), new Side(y, live(y).roomId), now, now + battleSeconds * 1000L);
        battles.put(x.id, b);
        battles.put(y.id, b);
        JsonArray info = new JsonArray();
        for (Side s : List.of(b.a, b.b)) {
            JsonObject o = new JsonObject();
            o.addProperty("pkId", b.pkId);
            o.addProperty("firstGiftBuffer", "20");
            o.addProperty("icon", s.anchor.base.get("icon").getAsString());
            o.addProperty("memberId", String.valueOf(s.anchor.id));
            o.addProperty("nick", s.anchor.base.get("nick").getAsString());
            o.addProperty("roomIdStr", s.roomId);
            o.addProperty("rtmpPlayUrl", "rtmp://127.0.0.1/live/" + s.roomId);
            o.addProperty("success", "0");
            o.addProperty("pkStartTime", b.start);
            o.addProperty("pkEndTime", b.end);
            info.add(o);
        }
        both(b, "pkRoomBase", info.toString());
        both(b, "pkRoomScore", scores(b));
        both(b, "pkRoomStage", stage(b, STAGE_BATTLE, battleSeconds, null, null).toString());
        TIMER.schedule(() -> { synchronized (store) { if (b.stage == STAGE_BATTLE) finish(b, null); } }, battleSeconds, TimeUnit.SECONDS);
    }

    private JsonObject stage(Battle b, int stage, int remaining, String winner, String fromRoomId) {
        long now = System.currentTimeMillis();
        JsonObject o = new JsonObject();
        o.addProperty("stage", stage);
        o.addProperty("remaining", remaining);
        o.addProperty("stageRemaining", remaining);
        o.addProperty("pkStartTime", b.start);
        o.addProperty("pkEndTime", b.end);
        o.addProperty("stageStartTime", now);
        o.addProperty("stageEndTime", now + remaining * 1000L);
        if (stage != STAGE_BATTLE) {
            JsonObject e = new JsonObject();
            e.addProperty("winner", winner == null ? "" : winner);
            e.addProperty("result", stage == STAGE_RESULT && winner == null ? 1 : 0);
            e.addProperty("stageGroup", stage == STAGE_CLOSED ? 2 : 1);
            e.addProperty("fromRoomId", fromRoomId);
            o.add("extend", e);
        }
        return o;
    }

    private String scores(Battle b) {
        JsonArray a = new JsonArray();
        for (Side s : List.of(b.a, b.b)) {
            JsonObject o = new JsonObject();
            o.addProperty("roomId", s.roomId);
            o.addProperty("score", s.score);
            a.add(o);
        }
        return a.toString();
    }

    /** GuestMember rows of one side, biggest giver first. */
    private JsonArray guests(Side s) {
        JsonArray out = new JsonArray();
        s.guests.entrySet().stream().sorted((x, y) -> Long.compare(y.getValue(), x.getValue())).forEach(e -> {
            Store.Member g = store.members.get(e.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("icon", g.base.get("icon").getAsString());
            o.addProperty("memberId", String.valueOf(g.id));
            o.addProperty("nick", g.base.get("nick").getAsString());
            o.addProperty("userNo", g.base.get("userNo").getAsInt());
            o.addProperty("score", e.getValue());
            o.addProperty("mvp", out.isEmpty());
            // the PKTopGuestMember fields of the room variable
            for (String k : new String[]{"anchor", "anchorStatus", "anchorType", "gender", "official", "vip"}) o.addProperty(k, 0);
            o.addProperty("city", "");
            o.addProperty("targetCity", false);
            out.add(o);
        });
        return out;
    }

    private JsonArray topGuestList(Battle b) {
        JsonArray a = new JsonArray();
        for (Side s : List.of(b.a, b.b)) {
            JsonObject o = new JsonObject();
            o.add("member", guests(s));
            o.addProperty("roomId", s.roomId);
            a.add(o);
        }
        return a;
    }

    void scoreGift(long senderId, long anchorId, double gold) {
        Battle b = battles.get(anchorId);
        if (b == null || b.stage != STAGE_BATTLE || System.currentTimeMillis() > b.end) return;
        Side s = b.side(anchorId);
        long points = Math.round(gold);
        s.score += points;
        s.guests.merge(senderId, points, Long::sum);
        both(b, "pkRoomScore", scores(b));
        both(b, "pkTopGuest", topGuestList(b).toString());
    }

    /** Ends the battle: the higher score wins (equal is a draw), or the side that quit loses. */
    private void finish(Battle b, Side quitter) {
        Side winner = quitter != null ? b.other(quitter) : b.a.score > b.b.score ? b.a : b.b.score > b.a.score ? b.b : null;
        b.stage = quitter != null ? STAGE_CLOSED : STAGE_RESULT;
        for (Side s : List.of(b.a, b.b)) {
            Side o = b.other(s);
            results.add(new Result(b.pkId, s.anchor.id, o.anchor.id, LocalDate.now(), winner == null ? DRAW : winner == s ? WIN : LOSS, s.score));
        }
        both(b, "pkRoomStage", stage(b, b.stage, resultSeconds, winner == null ? null : winner.roomId,
                quitter == null ? null : quitter.roomId).toString());
        TIMER.schedule(() -> { synchronized (store) { leave(b); } }, quitter != null ? 0 : resultSeconds, TimeUnit.SECONDS);
    }

    /** Both anchors leave the battle and their rooms its variables (once: a rematch may have begun since). */
    private void leave(Battle b) {
        boolean left = battles.remove(b.a.anchor.id, b) | battles.remove(b.b.anchor.id, b);
        if (left) for (String key : new String[]{"pkRoomStage", "pkRoomBase", "pkRoomScore", "pkTopGuest"}) both(b, key, "");
    }

    /** Quits a running battle (the quitter loses), or leaves one whose result shows (e.g. for a rematch). */
    JsonObject close(Store.Member me, String pkId) {
        Battle b = battles.get(me.id);
        if (b != null && b.pkId.equals(pkId)) {
            if (b.stage == STAGE_BATTLE) finish(b, b.side(me.id)); else leave(b);
        }
        return new JsonObject();
    }

    JsonArray topGuests(String pkId) {
        Battle b = battles.values().stream().filter(x -> x.pkId.equals(pkId)).findFirst().orElse(null);
        return b == null ? new JsonArray() : topGuestList(b);
    }

    JsonObject records(Store.Member me) {
        List<Result> mine = new ArrayList<>(results.stream().filter(x -> x.anchorId == me.id).toList());
        Collections.reverse(mine);
        long wins = mine.stream().filter(x -> x.status == WIN).count();
        JsonArray list = new JsonArray();
        for (Result r : mine) {
            Store.Member o = store.members.get(r.otherId);
            JsonObject j = new JsonObject();
            j.addProperty("memberId", String.valueOf(r.anchorId));
            j.addProperty("otherMemberId", String.valueOf(r.otherId));
            j.addProperty("otherMemberIcon", o.base.get("icon").getAsString());
            j.addProperty("otherMemberNick", o.base.get("nick").getAsString());
            j.addProperty("pkDate", r.date.toString());
            j.addProperty("status", r.status);
            list.add(j);
        }
        JsonObject out = new JsonObject();
        out.addProperty("totalPk", mine.size());
        out.addProperty("successRate", mine.isEmpty() ? 0 : wins * 100.0 / mine.size());
        out.addProperty("roomScore", mine.stream().mapToLong(Result::score).sum());
        out.add("pkList", list);
        return out;
    }

    // ---------- telling the rooms ----------
    private static void both(Battle b, String key, String content) {
        NimCore.get().chatRooms().offerQueue(b.a.roomId, key, content);
        NimCore.get().chatRooms().offerQueue(b.b.roomId, key, content);
    }
}
