// Stand-in for the app's backend server, in-room rewards and ranks: the charm contribution ranks of an
// anchor (who sent the anchor the most, today, this month, this year), computed from the gifts sent
// (GiftApi); the global ranks of anchors (by gifts received) and of the rich (by gifts sent), where each
// member may hide himself (rankStatus 0: his row opens no profile); and the
// rooms' red envelopes (paid from the sender's coins, split among those who grab them, each member
// once, announced through the chat rooms); the members' watch records (the rooms they entered, by day);
// the golden-egg wins (what the smash-egg game gave, put into the winners' bags); the new member's
// seven-day gift packs (one a day, into the bag); and the wealth level a member's gifts raise (a level-up rewarded and told in the room, scene 13007).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.standin.NimCore;
import com.pribevo.im.manager.CustomAttachments;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.*;
import java.util.concurrent.TimeUnit;

public final class RoomRewardsApi {
    /** Rank periods of pribevo/live/room/rank/list: 1 = today, 2 = this month, 3 = this year. */
    private static final int[] PERIODS = {1, 2, 3};
    /** The room scene of the red envelope banner (TalkRoomSceneDefine.RED_ENVELOPE). */
    static final int SCENE_RED_ENVELOPE = 50001;
    /** The room scene of a member's level-up (TalkRoomSceneDefine.ROOM_LEVEL_UP). */
    static final int SCENE_LEVEL_UP = 13007;
    /** Coins given in gifts for a point of wealth exp. */
    private static final double COINS_PER_EXP = 20;
    /** Red envelope grades: id, coins, pieces. */
    private static final int[][] GRADES = {{1, 100, 10}, {2, 500, 20}, {3, 1000, 30}};
    /** Draw conditions: 1 follow the anchor, 2 and 3 send the anchor so many Roses (gift 1) after the envelope. */
    private static final Object[][] CONDITIONS = {{"1", "Follow the anchor", 0}, {"2", "Send the anchor 1 Rose", 1}, {"3", "Send the anchor 10 Roses", 10}};
    /** Guard types: type, name, days, price in coins, exp and wealth gained. */
    private static final Object[][] GUARDS = {{1, "Month guard", 30, 300, 300, 300.0}, {2, "Quarter guard", 90, 800, 800, 800.0},
            {3, "Year guard", 365, 3000, 3000, 3000.0}};
    private static final long DELAY_MILLIS = 60_000, EXPIRE_MINUTES = 5;
    /** How long an envelope waits once open, in seconds, where the operators set it (EXPIRE_MINUTES otherwise). */
    private static final Map<Store, Long> EXPIRY = new WeakHashMap<>();

    /** One red envelope: who sent it where, its grade and condition, when it opens and expires, who took what. */
    static final class RedEnvelope {
        final Store.Member sender; final Store.Room room; final int type, coins, pieces, drawType; final long sent, opens, expires;
        final Map<Long, Integer> draws = new LinkedHashMap<>();
        RedEnvelope(Store.Member sender, Store.Room room, int[] grade, int drawType, long opens, long expires) {
            this.sender = sender; this.room = room; type = grade[0]; coins = grade[1]; pieces = grade[2];
            this.drawType = drawType; sent = System.currentTimeMillis(); this.opens = opens; this.expires = expires;
        }
        int left() { return coins - draws.values().stream().mapToInt(Integer::intValue).sum(); }
        boolean over() { return draws.size() == pieces || System.currentTimeMillis() > expires; }
    }

    private static final Map<Store, Map<String, RedEnvelope>> ENVELOPES = new WeakHashMap<>();
    /** Watch records: the member, the anchor watched, the room, when (the latest entry of a day kept). */
    record Watch(long memberId, long anchorId, String roomId, long time) {}
    private static final Map<Store, List<Watch>> WATCHES = new WeakHashMap<>();

    /** Golden-egg wins, the latest last: {member id, room id, gift id, count, time}. */
    private static final Map<Store, List<Object[]>> EGGS = new WeakHashMap<>();
    /** The days a member claimed a seven-day pack on, in order. */
    private static final Map<Store, Map<Long, List<LocalDate>>> SEVEN_DAY = new WeakHashMap<>();

    /** The members hidden from the global ranks: [0] as anchors (types 1-3), [1] as givers (4-6, and the charm ranks). */
    private static final Map<Store, List<Set<Long>>> HIDDEN = new WeakHashMap<>();

    static Set<Long> hidden(Store store, boolean anchors) {
        synchronized (HIDDEN) { return HIDDEN.computeIfAbsent(store, k -> List.of(new HashSet<>(), new HashSet<>())).get(anchors ? 0 : 1); }
    }

