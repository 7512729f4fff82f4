// Stand-in for the app's backend server, gift part: sending gifts (the signed request checked, the
// price taken from the sender's coins or bag, the receiver credited, the gift message posted into the
// room's chat room for every viewer's effects; a lucky gift wins a multiple of its price by the odds
// below, paid into the sender's coins), the coin balance, the gift bag and its record, each member's
// free gift. The gifts sent are kept for the ranks and other rewards computed from them. Two seed gifts have a
// full-screen effect served under res/anim/: a plain placeholder, a gold disc as a five-second SVGA
// movie, and an MP4 that holds only its file-type box (the EVA player stand-in decodes nothing).
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.standin.NimCore;
import com.pribevo.im.manager.CustomAttachments;
import com.sun.net.httpserver.HttpExchange;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.*;
import java.util.zip.DeflaterOutputStream;
import javax.imageio.ImageIO;
import org.json.JSONObject;

public final class GiftApi {
    /** The envelope code the app reads as "not enough coins" (PAY-6). */
    static final int NOT_ENOUGH_COINS = 10001;
    /** The room scene of a gift message (TalkRoomSceneDefine.GIFT_MSG). */
    static final int SCENE_GIFT_MSG = 12004;
    /** The key the app signs its gift requests with (ExcludedPathsNetworkConfig / DefaultNetworkConfig). */
    private static final String SIGN_KEY = "encryptionKey=YOUR_ENCRYPTION_KEY";
    /** Room gift types of the seed gifts (GiftType ROOM_HOT, ROOM_RECOMMEND, ROOM_LUCKY). */
    private static final int[] SEED_TYPES = {20, 20, 21, 21, 22};
    private static final int ROOM_LUCKY = 22;
    /** What one send of a lucky gift wins, a multiple of its value, and the odds of each (of 100000): 90.5% is paid back. */
    private static final int[][] LUCKY_ODDS = {{0, 80000}, {1, 10000}, {2, 5000}, {5, 3000}, {10, 1500}, {50, 400}, {100, 80}, {500, 15}, {1000, 5}};
    private static Random luck = new Random();
    /** The seed gifts with a full-screen effect: Crown an SVGA one, Sports Car an MP4 one (and an SVGA one, the room's gate). */
    private static final int SVGA_GIFT = 3, MP4_GIFT = 4;
    /** The free gift (a Rose, the gift of member_free_gift_rose_level_limit), sent from the room's ring (source 3) once its countdown (seconds) ends. */
    private static final int FREE_GIFT = 1, FREE_GIFT_SOURCE = 3, FREE_GIFT_SECONDS = 5;

    /** One gift sent: who to whom, in which room (may be empty), which gift, how many, its value in coins. */
    record Sent(long senderId, long receiverId, String roomId, int giftId, int count, double value, long time) {}

    /** A lucky gift's win: which gift, the multiple won, when. */
    record Win(int giftId, int times, long time) {}

    /** What came into or went out of a member's bag (BgRecordBean). type 1 = obtained, 2 = spent. */
    record BagRecord(int giftId, int count, int type, String sourceName, Long relatedId, String relatedName, long time) {}

    private static final Map<Store, GiftApi> BY_STORE = new WeakHashMap<>();

    final List<Sent> sent = new ArrayList<>();
    private final List<Win> wins = new ArrayList<>();
    private final Map<Long, Map<Integer, Integer>> bags = new HashMap<>();
    private final Map<Long, List<BagRecord>> bagRecords = new HashMap<>();
    /** When each member's free gift is offered: their first ask, or their last free send, plus the countdown. */
    private final Map<Long, Long> freeGiftAt = new HashMap<>();
    private final Store store;

    private GiftApi(Store store) { this.store = store; }

    static GiftApi of(Store store) { synchronized (BY_STORE) { return BY_STORE.computeIfAbsent(store, GiftApi::new); } }

