// Stand-in for the backend's endpoints of the Mine tab's second half: levels and the level table,
// nobility, guards, the daily task centre, greet messages, the dress-up items (entry effects, avatar
// frames, data cards, pretty ids) and wearing them, and the income's withdrawal. State is kept per
// member here; coins and income are the shared Store.Member.gold and .star.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.*;

public final class Mine2Api {
    private static final long[] LEVEL_EXP = {0, 100, 300, 600, 1000, 1500, 2100, 2800, 3600, 4500}; // exp to reach level i+1
    private static final String[] NOBILITIES = {"Knight", "Baron", "Viscount", "Earl", "Marquis", "Duke", "King"};
    private static final int[] NOBILITY_WEALTH = {1000, 5000, 20000, 50000, 100000, 300000, 1000000};
    // Scene tasks: id, name, active points; boxes: id, active points needed, coins.
    private static final Object[][] TASKS = {{1, "Daily check-in", 20}, {2, "Recharge once", 30}};
    private static final int[][] BOXES = {{101, 20, 20}, {102, 50, 50}};
    private static final String[] GREET_TYPES = {"Greeting", "Thanks"};
    private static final Object[][] ENTER_EFFECTS = {{301, "Spark entrance", 0}, {302, "Rocket entrance", 4}};
    private static final double WITHDRAW_MIN = 100;
    private static final String BANK = "10003"; // the network of a bank transfer (WithdrawType.BANK)

    static final class Dress {
        final Map<Integer, Long> owned = new LinkedHashMap<>();     // effect/frame/card id -> end time (0 = permanent)
        final Map<String, Integer> prettyIds = new LinkedHashMap<>(); // account id -> status (1 = in use)
    }
    static final Map<Long, List<long[]>> guards = new HashMap<>();   // member -> {anchor, start, end, guard type}
    private final Map<Long, Dress> dress = new HashMap<>();
    private final Map<Long, Map<Integer, List<JsonObject>>> greets = new HashMap<>();
    private final Map<Long, Map<LocalDate, Set<Integer>>> boxesClaimed = new HashMap<>();
    private final Store store;
    private int nextGreetId = 1;

    private Mine2Api(Store store) { this.store = store; }

    static void register(BackendServer s) {
        guards.clear(); withdrawals.clear(); // a new server starts with no history
        Mine2Api api = new Mine2Api(s.store);
        if (s.store.config.getAsJsonArray("enterroom_anim_type").isEmpty())
            for (Object[] e : ENTER_EFFECTS) s.store.config.getAsJsonArray("enterroom_anim_type").add(api.effect((Integer) e[0], (String) e[1], (Integer) e[2]));
        // the ranks of nobility_level_config (NobilityLevelConfigBean), which name a rank wherever the app shows one
        for (int i = 0; i < NOBILITIES.length; i++) {
            JsonObject n = new JsonObject();
            n.addProperty("nobility", i + 1);
            n.addProperty("nobilityName", NOBILITIES[i]);
            for (String k : new String[]{"avatarIcon", "pubMsgIcon", "cardIcon"}) n.addProperty(k, s.store.res("nobility/" + (i + 1)));
            n.add("textList", new JsonArray());
            n.add("iconList", new JsonArray());
            s.store.config.getAsJsonArray("nobility_level_config").add(n);
        }
        s.post("pribevo/member/getLevelInfo", r -> api.levelInfo(s.me(r), r.p()));
        s.post("pribevo/member/getLevelConfigList", r -> api.levelTable());
        s.post("pribevo/member/getNobilityLevelShowInfo", r -> api.nobility(s.me(r)));
        s.post("pribevo/member/getMemberGuardList", r -> api.guardList(s.me(r), false));
        s.post("pribevo/member/getAnchorGuardList", r -> api.guardList(s.me(r), true));
        s.get("pribevo/live/task-daily/list", r -> api.tasks(s.me(r)));
        s.post("pribevo/live/task-daily/receive", r -> api.receiveBox(s.me(r), Store.num(r.p(), "taskId")));
        s.get("pribevo/message/anchorSafeguard/getMsgRecord", r -> api.greetRecord(s.me(r)));
        s.post("pribevo/message/anchorSafeguard/add/msg", r -> api.addGreet(s.me(r), r.p()));
        s.post("pribevo/message/anchorSafeguard/delete/msg", r -> api.deleteGreet(s.me(r), Store.num(r.p(), "msgId")));
        s.post("pribevo/member/getMemberEffect", r -> api.owned(s.me(r), 300));
        s.get("pribevo/member/getMemberIconFrameList", r -> api.owned(s.me(r), 100));
        s.get("pribevo/member/getMemberDataCardList", r -> api.owned(s.me(r), 200));
        s.post("pribevo/member/updateEffect", r -> { api.wear(s.me(r), 300, "effectId", Store.num(r.p(), "effectId")); return new JsonObject(); });
        s.post("pribevo/member/useMemberIconFrame", r -> { api.wear(s.me(r), 100, "iconFrameId", Store.num(r.p(), "effectId")); return new JsonObject(); });
        s.post("pribevo/member/useMemberDataCard", r -> { api.wear(s.me(r), 200, "dataCardId", Store.num(r.p(), "effectId")); return new JsonObject(); });
        s.get("pribevo/member/updateEffectGuardFirst", r -> { s.me(r).base.addProperty("guardFirst", Store.num(r.p(), "status")); return new com.google.gson.JsonPrimitive(true); });
        s.post("pribevo/member/listAccountByMemberId", r -> api.prettyIds(s.me(r)));
        s.post("pribevo/member/ableBeautifulAccount", r -> { api.togglePrettyId(s.me(r), Store.str(r.p(), "accountId")); return new JsonObject(); });
        s.get("pribevo/trade/withdraw/info", r -> api.withdrawInfo(s.me(r)));
        s.get("pribevo/trade/goods/getBankCodeList", r -> api.banks());
        s.post("pribevo/trade/withdraw/action", r -> { api.withdraw(s.me(r), r.p()); return new JsonObject(); });
        s.post("pribevo/trade/withdraw/actionByRp", r -> { api.withdrawProduct(s.me(r), r.p()); return new JsonObject(); });
    }