    /** A member's status on a rank: 1 shown, 0 hidden. */
    static int rankStatus(Store store, Store.Member m, boolean anchors) {
        return hidden(store, anchors).contains(m.id) ? 0 : 1;
    }

    static List<Watch> watches(Store store) {
        synchronized (WATCHES) { return WATCHES.computeIfAbsent(store, k -> new ArrayList<>()); }
    }

    static Map<String, RedEnvelope> envelopes(Store store) {
        synchronized (ENVELOPES) { return ENVELOPES.computeIfAbsent(store, k -> new HashMap<>()); }
    }

    static void register(BackendServer s) {
        s.get("pribevo/live/room/rank/list", r -> charmRanks(s.store, s.me(r), Store.str(r.p(), "anchorMemberId")));
        s.get("pribevo/trade/rank/getList", r -> globalRank(s.store, s.me(r), Store.num(r.p(), "type")));
        // the switch of the anchor pages (RankFragment types 1-3) calls editRankStatus, that of the rich pages editAnchorRankStatus
        s.post("pribevo/trade/rank/editRankStatus", r -> editRankStatus(s.store, s.me(r), true, Store.num(r.p(), "status")));
        s.post("pribevo/trade/rank/editAnchorRankStatus", r -> editRankStatus(s.store, s.me(r), false, Store.num(r.p(), "status")));
        s.get("pribevo/live/redEnvelope/config", r -> redEnvelopeConfig(s.store));
        s.post("pribevo/live/redEnvelope/send", r -> sendRedEnvelope(s.store, s.me(r), r.p()));
        s.get("pribevo/live/redEnvelope/get_detail", r -> redEnvelopeDetail(s.store, s.me(r), Store.str(r.p(), "roomId")));
        s.post("pribevo/member/getMemberGuardConfig", r -> guardConfig(s.store));
        s.post("pribevo/member/guard", r -> guard(s.store, s.me(r), Store.str(r.p(), "memberId"), Store.num(r.p(), "guardType")));
        s.get("pribevo/live/getLiveJoinRoomRecordList", r -> watchRecords(s.store, s.me(r)));
        s.post("pribevo/live/cleanMemberJoinRoomRecord", r -> { watches(s.store).removeIf(w -> w.memberId() == s.me(r).id); return new JsonObject(); });
        s.post("pribevo/smashegg/record", r -> eggRecords(s.store, Store.num(r.p(), "page"), Store.num(r.p(), "size")));
        s.post("pribevo/trade/new/user/seven_gift_pack/receive", r -> sevenDayPack(s.store, s.me(r)));
        s.post("pribevo/live/redEnvelope/open", r -> openRedEnvelope(s.store, s.me(r), Store.str(r.p(), "roomId")));
    }

    /** A member sends a red envelope into a room, as the send dialog does (the tests' stand-in for it). */
    public static void sendRedEnvelope(long memberId, String roomId, int type, int drawType, int timeType) {
        Store store = BackendServer.running().store;
        synchronized (store) {
            JsonObject p = new JsonObject();
            p.addProperty("roomId", roomId);
            p.addProperty("redEnvelopeType", type);
            p.addProperty("redEnvelopeDrawType", drawType);
            p.addProperty("redEnvelopeSendTimeType", timeType);
            sendRedEnvelope(store, store.members.get(memberId), p);
        }
    }

    /** A gift paid from the sender's coins and credited to the receiver, kept as GiftApi keeps the gifts sent (the tests' stand-in for a send). */
    public static void giftSent(long senderId, long receiverId, int giftId, int count) {
        Store store = BackendServer.running().store;
        synchronized (store) {
            double value = GiftApi.of(store).gift(giftId).get("gold").getAsDouble() * count;
            store.members.get(senderId).gold -= value;
            store.members.get(receiverId).star += value;
            GiftApi.of(store).sent.add(new GiftApi.Sent(senderId, receiverId, "", giftId, count, value, System.currentTimeMillis()));
            RoomLuckyApi.of(store).tell(receiverId);
            expGained(store, store.members.get(senderId), value, "");
        }
    }

    /** A member grabs a share of the room's red envelope, as the receive dialog's Open does; answers the share. */
    public static int grabRedEnvelope(long memberId, String roomId) {
        Store store = BackendServer.running().store;
        synchronized (store) {
            openRedEnvelope(store, store.members.get(memberId), roomId);
            return envelopes(store).get(roomId).draws.get(memberId);
        }
    }