    static void register(BackendServer s) {
        GiftApi api = of(s.store);
        JsonArray gifts = s.store.config.getAsJsonArray("gift_config");
        for (int i = 0; i < gifts.size() && i < SEED_TYPES.length; i++) gifts.get(i).getAsJsonObject().addProperty("type", SEED_TYPES[i]);
        api.gift(SVGA_GIFT).addProperty("animation", s.url() + "res/anim/" + SVGA_GIFT + ".svga");
        api.gift(MP4_GIFT).addProperty("animation", s.url() + "res/anim/" + MP4_GIFT + ".svga");
        api.gift(MP4_GIFT).addProperty("animationMp4", s.url() + "res/anim/" + MP4_GIFT + ".mp4");
        s.http.createContext("/res/anim/", GiftApi::animation);
        s.post("pribevo/trade/gift/send", r -> api.send(s.me(r), r.p()));
        s.get("pribevo/trade/balance/getBalanceStar", r -> new JsonPrimitive(s.me(r).gold));
        s.get("pribevo/trade/gift/bag", r -> api.bag(s.me(r)));
        s.get("pribevo/trade/gift/getGiftMemberBagRecordList", r -> api.bagRecords(s.me(r)));
        s.get("pribevo/trade/gift/getGiftLuckyTimesDTOSwitchMsg", r -> api.luckySwitch());
        s.get("pribevo/trade/gift/getGiftLuckyTimesDTOList", r -> api.luckyWins());
        s.get("pribevo/trade/gift/getGiftMemberFreeVO", r -> api.freeGift(s.me(r)));
        RoomRewardsApi.register(s);
    }

    /** Adds coins to a member's balance (what a recharge does; the tests' stand-in for one). */
    public static void addCoins(long memberId, double coins) {
        Store store = BackendServer.running().store;
        synchronized (store) { store.members.get(memberId).gold += coins; }
    }

    /** Seeds the draw of the lucky gifts' wins, so that a test knows what the next sends win. */
    public static void seedLuck(long seed) { luck = new Random(seed); }

    /** A member sends one gift to another in a room, as the gift panel does (the tests' stand-in for another viewer's send). */
    public static void send(long senderId, long receiverId, String roomId, int giftId) {
        Store store = BackendServer.running().store;
        synchronized (store) {
            JsonObject p = new JsonObject();
            p.addProperty("giftId", String.valueOf(giftId));
            p.addProperty("amount", 1);
            p.addProperty("receiveMemberId", String.valueOf(receiverId));
            p.addProperty("chatRoomId", roomId);
            p.addProperty("sign", sign(p));
            of(store).send(store.members.get(senderId), p);
        }
    }

    /** Puts gifts into a member's bag, as a reward from [sourceName] does. */
    public static void grantBagGift(long memberId, int giftId, int count, String sourceName) {
        Store store = BackendServer.running().store;
        synchronized (store) { of(store).addToBag(store.members.get(memberId), giftId, count, sourceName); }
    }

    /** The anchor of a room. */
    public static long roomAnchor(String roomId) {
        Store store = BackendServer.running().store;
        synchronized (store) { return store.rooms.stream().filter(r -> r.roomId.equals(roomId)).findFirst().orElseThrow().anchorId; }
    }

    /** A member's coin balance and income. */
    public static double[] balance(long memberId) {
        Store store = BackendServer.running().store;
        synchronized (store) { Store.Member m = store.members.get(memberId); return new double[]{m.gold, m.star}; }
    }

    void addToBag(Store.Member m, int giftId, int count, String sourceName) {
        gift(giftId);
        bags.computeIfAbsent(m.id, k -> new LinkedHashMap<>()).merge(giftId, count, Integer::sum);
        bagRecords.computeIfAbsent(m.id, k -> new ArrayList<>()).add(new BagRecord(giftId, count, 1, sourceName, null, null, System.currentTimeMillis()));
    }

