// Stand-in for the app's backend server, in-room luck: each anchor's lucky bag (bags run one after
// another, 30 minutes each, from the server's start; its targets counted from the gifts the anchor
// receives while the bag runs, told to the anchor's room as its room variable luckyBag when a member
// enters and when a gift comes in; once all are met, each member may grab the guests' reward once),
// the lucky box pools (filled by a share of the gifts sent, paid out when a member's box opens,
// announced through the room's scene messages).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.netease.nimlib.standin.NimCore;
import java.util.*;

public final class RoomLuckyApi {
    /** Lucky bag targets: type (RoomLuckyBagEnum), name, target; type 4 counts Roses (gift 1). */
    private static final Object[][] TARGETS = {{1, "Charm income", 100.0}, {3, "Gifts to the anchor", 3.0}, {4, "Roses to the anchor", 10.0}};
    private static final int ROSE = 1, GUEST_REWARD = 10, OWNER_REWARD = 50;
    private static final long BAG_MILLIS = 30 * 60_000;
    /** Lucky box pools: boxType, name, seed coins, share of the gifts sent (lucky gifts, type 22, feed the first, the others the second). */
    private static final Object[][] BOXES = {{-2, "Silver box", 100.0, 0.10}, {-3, "Gold box", 500.0, 0.05}};
    private static final int LUCKY_GIFT_TYPE = 22;
    /** Room scenes (TalkRoomSceneDefine): the box win's marquee, the pool amount, the winner's dialog. */
    static final int SCENE_BOX_MARQUEE = 10006, SCENE_BOX_POOL = 15002, SCENE_BOX_WIN = 15003;

    /** One anchor's lucky bag: when it started and who grabbed it. */
    static final class Bag {
        final long anchorId, start;
        final Set<Long> grabbed = new HashSet<>();
        Bag(long anchorId, long start) { this.anchorId = anchorId; this.start = start; }
    }

    private static final Map<Store, RoomLuckyApi> BY_STORE = new WeakHashMap<>();
    private final Store store;
    private final Map<Long, Bag> bags = new HashMap<>();
    private final Map<Integer, Double> paid = new HashMap<>();
    /** When the first bags began: each bag runs BAG_MILLIS, the next one right after it. */
    private final long since = System.currentTimeMillis();

    private RoomLuckyApi(Store store) { this.store = store; }

    static RoomLuckyApi of(Store store) { synchronized (BY_STORE) { return BY_STORE.computeIfAbsent(store, RoomLuckyApi::new); } }

    static void register(BackendServer s) {
        RoomLuckyApi api = of(s.store);
        s.get("pribevo/live/lucky-bag/get", r -> api.bagInfo(api.bag(Long.parseLong(Store.str(r.p(), "anchorMemberId")))));
        s.post("pribevo/live/lucky-bag/grab", r -> api.grab(s.me(r), Long.parseLong(Store.str(r.p(), "anchorMemberId"))));
        s.get("pribevo/activity/luckyKing/getLuckyBoxPoolAmount", r -> api.pools());
    }

    /** The anchor's bag running now: the one begun at the start of the current period, asked for or not. */
    Bag bag(long anchorId) {
        if (!store.members.containsKey(anchorId)) throw new Store.ApiError(1004, "anchor not found");
        long start = since + (System.currentTimeMillis() - since) / BAG_MILLIS * BAG_MILLIS;
        Bag b = bags.get(anchorId);
        if (b == null || b.start != start) bags.put(anchorId, b = new Bag(anchorId, start));
        return b;
    }

    /** Tells the anchor's live rooms their bag (room variable luckyBag), as a member enters or a gift comes in. */
    void tell(long anchorId) {
        for (Store.Room r : store.rooms)
            if (r.live && r.anchorId == anchorId) NimCore.get().chatRooms().offerQueue(r.roomId, "luckyBag", bagInfo(bag(anchorId)).toString());
    }

    private List<GiftApi.Sent> received(Bag b) {
        return GiftApi.of(store).sent.stream().filter(x -> x.receiverId() == b.anchorId && x.time() >= b.start).toList();
    }

    /** What each target has reached: charm income in coins, gifts sent, Roses sent. */
    private double finished(Bag b, int type) {
        List<GiftApi.Sent> in = received(b);
        if (type == 1) return in.stream().mapToDouble(GiftApi.Sent::value).sum();
        if (type == 3) return in.size();
        return in.stream().filter(x -> x.giftId() == ROSE).mapToInt(GiftApi.Sent::count).sum();
    }

    private boolean open(Bag b) {
        for (Object[] t : TARGETS) if (finished(b, (Integer) t[0]) < (Double) t[2]) return false;
        return true;
    }

    private JsonObject reward(int num) {
        JsonObject o = new JsonObject();
        o.addProperty("icon", store.res("coin"));
        o.addProperty("num", num);
        o.addProperty("rewardName", "Coins");
        return o;
    }