    /** What each member took from the room's red envelope, in the order they grabbed (empty with none). */
    public static Map<Long, Integer> redEnvelopeDraws(String roomId) {
        Store store = BackendServer.running().store;
        synchronized (store) {
            RedEnvelope e = envelopes(store).get(roomId);
            return e == null ? Map.of() : new LinkedHashMap<>(e.draws);
        }
    }

    /** How long a red envelope waits once open, in seconds (the operators' setting). */
    public static void setRedEnvelopeExpiry(long seconds) {
        synchronized (EXPIRY) { EXPIRY.put(BackendServer.running().store, seconds); }
    }

    static long expirySeconds(Store store) {
        synchronized (EXPIRY) { return EXPIRY.getOrDefault(store, EXPIRE_MINUTES * 60); }
    }

    /** pribevo/live/redEnvelope/config: the grades, draw conditions, send times and the expiry (minutes). */
    static JsonObject redEnvelopeConfig(Store store) {
        JsonObject o = new JsonObject();
        JsonArray grades = new JsonArray(), conditions = new JsonArray(), times = new JsonArray();
        for (int[] g : GRADES) {
            JsonObject e = new JsonObject();
            e.addProperty("redEnvelopeTypeId", g[0]);
            e.addProperty("redEnvelopeStar", g[1]);
            e.addProperty("redEnvelopeCount", g[2]);
            e.addProperty("starIcon", store.res("red_envelope/" + g[0]));
            grades.add(e);
        }
        for (Object[] c : CONDITIONS) conditions.add(condition(store, c));
        String[] timeTexts = {"Opens at once", "Opens in 1 minute"};
        for (int i = 0; i < timeTexts.length; i++) {
            JsonObject e = new JsonObject();
            e.addProperty("sendRedEnvelopeTimeTypeId", i + 1);
            e.addProperty("sendRedEnvelopeTimeText", timeTexts[i]);
            times.add(e);
        }
        o.add("redEnvelopeType", grades);
        o.add("drawRedEnvelopeCondition", conditions);
        o.add("sendRedEnvelopeTimeType", times);
        o.addProperty("redEnvelopeExpireTime", expirySeconds(store) / 60);
        return o;
    }

    private static JsonObject condition(Store store, Object[] c) {
        JsonObject e = new JsonObject();
        e.addProperty("drawRedEnvelopeConditionId", (String) c[0]);
        e.addProperty("drawRedEnvelopeConditionText", (String) c[1]);
        e.addProperty("giftIcon", (int) c[2] == 0 ? "" : GiftApi.of(store).gift(1).get("icon").getAsString());
        e.addProperty("giftCount", (int) c[2]);
        return e;
    }

    /**
     * pribevo/live/redEnvelope/send: the grade's coins come from the sender's balance (10001 when short);
     * one envelope waits in a room at a time. Time type 2 opens it a minute later. The room's members
     * get it as the room variable redEnvelope, every room the banner (scene 50001). At its expiry the
     * variable is emptied, which takes its entry from the room, for whoever enters later too.
     */
    static JsonPrimitive sendRedEnvelope(Store store, Store.Member me, JsonObject p) {
        Store.Room room = store.rooms.stream().filter(x -> x.roomId.equals(Store.str(p, "roomId"))).findFirst()
                .orElseThrow(() -> new Store.ApiError(1005, "room not found"));
        int[] grade = Arrays.stream(GRADES).filter(g -> g[0] == Store.num(p, "redEnvelopeType")).findFirst()
                .orElseThrow(() -> new Store.ApiError(1006, "no such red envelope"));
        int drawType = Store.num(p, "redEnvelopeDrawType");
        if (drawType < 1 || drawType > CONDITIONS.length) throw new Store.ApiError(1006, "no such condition");
        RedEnvelope old = envelopes(store).get(room.roomId);
        if (old != null && !old.over()) throw new Store.ApiError(1009, "a red envelope is still waiting in this room");
        if (me.gold < grade[1]) throw new Store.ApiError(GiftApi.NOT_ENOUGH_COINS, "not enough coins");
        me.gold -= grade[1];
        long now = System.currentTimeMillis(), opens = Store.num(p, "redEnvelopeSendTimeType") == 2 ? now + DELAY_MILLIS : now;
        RedEnvelope e = new RedEnvelope(me, room, grade, drawType, opens, opens + expirySeconds(store) * 1000);
        envelopes(store).put(room.roomId, e);
        JsonObject info = new JsonObject();
        info.addProperty("redEnvelopeStatus", e.opens > now ? 2 : 1);
        info.addProperty("sendRedEnvelopeTime", e.sent);
        info.addProperty("drawRedEnvelopeTime", e.opens);
        NimCore.get().chatRooms().offerQueue(room.roomId, "redEnvelope", info.toString());
        // at its expiry, unless a newer one came or this server has stopped since, the room's variable is emptied
        PkApi.TIMER.schedule(() -> { synchronized (store) {
            if (BackendServer.running().store == store && envelopes(store).get(room.roomId) == e) NimCore.get().chatRooms().offerQueue(room.roomId, "redEnvelope", "");
        } }, e.expires - now, TimeUnit.MILLISECONDS);
        Store.Member anchor = store.members.get(room.anchorId);
        JsonObject banner = new JsonObject();
        banner.addProperty("guestNick", me.base.get("nick").getAsString());
        banner.addProperty("anchorNick", anchor.base.get("nick").getAsString());
        banner.addProperty("anchorId", String.valueOf(anchor.id));
        banner.addProperty("icon", me.base.get("icon").getAsString());
        banner.addProperty("roomId", room.roomId);
        banner.addProperty("roomType", room.roomType);
        for (Store.Room r : store.rooms) postScene(r.roomId, me, SCENE_RED_ENVELOPE, banner);
        return new JsonPrimitive(true);
    }