    /** Makes [memberId] a guard of the anchor named [anchorNick] for [days] days (as buying a guard in the anchor's room does; of type 1). */
    public static void addGuard(long memberId, String anchorNick, int days) {
        Store store = BackendServer.running().store;
        long anchorId;
        synchronized (store) {
            anchorId = store.members.values().stream().filter(m -> m.base.get("nick").getAsString().equals(anchorNick)).findFirst().orElseThrow().id;
        }
        long now = System.currentTimeMillis();
        synchronized (Mine2Api.class) {
            guards.computeIfAbsent(memberId, k -> new ArrayList<>()).add(new long[]{anchorId, now, now + days * 86_400_000L, 1});
        }
    }

    /** What the stand-in holds of a member: its userBaseInfo, with its coins ("gold") and income ("income"). */
    public static JsonObject member(long memberId) {
        Store store = BackendServer.running().store;
        synchronized (store) {
            Store.Member m = store.members.get(memberId);
            JsonObject o = m.base.deepCopy();
            o.addProperty("gold", m.gold);
            o.addProperty("income", m.star);
            return o;
        }
    }

    /** Adds [amount] to the member's income, as the gifts it receives do. */
    public static void receiveIncome(long memberId, double amount) {
        Store store = BackendServer.running().store;
        synchronized (store) { store.members.get(memberId).star += amount; }
    }

    // ---------- levels and nobility ----------
    static int level(double exp) {
        int l = 1;
        while (l < LEVEL_EXP.length && exp >= LEVEL_EXP[l]) l++;
        return l;
    }

    private static JsonObject levelConfig(int level, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("level", level);
        o.addProperty("value", value);
        return o;
    }

    /** type "1": the user's wealth level (expValue); "2": the anchor level (charmValue). */
    JsonObject levelInfo(Store.Member m, JsonObject p) {
        boolean anchor = "2".equals(Store.str(p, "type"));
        String key = anchor ? "charmValue" : "expValue";
        double exp = m.base.has(key) ? m.base.get(key).getAsDouble() : 0;
        int level = level(exp);
        JsonObject o = new JsonObject();
        o.addProperty("memberId", String.valueOf(m.id));
        o.addProperty("level", level);
        o.addProperty("expValue", exp);
        o.addProperty("onlineReward", String.valueOf(level * 5));
        o.add("currentLevelConfig", levelConfig(level, String.valueOf(LEVEL_EXP[level - 1])));
        o.add("nextLevelConfig", level < LEVEL_EXP.length ? levelConfig(level + 1, String.valueOf(LEVEL_EXP[level])) : levelConfig(-1, ""));
        o.add("currentOnlineRewardConfig", levelConfig(level, String.valueOf(level * 5)));
        o.add("nextOnlineRewardConfig", levelConfig(level + 1, String.valueOf(level * 5 + 5)));
        return o;
    }