    /** pribevo/live/lucky-bag/get: status 1 once every target is met, else 0. */
    JsonObject bagInfo(Bag b) {
        JsonObject o = new JsonObject();
        o.addProperty("luckyBagLevel", 1);
        JsonArray targets = new JsonArray();
        for (Object[] t : TARGETS) {
            JsonObject x = new JsonObject();
            int type = (Integer) t[0];
            x.addProperty("luckyTargetType", type);
            x.addProperty("luckyName", (String) t[1]);
            x.addProperty("luckyIcon", store.res("lucky/" + type));
            x.addProperty("luckyGiftIcon", type == 4 ? GiftApi.of(store).gift(ROSE).get("icon").getAsString() : "");
            x.addProperty("luckyNumFinish", Math.min(finished(b, type), (Double) t[2]));
            x.addProperty("luckyNumTarget", (Double) t[2]);
            targets.add(x);
        }
        o.add("luckyBagTargetList", targets);
        o.add("ownerRewardBag", reward(OWNER_REWARD));
        o.add("guestRewardBag", reward(GUEST_REWARD));
        o.addProperty("roomId", store.rooms.stream().filter(r -> r.anchorId == b.anchorId).map(r -> r.roomId).findFirst().orElse(""));
        o.addProperty("status", open(b) ? 1 : 0);
        o.addProperty("startTimestamp", b.start);
        o.addProperty("endTimestamp", b.start + BAG_MILLIS);
        return o;
    }

    /** pribevo/live/lucky-bag/grab: the guests' reward, once a member, from a bag whose targets are met. */
    JsonObject grab(Store.Member me, long anchorId) {
        Bag b = bag(anchorId);
        if (!open(b)) throw new Store.ApiError(1301, "the lucky bag is not open yet");
        if (!b.grabbed.add(me.id)) throw new Store.ApiError(1302, "you already grabbed this lucky bag");
        me.gold += GUEST_REWARD;
        JsonObject o = reward(GUEST_REWARD);
        o.addProperty("num", String.valueOf(GUEST_REWARD));
        return o;
    }

    /** A box's pool: its seed, plus its share of the gifts sent, less what it paid out. */
    private double pool(Object[] box) {
        boolean lucky = box == BOXES[0];
        double in = 0;
        for (GiftApi.Sent x : GiftApi.of(store).sent)
            if ((GiftApi.of(store).gift(x.giftId()).get("type").getAsInt() == LUCKY_GIFT_TYPE) == lucky) in += x.value();
        return Math.floor((Double) box[2] + in * (Double) box[3] - paid.getOrDefault((Integer) box[0], 0.0));
    }

    /** pribevo/activity/luckyKing/getLuckyBoxPoolAmount: the pools' total and each box's pool (as a JSON string). */
    JsonObject pools() {
        JsonArray list = new JsonArray();
        double total = 0;
        for (Object[] box : BOXES) {
            JsonObject x = new JsonObject();
            x.addProperty("boxType", (Integer) box[0]);
            x.addProperty("boxValue", String.valueOf((long) pool(box)));
            x.addProperty("skipUrl", store.res("lucky-box"));
            list.add(x);
            total += pool(box);
        }
        JsonObject o = new JsonObject();
        o.addProperty("poolValue", String.valueOf((long) total));
        o.addProperty("skipUrl", store.res("lucky-box"));
        o.addProperty("poolValueList", list.toString());
        return o;
    }

    /** A member's lucky box opens in a room: a tenth of its pool (at least 1 coin) goes to the member. */
    int openBox(Store.Member m, String roomId, int boxType) {
        Object[] box = Arrays.stream(BOXES).filter(b -> (Integer) b[0] == boxType).findFirst().orElseThrow();
        int amount = (int) Math.max(1, Math.floor(pool(box) / 10));
        paid.merge(boxType, (double) amount, Double::sum);
        m.gold += amount;
        String nick = m.base.get("nick").getAsString();
        JsonObject win = new JsonObject();
        win.addProperty("nick", nick);
        win.addProperty("amountStar", amount);
        win.addProperty("memberId", m.id);
        win.addProperty("boxName", (String) box[1]);
        RoomApi.scene(roomId, SCENE_BOX_WIN, win.toString());
        RoomApi.scene(roomId, SCENE_BOX_POOL, pools().toString());
        Store.Member anchor = store.members.get(store.rooms.stream().filter(r -> r.roomId.equals(roomId)).findFirst().orElseThrow().anchorId);
        JsonObject marquee = new JsonObject();
        marquee.addProperty("guestNick", nick);
        marquee.addProperty("guestIcon", m.base.get("icon").getAsString());
        marquee.addProperty("anchorNick", anchor.base.get("nick").getAsString());
        marquee.addProperty("anchorIcon", anchor.base.get("icon").getAsString());
        marquee.addProperty("amountStar", amount);
        marquee.addProperty("boxName", (String) box[1]);
        RoomApi.scene(roomId, SCENE_BOX_MARQUEE, marquee.toString());
        return amount;
    }

    /** The server opens a member's lucky box in a room, as when the member's box gift wins (the tests' stand-in for the draw). */
    public static int openLuckyBox(long memberId, String roomId, int boxType) {
        Store store = BackendServer.running().store;
        synchronized (store) { return of(store).openBox(store.members.get(memberId), roomId, boxType); }
    }

    /** A lucky box's pool now. */
    public static long luckyBoxPool(int boxType) {
        Store store = BackendServer.running().store;
        synchronized (store) { return (long) of(store).pool(Arrays.stream(BOXES).filter(b -> (Integer) b[0] == boxType).findFirst().orElseThrow()); }
    }
}