    /** pribevo/live/redEnvelope/get_detail: the room's red envelope as the viewer sees it (RoomHbQueryInfoBean). */
    static JsonObject redEnvelopeDetail(Store store, Store.Member me, String roomId) {
        RedEnvelope e = envelopes(store).get(roomId);
        if (e == null) throw new Store.ApiError(1010, "no red envelope in this room");
        long now = System.currentTimeMillis();
        Object[] c = CONDITIONS[e.drawType - 1];
        JsonObject o = new JsonObject();
        o.addProperty("drawRedEnvelopeConditionText", (String) c[1]);
        o.addProperty("giftIcon", condition(store, c).get("giftIcon").getAsString());
        o.addProperty("memberId", e.sender.id);
        o.addProperty("memberIcon", e.sender.base.get("icon").getAsString());
        o.addProperty("nick", e.sender.base.get("nick").getAsString());
        o.addProperty("redEnvelopeDrawTime", Math.max(0, e.opens - now));
        o.addProperty("redEnvelopeDrawType", e.drawType);
        o.addProperty("redEnvelopeDrawStar", e.draws.getOrDefault(me.id, 0));
        // 1 open to grab, 2 not open yet, 3 over for this viewer (all taken, expired, or already grabbed)
        o.addProperty("redEnvelopeStatus", e.over() || e.draws.containsKey(me.id) ? 3 : e.opens > now ? 2 : 1);
        o.addProperty("redEnvelopeType", e.type);
        o.addProperty("redEnvelopeStar", e.coins);
        o.addProperty("redEnvelopeDrawCount", e.draws.size());
        o.addProperty("redEnvelopeCount", e.pieces);
        o.addProperty("redEnvelopeConditionStatus", met(store, me, e) ? 1 : 0);
        JsonArray list = new JsonArray();
        e.draws.forEach((id, coins) -> {
            Store.Member m = store.members.get(id);
            JsonObject d = new JsonObject();
            d.addProperty("nick", m.base.get("nick").getAsString());
            d.addProperty("drawStar", String.valueOf(coins));
            d.addProperty("icon", m.base.get("icon").getAsString());
            d.addProperty("memberId", String.valueOf(id));
            list.add(d);
        });
        o.add("redEnvelopeDrawInfo", list);
        return o;
    }

    /** Whether the member meets the envelope's condition: follows the anchor, or sent the Roses since it came. */
    private static boolean met(Store store, Store.Member me, RedEnvelope e) {
        if (e.drawType == 1) return me.follows.contains(e.room.anchorId);
        int roses = 0;
        for (GiftApi.Sent s : GiftApi.of(store).sent)
            if (s.senderId() == me.id && s.receiverId() == e.room.anchorId && s.giftId() == 1 && s.time() >= e.sent) roses += s.count();
        return roses >= (int) CONDITIONS[e.drawType - 1][2];
    }

    /**
     * pribevo/live/redEnvelope/open: a member who meets the condition takes a share once, while the
     * envelope is open and not empty: a random part of what is left (at most twice the even share),
     * the last piece all that is left. The share goes to the member's coins.
     */
    static JsonPrimitive openRedEnvelope(Store store, Store.Member me, String roomId) {
        RedEnvelope e = envelopes(store).get(roomId);
        if (e == null) throw new Store.ApiError(1010, "no red envelope in this room");
        if (e.draws.containsKey(me.id)) throw new Store.ApiError(1011, "you already grabbed this red envelope");
        if (e.draws.size() == e.pieces) throw new Store.ApiError(1012, "the red envelope is empty");
        if (e.over()) throw new Store.ApiError(1013, "the red envelope has expired");
        if (e.opens > System.currentTimeMillis()) throw new Store.ApiError(1014, "the red envelope is not open yet");
        if (!met(store, me, e)) throw new Store.ApiError(1015, CONDITIONS[e.drawType - 1][1] + " to grab it");
        int piecesLeft = e.pieces - e.draws.size(), left = e.left();
        int share = piecesLeft == 1 ? left : 1 + new Random().nextInt(Math.max(1, 2 * left / piecesLeft - 1));
        share = Math.min(share, left - (piecesLeft - 1));
        e.draws.put(me.id, share);
        me.gold += share;
        return new JsonPrimitive(true);
    }