    JsonArray levelTable() {
        JsonArray out = new JsonArray();
        for (int i = 0; i < LEVEL_EXP.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("level", i + 1);
            o.addProperty("expValue", LEVEL_EXP[i]);
            o.addProperty("levelReward", (i + 1) * 10 + " coins");
            o.addProperty("onlineReward", String.valueOf((i + 1) * 5));
            o.addProperty("upReward", (i % 4 + 1) + "-" + (i + 1)); // gift id - count given on reaching the level
            out.add(o);
        }
        return out;
    }

    /** The nobility a wealth reaches: the ranks whose activeWealth it has (0 = none). */
    static int nobilityLevel(double wealth) {
        int n = 0;
        while (n < NOBILITY_WEALTH.length && wealth >= NOBILITY_WEALTH[n]) n++;
        return n;
    }

    /** Nobility by wealth (coins spent, base "wealthValue"): status 1 = reached, 0 = not yet. */
    JsonObject nobility(Store.Member m) {
        double wealth = m.base.has("wealthValue") ? m.base.get("wealthValue").getAsDouble() : 0;
        int current = m.base.get("nobilityLevel").getAsInt();
        JsonArray shows = new JsonArray();
        for (int i = 0; i < NOBILITIES.length; i++) {
            JsonObject s = new JsonObject();
            s.addProperty("nobility", i + 1);
            s.addProperty("nobilityName", NOBILITIES[i]);
            s.addProperty("nobilityIcon", store.res("nobility/" + (i + 1)));
            s.addProperty("activeWealth", NOBILITY_WEALTH[i]);
            s.addProperty("status", current >= i + 1 ? 1 : 0);
            JsonArray privileges = new JsonArray();
            for (String name : new String[]{"Badge", "Entrance", "Avatar frame"}) {
                JsonObject pr = new JsonObject();
                pr.addProperty("icon", store.res("privilege/" + name.replace(' ', '_')));
                pr.addProperty("name", name);
                pr.addProperty("hasPrivileges", true);
                privileges.add(pr);
            }
            s.add("privilegeList", privileges);
            shows.add(s);
        }
        JsonObject o = new JsonObject();
        o.add("nobilityShowList", shows);
        o.addProperty("wealth", wealth);
        o.addProperty("memberTaskScore", wealth);
        o.addProperty("memberTargetScore", NOBILITY_WEALTH[Math.min(current, NOBILITIES.length - 1)]);
        o.addProperty("nobility", current);
        o.addProperty("nobilityLevelExpire", System.currentTimeMillis() + 30 * 86_400_000L);
        o.addProperty("nobilityTaskExpire", System.currentTimeMillis() + 30 * 86_400_000L);
        o.addProperty("nobilityTaskStatus", current > 0 ? 1 : 0);
        return o;
    }

    // ---------- guards ----------
    /** anchor=false: the anchors the member guards; true: the members guarding this anchor. Expired guards are left out. */
    JsonArray guardList(Store.Member m, boolean anchor) {
        JsonArray out = new JsonArray();
        long now = System.currentTimeMillis();
        synchronized (Mine2Api.class) {
            for (Map.Entry<Long, List<long[]>> e : guards.entrySet()) for (long[] g : e.getValue()) {
                if (g[2] < now || (anchor ? g[0] != m.id : e.getKey() != m.id)) continue;
                Store.Member other = store.members.get(anchor ? e.getKey() : g[0]);
                if (other == null) continue;
                Store.Room room = store.rooms.stream().filter(r -> r.anchorId == g[0]).findFirst().orElse(null);
                JsonObject o = new JsonObject();
                for (String k : new String[]{"nick", "icon", "gender", "birth", "level", "nobilityLevel", "iconFrameId", "isVip"}) o.add(k, other.base.get(k));
                o.addProperty("memberId", String.valueOf(other.id));
                o.addProperty("guardType", g[3]);
                o.addProperty("guardName", RoomRewardsApi.guardName((int) g[3]));
                o.addProperty("guardStartTime", g[1]);
                o.addProperty("guardEndTime", g[2]);
                o.addProperty("roomId", room == null ? "" : room.roomId);
                o.addProperty("roomType", room == null ? 1 : room.roomType);
                o.addProperty("status", room != null && room.live ? 1 : 0);
                out.add(o);
            }
        }
        return out;
    }