    JsonObject gift(int giftId) {
        for (JsonElement e : store.config.getAsJsonArray("gift_config")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("giftId").getAsInt() == giftId) return g;
        }
        throw new Store.ApiError(1006, "gift not found");
    }

    /**
     * pribevo/trade/gift/send: the signed request (see [signed]); source 2 sends from the bag, source 3
     * the free gift (see [takeFreeGift]), else the price (gold x amount) comes from the sender's coins.
     * The receiver gets the value as income. A voice room's send names its receivers in receiveMemberIds:
     * the price is paid once for each, each gets it, and one gift message names them all.
     */
    JsonObject send(Store.Member me, JsonObject p) {
        if (!signed(p)) throw new Store.ApiError(1007, "bad signature");
        int giftId = Store.num(p, "giftId"), amount = Math.max(1, Store.num(p, "amount"));
        JsonObject g = gift(giftId);
        String receiverId = Store.str(p, "receiveMemberId");
        List<Store.Member> tos = new ArrayList<>();
        if (p.has("receiveMemberIds") && p.getAsJsonArray("receiveMemberIds").size() > 0)
            for (JsonElement e : p.getAsJsonArray("receiveMemberIds")) tos.add(store.members.get(e.getAsLong()));
        else tos.add(receiverId == null || receiverId.isEmpty() ? null : store.members.get(Long.parseLong(receiverId)));
        if (tos.contains(null)) throw new Store.ApiError(1004, "receiver not found");
        Store.Member to = tos.get(0);
        int n = tos.size();
        double value = g.get("gold").getAsDouble() * amount;
        boolean fromBag = Store.num(p, "source") == 2;
        Map<Integer, Integer> bag = bags.computeIfAbsent(me.id, k -> new LinkedHashMap<>());
        if (fromBag) {
            if (bag.getOrDefault(giftId, 0) < amount * n) throw new Store.ApiError(1008, "not enough of this gift in the bag");
            bag.merge(giftId, -amount * n, Integer::sum);
            if (bag.get(giftId) == 0) bag.remove(giftId);
            bagRecords.computeIfAbsent(me.id, k -> new ArrayList<>()).add(new BagRecord(giftId, amount * n, 2, "gift to ", to.id,
                    to.base.get("nick").getAsString(), System.currentTimeMillis()));
        } else if (Store.num(p, "source") == FREE_GIFT_SOURCE) {
            takeFreeGift(me, giftId, amount);
        } else {
            if (me.gold < value * n) throw new Store.ApiError(NOT_ENOUGH_COINS, "not enough coins");
            me.gold -= value * n;
        }
        for (Store.Member t : tos) { t.star += value; PkApi.giftSent(store, me.id, t.id, value); }
        String roomId = Optional.ofNullable(Store.str(p, "chatRoomId")).orElse("");
        RoomWidgetsApi.giftSent(roomId, value * n);
        long now = System.currentTimeMillis();
        int combo = amount;
        for (int i = sent.size() - 1; i >= 0; i--) {
            Sent s = sent.get(i);
            if (s.receiverId != to.id && tos.stream().anyMatch(t -> t.id == s.receiverId)) continue; // this send's other receivers
            if (s.senderId != me.id || s.receiverId != to.id || s.giftId != giftId || now - s.time > comboMillis()) break;
            combo += s.count;
            now = s.time;
        }
        for (Store.Member t : tos) sent.add(new Sent(me.id, t.id, roomId, giftId, amount, value, System.currentTimeMillis()));
        if (!roomId.isEmpty()) RoomApi.giftSent(store, roomId);
        for (Store.Member t : tos) RoomLuckyApi.of(store).tell(t.id);
        int luckyTimes = g.get("type").getAsInt() == ROOM_LUCKY ? drawLuck() : 0;
        me.gold += value * n * luckyTimes;
        if (luckyTimes > 0) wins.add(new Win(giftId, luckyTimes, System.currentTimeMillis()));
        RoomRewardsApi.expGained(store, me, value * n, roomId);

        JsonArray receivers = new JsonArray();
        for (Store.Member t : tos) receivers.add(memberInfo(t));
        JsonObject o = new JsonObject();
        o.addProperty("giftId", giftId);
        o.addProperty("balance", me.gold);
        o.addProperty("bagBalance", bag.getOrDefault(giftId, 0));
        o.addProperty("comboGiftNum", combo);
        o.addProperty("luckyTimes", luckyTimes);
        o.addProperty("giftIcon", g.get("icon").getAsString());
        o.addProperty("giftName", g.get("name").getAsString());
        o.addProperty("interceptSendNum", 0);
        o.add("receiver", receivers);
        o.addProperty("luckyReward", (int) (value * n * luckyTimes));
        o.addProperty("interceptSendFlag", 0);
        if (!roomId.isEmpty()) postGiftMessage(roomId, me, receivers, g, amount, value * n, combo, luckyTimes);
        return o;
    }

    /**
     * pribevo/trade/gift/getGiftMemberFreeVO: the member's free gift, counting down from their first ask
     * (status 0, the seconds left as times), then offered (status 1, one of it) until they send it.
     */
    JsonObject freeGift(Store.Member me) {
        long left = freeGiftAt.computeIfAbsent(me.id, k -> System.currentTimeMillis() + FREE_GIFT_SECONDS * 1000L) - System.currentTimeMillis();
        JsonObject g = gift(FREE_GIFT);
        JsonObject o = new JsonObject();
        o.addProperty("status", left > 0 ? 0 : 1);
        o.addProperty("times", Math.max(0, (left + 999) / 1000));
        o.addProperty("num", left > 0 ? 0 : 1);
        o.addProperty("giftId", FREE_GIFT);
        o.addProperty("name", g.get("name").getAsString());
        o.addProperty("icon", g.get("icon").getAsString());
        o.addProperty("type", g.get("type").getAsInt());
        return o;
    }

    /** A send of the free gift: one of it, once it is offered, at no cost; its countdown starts again. */
    private void takeFreeGift(Store.Member me, int giftId, int amount) {
        long now = System.currentTimeMillis();
        if (giftId != FREE_GIFT || amount != 1 || freeGiftAt.getOrDefault(me.id, Long.MAX_VALUE) > now)
            throw new Store.ApiError(1009, "no free gift to send yet");
        freeGiftAt.put(me.id, now + FREE_GIFT_SECONDS * 1000L);
    }

    /** The gift message (scene 12004 in a type-1000 attachment) the room's viewers run their effects from. */
    private void postGiftMessage(String roomId, Store.Member me, JsonArray receivers, JsonObject g, int amount, double value, int combo, int luckyTimes) {
        JsonObject bean = new JsonObject();
        bean.add("sender", memberInfo(me));
        bean.add("receiver", receivers);
        bean.addProperty("giftId", g.get("giftId").getAsString());
        bean.addProperty("giftName", g.get("name").getAsString());
        bean.addProperty("giftIcon", g.get("icon").getAsString());
        bean.addProperty("num", amount);
        bean.addProperty("gold", value);
        bean.addProperty("type", g.get("type").getAsInt());
        bean.addProperty("charm", value);
        bean.addProperty("chatRoomFullMicSend", 0);
        bean.addProperty("luckyTimes", luckyTimes);
        bean.addProperty("comboTimes", combo);
        bean.addProperty("comboGiftNum", combo);
        bean.addProperty("interceptSendFlag", 0);
        bean.addProperty("roomType", store.rooms.stream().filter(r -> r.roomId.equals(roomId)).findFirst().map(r -> r.roomType).orElse(1));
        JsonObject extra = new JsonObject();
        extra.addProperty("sceneType", SCENE_GIFT_MSG);
        extra.addProperty("value", bean.toString());
        CustomAttachments.TextAttachment attachment = new CustomAttachments.TextAttachment();
        try {
            attachment.fromJson(new JSONObject().put("extra", extra.toString()).put("content", ""));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        NimCore.get().chatRooms().post(roomId, String.valueOf(me.id), MsgTypeEnum.custom, attachment);
        RoomEffectsApi.giftSent(store, bean, value);
    }

    /** One draw of a lucky gift's multiple by LUCKY_ODDS. */
    private static int drawLuck() {
        int roll = luck.nextInt(100000);
        for (int[] o : LUCKY_ODDS) if ((roll -= o[1]) < 0) return o[0];
        return 0;
    }

    /** pribevo/trade/gift/getGiftLuckyTimesDTOSwitchMsg: the lucky-wins list is on while a lucky gift is on sale, with its texts. */
    JsonObject luckySwitch() {
        boolean on = false;
        for (JsonElement e : store.config.getAsJsonArray("gift_config")) on |= e.getAsJsonObject().get("type").getAsInt() == ROOM_LUCKY;
        JsonObject o = new JsonObject();
        o.addProperty("switchStatus", on ? 1 : 0);
        o.addProperty("aboveMsg", "Wins of each lucky gift: today, yesterday");
        o.addProperty("belowMsg", "Each lucky gift sent can win up to x" + LUCKY_ODDS[LUCKY_ODDS.length - 1][0] + " its price in coins.");
        return o;
    }

    /** pribevo/trade/gift/getGiftLuckyTimesDTOList: each lucky gift with the number of its wins today and yesterday. */
    JsonArray luckyWins() {
        LocalDate today = LocalDate.now();
        JsonArray out = new JsonArray();
        for (JsonElement e : store.config.getAsJsonArray("gift_config")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("type").getAsInt() != ROOM_LUCKY) continue;
            int giftId = g.get("giftId").getAsInt(), todayWins = 0, yesterdayWins = 0;
            for (Win w : wins) {
                LocalDate d = Instant.ofEpochMilli(w.time()).atZone(ZoneId.systemDefault()).toLocalDate();
                if (w.giftId() == giftId && d.equals(today)) todayWins++;
                if (w.giftId() == giftId && d.equals(today.minusDays(1))) yesterdayWins++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("giftId", String.valueOf(giftId));
            o.addProperty("giftName", g.get("name").getAsString());
            o.addProperty("giftIcon", g.get("icon").getAsString());
            o.addProperty("todayTimesNum", todayWins);
            o.addProperty("yesterdayTimesNum", yesterdayWins);
            out.add(o);
        }
        return out;
    }

    private long comboMillis() {
        JsonElement t = store.config.getAsJsonObject("common_config").get("gift_combo_time");
        return (t == null ? 6 : t.getAsLong()) * 1000;
    }

    static JsonObject memberInfo(Store.Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("memberId", String.valueOf(m.id));
        o.addProperty("nick", m.base.get("nick").getAsString());
        o.addProperty("icon", m.base.get("icon").getAsString());
        o.addProperty("gender", m.base.get("gender").getAsInt());
        return o;
    }

    /** pribevo/trade/gift/bag: the gifts in the member's bag, each with its count as amount. */
    JsonArray bag(Store.Member me) {
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, Integer> e : bags.getOrDefault(me.id, Map.of()).entrySet()) {
            JsonObject g = gift(e.getKey()).deepCopy();
            g.addProperty("amount", e.getValue());
            g.addProperty("isBag", true);
            out.add(g);
        }
        return out;
    }

    /** pribevo/trade/gift/getGiftMemberBagRecordList: the bag's record, newest first. */
    JsonArray bagRecords(Store.Member me) {
        List<BagRecord> list = new ArrayList<>(bagRecords.getOrDefault(me.id, List.of()));
        Collections.reverse(list);
        JsonArray out = new JsonArray();
        for (BagRecord r : list) {
            JsonObject g = gift(r.giftId());
            JsonObject o = new JsonObject();
            o.addProperty("createTime", r.time());
            o.addProperty("giftId", String.valueOf(r.giftId()));
            o.addProperty("giftName", g.get("name").getAsString());
            o.addProperty("giftIcon", g.get("icon").getAsString());
            o.addProperty("giftNum", r.count());
            o.addProperty("giftStar", (int) g.get("gold").getAsDouble());
            o.addProperty("giftAmountStar", (int) (g.get("gold").getAsDouble() * r.count()));
            o.addProperty("type", r.type());
            o.addProperty("sourceName", r.sourceName());
            if (r.relatedId() != null) {
                o.addProperty("relatedMemberId", r.relatedId());
                o.addProperty("relatedMemberName", r.relatedName());
            }
            out.add(o);
        }
        return out;
    }

    /** res/anim/<giftId>.svga or .mp4: a gift's placeholder effect. */
    private static void animation(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            byte[] body = path.endsWith(".svga") ? svga() : path.endsWith(".mp4") ? mp4() : null;
            if (body == null) { ex.sendResponseHeaders(404, -1); return; }
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        }
    }

    /** An SVGA 2 movie (a zlib-packed protobuf MovieEntity): 300x300, 100 frames at 20 fps of one sprite, a gold disc. */
    private static byte[] svga() throws IOException {
        BufferedImage disc = new BufferedImage(150, 150, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = disc.createGraphics();
        g.setColor(new Color(0xFFC107));
        g.fillOval(0, 0, 150, 150);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(disc, "png", png);
        ByteArrayOutputStream params = new ByteArrayOutputStream(), image = new ByteArrayOutputStream(),
                layout = new ByteArrayOutputStream(), frame = new ByteArrayOutputStream(),
                sprite = new ByteArrayOutputStream(), movie = new ByteArrayOutputStream();
        fixed32(params, 1, 300f); fixed32(params, 2, 300f); field(params, 3, 20); field(params, 4, 100);
        bytes(image, 1, "disc".getBytes(StandardCharsets.UTF_8)); bytes(image, 2, png.toByteArray());
        fixed32(layout, 1, 75f); fixed32(layout, 2, 75f); fixed32(layout, 3, 150f); fixed32(layout, 4, 150f);
        fixed32(frame, 1, 1f); bytes(frame, 2, layout.toByteArray());
        bytes(sprite, 1, "disc".getBytes(StandardCharsets.UTF_8));
        for (int i = 0; i < 100; i++) bytes(sprite, 2, frame.toByteArray());
        bytes(movie, 1, "2.0.0".getBytes(StandardCharsets.UTF_8)); bytes(movie, 2, params.toByteArray());
        bytes(movie, 3, image.toByteArray()); bytes(movie, 4, sprite.toByteArray());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(out)) { movie.writeTo(z); }
        return out.toByteArray();
    }

    private static void varint(ByteArrayOutputStream o, long v) {
        for (; (v & ~0x7FL) != 0; v >>>= 7) o.write((int) (v & 0x7F) | 0x80);
        o.write((int) v);
    }

    private static void field(ByteArrayOutputStream o, int field, long v) { varint(o, field << 3); varint(o, v); }

    private static void fixed32(ByteArrayOutputStream o, int field, float f) {
        varint(o, field << 3 | 5);
        int bits = Float.floatToIntBits(f);
        for (int i = 0; i < 4; i++) o.write(bits >>> 8 * i & 0xFF);
    }

    private static void bytes(ByteArrayOutputStream o, int field, byte[] b) { varint(o, field << 3 | 2); varint(o, b.length); o.writeBytes(b); }

    /** An MP4 with only its file-type box (ISO base media, brand isom). */
    private static byte[] mp4() {
        return ByteBuffer.allocate(20).putInt(20).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200)
                .put("isom".getBytes(StandardCharsets.US_ASCII)).array();
    }

    /**
     * The app signs the body as its fields in key order, "key=value&" each (arrays as JSON), then the
     * key pair, MD5 in hex, sent as "sign".
     */
    static boolean signed(JsonObject p) {
        String sign = Store.str(p, "sign");
        return sign != null && sign.equals(sign(p));
    }

    private static String sign(JsonObject p) {
        StringBuilder sb = new StringBuilder();
        for (String k : new TreeSet<>(p.keySet())) {
            if (k.equals("sign")) continue;
            JsonElement v = p.get(k);
            sb.append(k).append('=').append(v.isJsonArray() ? new Gson().toJson(v) : v.getAsString()).append('&');
        }
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(sb.append(SIGN_KEY).toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