    /** pribevo/member/getMemberGuardConfig: the guard types an anchor can be given (GuardInfoBean). */
    static JsonArray guardConfig(Store store) {
        JsonArray out = new JsonArray();
        for (Object[] g : GUARDS) {
            JsonObject o = new JsonObject();
            o.addProperty("guardType", (int) g[0]);
            o.addProperty("guardName", (String) g[1]);
            o.addProperty("guardDays", (int) g[2]);
            o.addProperty("guardPrice", (int) g[3]);
            o.addProperty("guardCharm", (double) (int) g[3]);
            o.addProperty("guardExp", (int) g[4]);
            o.addProperty("guardWealth", (double) g[5]);
            JsonArray icons = new JsonArray();
            for (String k : new String[]{"badge", "barrage", "entry"}) icons.add(store.res("guard/" + k));
            o.add("privilegeIconList", icons);
            for (String k : new String[]{"backBoard", "pubTagIcon", "inSpecialEffects", "headTagIcon"}) o.addProperty(k, "");
            out.add(o);
        }
        return out;
    }

    /** The name of a guard type (GUARDS). */
    static String guardName(int type) {
        return Arrays.stream(GUARDS).filter(x -> (int) x[0] == type).map(x -> (String) x[1]).findFirst().orElse("");
    }

    /**
     * pribevo/member/guard: the member guards the anchor for the type's days, paid from its coins
     * (10001 when short; the anchor gets the price as income). A running guard of the same anchor is
     * extended. Answers the guard (RoomGuardMemberRES).
     */
    static JsonObject guard(Store store, Store.Member me, String anchorId, int type) {
        Object[] g = Arrays.stream(GUARDS).filter(x -> (int) x[0] == type).findFirst()
                .orElseThrow(() -> new Store.ApiError(1006, "no such guard"));
        Store.Member anchor = anchorId == null || anchorId.isEmpty() ? null : store.members.get(Long.parseLong(anchorId));
        if (anchor == null || anchor == me) throw new Store.ApiError(1004, "anchor not found");
        if (me.gold < (int) g[3]) throw new Store.ApiError(GiftApi.NOT_ENOUGH_COINS, "not enough coins");
        me.gold -= (int) g[3];
        anchor.star += (int) g[3];
        long now = System.currentTimeMillis(), days = (int) g[2] * 86_400_000L;
        long[] guard;
        synchronized (Mine2Api.class) {
            List<long[]> mine = Mine2Api.guards.computeIfAbsent(me.id, k -> new ArrayList<>());
            guard = mine.stream().filter(x -> x[0] == anchor.id && x[2] > now).findFirst().orElse(null);
            if (guard == null) mine.add(guard = new long[]{anchor.id, now, now + days, type});
            else guard[2] += days;
            guard[3] = type; // the guard is of the type bought last
        }
        JsonObject o = new JsonObject();
        o.addProperty("guardType", type);
        o.addProperty("guardName", (String) g[1]);
        o.addProperty("guardStartTime", guard[1]);
        o.addProperty("guardEndTime", guard[2]);
        RoomEffectsApi.guardOpened(store, me, anchor, type);
        return o;
    }

    /** A member wins gifts smashing golden eggs in a room, as the smash-egg game's server tells (the tests' stand-in for the game). */
    public static void eggSmashed(long memberId, String roomId, int giftId, int count) {
        Store store = BackendServer.running().store;
        synchronized (store) {
            GiftApi.of(store).addToBag(store.members.get(memberId), giftId, count, "Golden egg");
            synchronized (EGGS) { EGGS.computeIfAbsent(store, k -> new ArrayList<>()).add(new Object[]{memberId, roomId, giftId, count, System.currentTimeMillis()}); }
        }
    }