    // ---------- task centre ----------
    private boolean taskDone(Store.Member m, int taskId) {
        if (taskId == 1) return LocalDate.now().equals(m.lastSign);
        return LocalDate.now().equals(PayApi.lastRecharge.get(m.id));
    }

    private Set<Integer> claimed(Store.Member m) {
        return boxesClaimed.computeIfAbsent(m.id, k -> new HashMap<>()).computeIfAbsent(LocalDate.now(), k -> new HashSet<>());
    }

    private int activePoints(Store.Member m) {
        int points = 0;
        for (Object[] t : TASKS) if (taskDone(m, (Integer) t[0])) points += (Integer) t[2];
        return points;
    }

    private JsonObject reward(String name, int num, String icon) {
        JsonObject r = new JsonObject();
        r.addProperty("rewardName", name);
        r.addProperty("rewardNum", num);
        r.addProperty("rewardUrl", store.res(icon));
        return r;
    }

    /** Scene task status 2 = still to do, 3 = done; box status 1 = not reached, 2 = may be claimed, 3 = claimed. */
    JsonObject tasks(Store.Member m) {
        int points = activePoints(m);
        JsonArray scene = new JsonArray(), boxes = new JsonArray();
        for (Object[] t : TASKS) {
            boolean done = taskDone(m, (Integer) t[0]);
            JsonObject o = new JsonObject();
            o.addProperty("taskId", (Integer) t[0]);
            o.addProperty("name", (String) t[1]);
            o.addProperty("icon", store.res("task/" + t[0]));
            o.addProperty("targetValue", 1);
            o.addProperty("completionValue", done ? 1 : 0);
            o.addProperty("taskType", 1);
            o.addProperty("status", done ? 3 : 2);
            JsonArray rewards = new JsonArray();
            rewards.add(reward("Active", (Integer) t[2], "reward/active"));
            o.add("rewardList", rewards);
            scene.add(o);
        }
        for (int[] b : BOXES) {
            JsonObject o = new JsonObject();
            o.addProperty("taskId", b[0]);
            o.addProperty("name", b[1] + " active");
            o.addProperty("icon", store.res("box/" + b[0]));
            o.addProperty("gifIcon", store.res("box/open/" + b[0]));
            o.addProperty("targetValue", b[1]);
            o.addProperty("status", claimed(m).contains(b[0]) ? 3 : points >= b[1] ? 2 : 1);
            JsonArray rewards = new JsonArray();
            rewards.add(reward("Coins", b[2], "reward/coin"));
            o.add("rewardList", rewards);
            boxes.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("curActivePoint", points);
        o.addProperty("maxActivePoint", BOXES[BOXES.length - 1][1]);
        o.add("magicBoxList", boxes);
        o.add("sceneTaskList", scene);
        return o;
    }

    /** Claims a box whose points are reached; answers its rewards (TaskRewardBean). */
    JsonArray receiveBox(Store.Member m, int taskId) {
        int[] box = Arrays.stream(BOXES).filter(b -> b[0] == taskId).findFirst().orElseThrow(() -> new Store.ApiError(1006, "no such task"));
        if (claimed(m).contains(taskId)) throw new Store.ApiError(1007, "reward already claimed");
        if (activePoints(m) < box[1]) throw new Store.ApiError(1008, "not enough active points yet");
        claimed(m).add(taskId);
        m.gold += box[2];
        JsonArray out = new JsonArray();
        out.add(reward("Coins", box[2], "reward/coin"));
        return out;
    }

    // ---------- greet messages ----------
    private Map<Integer, List<JsonObject>> greets(Store.Member m) {
        return greets.computeIfAbsent(m.id, k -> new TreeMap<>());
    }

    JsonObject greetRecord(Store.Member m) {
        JsonArray list = new JsonArray();
        for (int t = 1; t <= GREET_TYPES.length; t++) {
            JsonObject o = new JsonObject();
            o.addProperty("msgType", t);
            o.addProperty("msgTypeName", GREET_TYPES[t - 1]);
            JsonArray msgs = new JsonArray();
            for (JsonObject g : greets(m).getOrDefault(t, List.of())) msgs.add(g.deepCopy());
            o.add("msgList", msgs);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("anchorSafeguardMsgList", list);
        return o;
    }

    JsonObject addGreet(Store.Member m, JsonObject p) {
        int type = Store.num(p, "msgType");
        String text = Store.str(p, "msgText");
        if (type < 1 || type > GREET_TYPES.length) throw new Store.ApiError(1009, "unknown message type");
        if (text == null || text.isBlank()) throw new Store.ApiError(1009, "message text required");
        int count = greets(m).values().stream().mapToInt(List::size).sum();
        int max = store.config.getAsJsonObject("common_config").get("greet_max_count").getAsInt();
        if (count >= max) throw new Store.ApiError(1010, "too many messages");
        JsonObject g = new JsonObject();
        g.addProperty("id", nextGreetId++);
        g.addProperty("desc", text.trim());
        g.addProperty("type", type);
        greets(m).computeIfAbsent(type, k -> new ArrayList<>()).add(g);
        JsonObject o = new JsonObject();
        o.add("addMsgBody", g.deepCopy());
        return o;
    }

    com.google.gson.JsonPrimitive deleteGreet(Store.Member m, int id) {
        for (List<JsonObject> l : greets(m).values())
            if (l.removeIf(g -> g.get("id").getAsInt() == id)) return new com.google.gson.JsonPrimitive(id);
        throw new Store.ApiError(1011, "message not found");
    }

    // ---------- dress-up ----------
    private JsonObject effect(int id, String name, int type) {
        JsonObject o = new JsonObject();
        o.addProperty("effectId", id);
        o.addProperty("name", name);
        o.addProperty("effectIcon", store.res("effect/" + id));
        o.addProperty("effectType", type);
        o.addProperty("url", "");
        o.addProperty("effectDesc", name);
        o.addProperty("deadline", "");
        return o;
    }

    /** A new member's starter items: an entrance, a frame and a card for 7 days, and one pretty id. */
    private Dress dress(Store.Member m) {
        return dress.computeIfAbsent(m.id, k -> {
            Dress d = new Dress();
            long week = System.currentTimeMillis() + 7 * 86_400_000L;
            d.owned.put(301, week);
            d.owned.put(101, week);
            d.owned.put(201, week);
            d.prettyIds.put(String.valueOf(8888000 + m.id % 1000), 0);
            return d;
        });
    }

    /** The member's unexpired items whose ids are in [kind, kind + 100): MyEnterRoomBean. */
    JsonArray owned(Store.Member m, int kind) {
        JsonArray out = new JsonArray();
        long now = System.currentTimeMillis();
        for (Map.Entry<Integer, Long> e : dress(m).owned.entrySet()) {
            if (e.getKey() < kind || e.getKey() >= kind + 100 || (e.getValue() != 0 && e.getValue() < now)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("memberId", String.valueOf(m.id));
            o.addProperty("effectId", e.getKey());
            o.addProperty("effectExpireTime", e.getValue() == 0 ? 1 : 0);
            o.addProperty("effectStartTime", now);
            o.addProperty("effectEndTime", e.getValue());
            out.add(o);
        }
        return out;
    }

    void wear(Store.Member m, int kind, String field, int id) {
        if (owned(m, kind).asList().stream().noneMatch(e -> e.getAsJsonObject().get("effectId").getAsInt() == id))
            throw new Store.ApiError(1012, "you do not own this item");
        m.base.addProperty(field, id);
    }

    JsonObject prettyIds(Store.Member m) {
        JsonArray accounts = new JsonArray(), configs = new JsonArray();
        for (Map.Entry<String, Integer> e : dress(m).prettyIds.entrySet()) {
            JsonObject a = new JsonObject();
            a.addProperty("accountId", e.getKey());
            a.addProperty("status", e.getValue());
            accounts.add(a);
            JsonObject c = effect(400, "ID " + e.getKey(), 3);
            c.addProperty("effectTypeName", "Pretty ID");
            c.addProperty("accountId", e.getKey());
            c.addProperty("haveAccount", 1);
            configs.add(c);
        }
        JsonObject o = new JsonObject();
        o.add("beautifulAccountList", accounts);
        o.add("beautifulAccountConfigList", configs);
        return o;
    }

    /** Turns the pretty id on (the others off) or off again; the one on is shown as the member's id. */
    void togglePrettyId(Store.Member m, String accountId) {
        Map<String, Integer> ids = dress(m).prettyIds;
        if (accountId == null || !ids.containsKey(accountId)) throw new Store.ApiError(1013, "pretty id not owned");
        boolean on = ids.get(accountId) != 1;
        ids.replaceAll((k, v) -> 0);
        if (on) ids.put(accountId, 1);
        if (on) m.base.addProperty("beautifulAccountId", accountId); else m.base.remove("beautifulAccountId");
    }

    // ---------- income and withdrawal ----------
    JsonObject withdrawInfo(Store.Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("authorizationStatus", 1);
        o.addProperty("balance", m.star);
        o.addProperty("balanceCharm", m.star);
        o.addProperty("withdrawRP", m.star);
        o.addProperty("realNameStatus", m.base.get("realNameStatus").getAsInt());
        o.addProperty("withdrawCheckAmount", WITHDRAW_MIN);
        o.addProperty("selfBalance", String.valueOf(m.star));
        o.addProperty("weekBalance", String.valueOf(m.star));
        o.addProperty("balance2RMBRate", 1);
        o.addProperty("withdrawMinRMB", String.valueOf(WITHDRAW_MIN));
        o.addProperty("exchangeMinMoatBean", String.valueOf((long) WITHDRAW_MIN));
        o.addProperty("exchangeMaxMoatBean", "100000");
        o.addProperty("withdrawExample", "1000");
        o.addProperty("withdrawTax", "0%");
        o.add("withdrawGrade", new JsonArray());
        JsonArray payTypes = new JsonArray();
        JsonObject bank = new JsonObject();
        bank.addProperty("name", "Bank transfer");
        bank.addProperty("icon", store.res("pay/bank"));
        bank.addProperty("network", BANK);
        bank.add("requestParams", new JsonArray());
        payTypes.add(bank);
        o.add("payTypes", payTypes);
        JsonArray goods = new JsonArray();
        for (long amount : new long[]{100, 500, 1000}) {
            JsonObject g = new JsonObject();
            g.addProperty("id", "w" + amount);
            g.addProperty("amount", amount);
            g.addProperty("goldNum", amount);
            g.addProperty("title", amount + " income");
            goods.add(g);
        }
        o.add("goodsList", goods);
        return o;
    }

    JsonArray banks() {
        JsonArray out = new JsonArray();
        for (String[] b : new String[][]{{"BCA", "014"}, {"BNI", "009"}}) {
            JsonObject o = new JsonObject();
            o.addProperty("toBankFlag", b[0]);
            o.addProperty("toBankCode", b[1]);
            out.add(o);
        }
        return out;
    }

    private static final Map<Long, JsonObject> withdrawals = new HashMap<>(); // member -> its last withdrawal request

    /** The member's last accepted withdrawal request (what the payout goes by), or null. */
    public static synchronized JsonObject lastWithdrawal(long memberId) { return withdrawals.get(memberId); }

    private void takeIncome(Store.Member m, double amount, JsonObject p) {
        if (amount < WITHDRAW_MIN) throw new Store.ApiError(1014, "the least you can withdraw is " + (long) WITHDRAW_MIN);
        if (amount > m.star) throw new Store.ApiError(1015, "not enough income");
        if (BANK.equals(Store.str(p, "network")) && (Store.str(p, "toCardNumber") == null || Store.str(p, "toCardNumber").isBlank()))
            throw new Store.ApiError(1016, "card number required");
        m.star -= amount;
        synchronized (Mine2Api.class) { withdrawals.put(m.id, p.deepCopy()); }
    }

    void withdraw(Store.Member m, JsonObject p) {
        String charm = Store.str(p, "charm");
        takeIncome(m, charm == null ? 0 : Double.parseDouble(charm), p);
    }

    void withdrawProduct(Store.Member m, JsonObject p) {
        String id = Store.str(p, "withdrawProductId");
        if (id == null || !id.matches("w\\d+")) throw new Store.ApiError(1017, "choose an amount");
        takeIncome(m, Double.parseDouble(id.substring(1)), p);
    }
}