    /** /pribevo/smashegg/record: the golden-egg wins, the latest first, a page of [size] (GoldenEggRecordBean). */
    static JsonObject eggRecords(Store store, int page, int size) {
        List<Object[]> all;
        synchronized (EGGS) { all = new ArrayList<>(EGGS.getOrDefault(store, List.of())); }
        Collections.reverse(all);
        JsonArray records = new JsonArray();
        for (Object[] e : all.subList(Math.min(all.size(), (Math.max(page, 1) - 1) * size), Math.min(all.size(), Math.max(page, 1) * size))) {
            Store.Member m = store.members.get((Long) e[0]);
            JsonObject g = GiftApi.of(store).gift((Integer) e[2]);
            JsonObject award = new JsonObject();
            award.addProperty("anchorMemberId", String.valueOf(store.rooms.stream().filter(x -> x.roomId.equals(e[1])).findFirst().orElseThrow().anchorId));
            award.addProperty("bigGrand", 0);
            award.addProperty("giftIcon", g.get("icon").getAsString());
            award.addProperty("giftId", (Integer) e[2]);
            award.addProperty("giftName", g.get("name").getAsString());
            award.addProperty("giftPrice", g.get("gold").getAsDouble());
            award.addProperty("memberIcon", m.base.get("icon").getAsString());
            award.addProperty("memberId", String.valueOf(m.id));
            award.addProperty("memberNick", m.base.get("nick").getAsString());
            award.addProperty("num", (Integer) e[3]);
            award.addProperty("roomId", (String) e[1]);
            award.addProperty("smashEggId", all.indexOf(e) + 1);
            JsonObject r = new JsonObject();
            r.addProperty("memberId", String.valueOf(m.id));
            r.addProperty("memberIcon", m.base.get("icon").getAsString());
            r.addProperty("memberNick", m.base.get("nick").getAsString());
            JsonArray awards = new JsonArray();
            awards.add(award);
            r.add("awardList", awards);
            records.add(r);
        }
        JsonObject o = new JsonObject();
        o.add("records", records);
        return o;
    }

    /** How many of the seven-day packs the member has claimed. */
    public static int sevenDayPacksClaimed(long memberId) {
        Store store = BackendServer.running().store;
        synchronized (SEVEN_DAY) { return SEVEN_DAY.getOrDefault(store, Map.of()).getOrDefault(memberId, List.of()).size(); }
    }

    /**
     * pribevo/trade/new/user/seven_gift_pack/receive: today's pack of the seven a new member gets, one a
     * day (day n: gift (n - 1) % 4 + 1, n of them) into the bag; refused twice a day and after the seventh.
     */
    static JsonObject sevenDayPack(Store store, Store.Member me) {
        List<LocalDate> days;
        synchronized (SEVEN_DAY) { days = SEVEN_DAY.computeIfAbsent(store, k -> new HashMap<>()).computeIfAbsent(me.id, k -> new ArrayList<>()); }
        if (days.contains(LocalDate.now())) throw new Store.ApiError(1007, "today's gift pack is already claimed");
        if (days.size() == 7) throw new Store.ApiError(1016, "all seven gift packs are claimed");
        days.add(LocalDate.now());
        int day = days.size(), giftId = (day - 1) % 4 + 1;
        GiftApi.of(store).addToBag(me, giftId, day, "Seven-day gift pack");
        JsonObject g = GiftApi.of(store).gift(giftId), o = new JsonObject();
        o.addProperty("icon", g.get("icon").getAsString());
        o.addProperty("name", g.get("name").getAsString());
        o.addProperty("num", day);
        o.addProperty("receiveStatus", 1);
        return o;
    }

    /** A member entered another's room: the watch record of the day (an earlier one of that anchor that day replaced). */
    static void watched(Store store, Store.Member me, Store.Room room) {
        long now = System.currentTimeMillis();
        LocalDate today = LocalDate.now();
        watches(store).removeIf(w -> w.memberId() == me.id && w.anchorId() == room.anchorId
                && Instant.ofEpochMilli(w.time()).atZone(ZoneId.systemDefault()).toLocalDate().equals(today));
        watches(store).add(new Watch(me.id, room.anchorId, room.roomId, now));
    }

    /** pribevo/live/getLiveJoinRoomRecordList: the member's watch records by day, the latest first (WatchListRES). */
    static JsonArray watchRecords(Store store, Store.Member me) {
        Map<String, JsonArray> byDay = new LinkedHashMap<>();
        List<Watch> mine = new ArrayList<>(watches(store).stream().filter(w -> w.memberId() == me.id).toList());
        Collections.reverse(mine);
        for (Watch w : mine) {
            Store.Member a = store.members.get(w.anchorId());
            Store.Room room = store.rooms.stream().filter(x -> x.roomId.equals(w.roomId())).findFirst().orElse(null);
            JsonObject o = new JsonObject();
            o.addProperty("memberId", a.id);
            for (String k : new String[]{"nick", "icon", "gender", "level", "birth"}) o.add(k, a.base.get(k));
            o.addProperty("sign", a.base.has("signature") ? a.base.get("signature").getAsString() : "");
            o.addProperty("roomId", w.roomId());
            o.addProperty("liveStatus", room != null && room.live ? 1 : 0);
            o.addProperty("roomType", room != null ? room.roomType : 1);
            byDay.computeIfAbsent(Instant.ofEpochMilli(w.time()).atZone(ZoneId.systemDefault()).toLocalDate().toString(), k -> new JsonArray()).add(o);
        }
        JsonArray out = new JsonArray();
        byDay.forEach((day, list) -> {
            JsonObject d = new JsonObject();
            d.addProperty("dateStr", day);
            d.add("joinRoomRecordVOList", list);
            out.add(d);
        });
        return out;
    }

    /**
     * A gift's value raises the sender's wealth exp (expValue, see Mine2Api's levels), a point for every
     * COINS_PER_EXP coins. On reaching a new level the member gets the level table's reward into the
     * bag, told in the room the gift went to. The coins given are also the member's wealth (wealthValue),
     * which makes its nobility (Mine2Api.nobilityLevel).
     */
    static void expGained(Store store, Store.Member me, double value, String roomId) {
        double before = me.base.has("expValue") ? me.base.get("expValue").getAsDouble() : 0, after = before + value / COINS_PER_EXP;
        me.base.addProperty("expValue", after);
        double wealth = (me.base.has("wealthValue") ? me.base.get("wealthValue").getAsDouble() : 0) + value;
        me.base.addProperty("wealthValue", wealth);
        me.base.addProperty("nobilityLevel", Mine2Api.nobilityLevel(wealth));
        int from = Mine2Api.level(before), to = Mine2Api.level(after);
        if (to <= from) return;
        me.base.addProperty("level", to);
        // the level table's reward: gift (level - 1) % 4 + 1, as many as the level
        int giftId = (to - 1) % 4 + 1;
        GiftApi.of(store).addToBag(me, giftId, to, "Level " + to + " reward");
        if (roomId.isEmpty()) return;
        JsonObject bean = new JsonObject();
        bean.addProperty("memberId", me.id);
        bean.addProperty("level", to);
        bean.addProperty("nextLevelRewardMsg", "Level " + (to + 1) + " brings " + (to + 1) + " x " + GiftApi.of(store).gift(to % 4 + 1).get("name").getAsString());
        JsonObject reward = new JsonObject();
        reward.addProperty("giftId", giftId);
        reward.addProperty("giftCount", to);
        bean.add("levelUpReward", reward);
        postScene(roomId, me, SCENE_LEVEL_UP, bean);
    }

    /** A room scene message (sceneType and its value in a type-1000 attachment), as GiftApi posts the gift's. */
    private static void postScene(String roomId, Store.Member from, int scene, JsonObject value) {
        JsonObject extra = new JsonObject();
        extra.addProperty("sceneType", scene);
        extra.addProperty("value", value.toString());
        CustomAttachments.TextAttachment attachment = new CustomAttachments.TextAttachment();
        try {
            attachment.fromJson(new org.json.JSONObject().put("extra", extra.toString()).put("content", ""));
        } catch (org.json.JSONException ex) {
            throw new IllegalStateException(ex);
        }
        NimCore.get().chatRooms().post(roomId, String.valueOf(from.id), MsgTypeEnum.custom, attachment);
    }

    static boolean inPeriod(long time, int period) {
        LocalDate d = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate(), now = LocalDate.now();
        return switch (period) {
            case 1 -> d.equals(now);
            case 2 -> d.getYear() == now.getYear() && d.getMonth() == now.getMonth();
            default -> d.getYear() == now.getYear();
        };
    }

    /** One CharmContributionBean a period: the senders to the anchor by value, and the viewer's place. */
    static JsonArray charmRanks(Store store, Store.Member me, String anchorId) {
        long anchor = anchorId == null || anchorId.isEmpty() ? 0 : Long.parseLong(anchorId);
        JsonArray out = new JsonArray();
        for (int period : PERIODS) {
            Map<Long, Double> bySender = new HashMap<>();
            for (GiftApi.Sent s : GiftApi.of(store).sent)
                if (s.receiverId() == anchor && inPeriod(s.time(), period)) bySender.merge(s.senderId(), s.value(), Double::sum);
            List<Map.Entry<Long, Double>> ranked = new ArrayList<>(bySender.entrySet());
            ranked.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
            JsonObject bean = new JsonObject();
            bean.addProperty("type", period);
            JsonArray top = new JsonArray();
            for (int i = 0; i < ranked.size(); i++) {
                Store.Member m = store.members.get(ranked.get(i).getKey());
                if (m == null) continue;
                top.add(topEntry(store, m, ranked.get(i).getValue()));
                if (m == me) {
                    bean.addProperty("rank", i + 1);
                    bean.addProperty("charm", ranked.get(i).getValue());
                    bean.addProperty("charmPrevious", i == 0 ? ranked.get(i).getValue() : ranked.get(i - 1).getValue());
                }
            }
            bean.add("top", top);
            out.add(bean);
        }
        out.add(MineRankApi.guards(store, anchor));
        return out;
    }

    /**
     * pribevo/trade/rank/getList: types 1-3 rank anchors by the gifts they received, 4-6 members by the
     * gifts they sent; today (1, 4), this week (2, 5), this month (3, 6). The viewer's own place and
     * the gap to the one above come with the list.
     */
    static JsonObject globalRank(Store store, Store.Member me, int type) {
        boolean anchors = type <= 3;
        int period = (type - 1) % 3;
        LocalDate now = LocalDate.now();
        Map<Long, Double> scores = new HashMap<>();
        for (GiftApi.Sent s : GiftApi.of(store).sent) {
            LocalDate d = Instant.ofEpochMilli(s.time()).atZone(ZoneId.systemDefault()).toLocalDate();
            boolean in = switch (period) {
                case 0 -> d.equals(now);
                case 1 -> !d.isBefore(now.minusDays(now.getDayOfWeek().getValue() - 1));
                default -> d.getYear() == now.getYear() && d.getMonth() == now.getMonth();
            };
            if (in) scores.merge(anchors ? s.receiverId() : s.senderId(), s.value(), Double::sum);
        }
        List<Map.Entry<Long, Double>> ranked = new ArrayList<>(scores.entrySet());
        ranked.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        JsonArray list = new JsonArray();
        JsonObject o = new JsonObject();
        o.addProperty("rank", "-");
        o.addProperty("memberScore", 0.0);
        o.addProperty("gap", "");
        for (int i = 0; i < ranked.size(); i++) {
            Store.Member m = store.members.get(ranked.get(i).getKey());
            if (m == null) continue;
            JsonObject r = new JsonObject();
            r.addProperty("icon", m.base.get("icon").getAsString());
            r.addProperty("memberId", String.valueOf(m.id));
            r.addProperty("score", ranked.get(i).getValue());
            r.addProperty("nick", m.base.get("nick").getAsString());
            r.addProperty("rankStatus", rankStatus(store, m, anchors));
            list.add(r);
            if (m == me) {
                o.addProperty("rank", String.valueOf(i + 1));
                o.addProperty("memberScore", ranked.get(i).getValue());
                o.addProperty("gap", i == 0 ? "" : String.valueOf(ranked.get(i - 1).getValue() - ranked.get(i).getValue()));
            }
        }
        o.addProperty("icon", me.base.get("icon").getAsString());
        o.addProperty("memberId", String.valueOf(me.id));
        o.addProperty("nick", me.base.get("nick").getAsString());
        o.add("list", list);
        o.addProperty("rankStatus", rankStatus(store, me, anchors));
        o.addProperty("anchorType", me.base.has("anchorType") ? me.base.get("anchorType").getAsInt() : 0);
        return o;
    }

    /** editRankStatus / editAnchorRankStatus: the member shows himself on the anchor or the rich ranks (status 1) or hides (0). */
    static JsonObject editRankStatus(Store store, Store.Member me, boolean anchors, int status) {
        if (status == 1) hidden(store, anchors).remove(me.id); else hidden(store, anchors).add(me.id);
        return new JsonObject();
    }

    static JsonObject topEntry(Store store, Store.Member m, double charm) {
        JsonObject b = m.base;
        JsonObject o = new JsonObject();
        o.addProperty("memberId", String.valueOf(m.id));
        o.addProperty("nick", b.get("nick").getAsString());
        o.addProperty("nobility", b.get("nobilityLevel").getAsInt());
        o.addProperty("iconFrameId", b.get("iconFrameId").getAsInt());
        o.addProperty("level", b.get("level").getAsInt());
        o.addProperty("icon", b.get("icon").getAsString());
        o.addProperty("birth", b.get("birth").getAsString());
        o.addProperty("gender", b.get("gender").getAsInt());
        o.addProperty("charm", charm);
        o.addProperty("vip", b.get("isVip").getAsInt());
        o.addProperty("rankStatus", rankStatus(store, m, false));
        return o;
    }
}
