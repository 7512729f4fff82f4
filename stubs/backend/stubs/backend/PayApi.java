// Stand-in for the backend's trade endpoints (pay part): the recharge goods, the Google Play purchase
// check that credits the coin balance (Store.Member.gold), the payment jump type, buying goods, the
// first-recharge pack, the payment list and the recharge-card config. Goods orders stay unpaid until the
// pay provider (PayProvider, a test's own call) settles one. The goods are set up as products
// of the Play Store stand-in too, as they would be in the store's console.
package stubs.backend;

import com.android.billingclient.standin.PlayStore;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PayApi {
    // Recharge goods: Play product id, coins, formatted price, activity id of a discount ("" = none).
    static final Object[][] GOODS = {{"coins_100", 100, "Rp 15.000", ""}, {"coins_500", 500, "Rp 75.000", ""},
            {"coins_1200", 1200, "Rp 150.000", "fast1"}};
    static final Map<Long, LocalDate> lastRecharge = new HashMap<>(); // member -> day of its last recharge
    private final Set<String> creditedOrders = new HashSet<>();
    private static PayApi current; // the running server's
    private final Store store;

    private PayApi(Store store) { this.store = store; }

    /** The operator's switch: recharges go to the web pay page (jumpType 2) instead of the wallet page. */
    public static boolean webPayPage = false;

    static void register(BackendServer s) {
        lastRecharge.clear(); // a new server starts with no history
        webPayPage = false;
        PayApi api = new PayApi(s.store);
        current = api;
        for (Object[] g : GOODS) PlayStore.addProduct((String) g[0], (String) g[2]);
        s.get("pribevo/trade/recharge/info", r -> api.rechargeInfo(s.me(r)));
        s.post("trade/callback/google", r -> api.googleCallback(s.me(r), r.p()));
        s.get("pribevo/trade/recharge/getJumpType", r -> { s.me(r); JsonObject o = new JsonObject(); o.addProperty("jumpType", webPayPage ? 2 : 1); return o; });
        s.post("pribevo/trade/goods/buy", r -> api.buy(s.me(r), r.p()));
        s.get("pribevo/trade/new/user/first_recharge_pack_new", r -> api.firstRechargePack(s.me(r)));
        s.get("pribevo/trade/payment/list", r -> api.paymentList(s.me(r)));
        s.post("trade/recharge/order/config", r -> api.rechargeCards());
    }

    // First-recharge packs (only while the member has never recharged): goods id, title, coins, price, rewards.
    static final Object[][] PACKS = {{"first_pack_1", "Starter pack", 150, "Rp 15.000", "150 coins,Silver frame 7 days"},
            {"first_pack_2", "Big starter pack", 600, "Rp 45.000", "600 coins,Gold frame 7 days,Blue card 7 days"}};
    private static final int MAX_UNPAID_ORDERS = 5;
    private final List<JsonObject> orders = new ArrayList<>();

    private boolean everRecharged(Store.Member m) {
        return lastRecharge.containsKey(m.id) || orders.stream().anyMatch(o -> o.get("memberId").getAsLong() == m.id && o.get("paid").getAsBoolean());
    }

    /** Places an order for goods or a first-recharge pack, paid outside the app (payChannel 1 Alipay, 2 WeChat, 4 web); CommonPayBean. */
    JsonObject buy(Store.Member m, JsonObject p) {
        String goodsId = Store.str(p, "goodsId");
        Object[] goods = null;
        for (Object[] g : GOODS) if (g[0].equals(goodsId)) goods = new Object[]{g[0], g[1] + " coins", g[1], g[2]};
        for (Object[] k : PACKS) if (k[0].equals(goodsId)) goods = new Object[]{k[0], k[1], k[2], k[3]};
        if (goods == null) throw new Store.ApiError(1018, "goods not found");
        JsonObject common = store.config.getAsJsonObject("common_config");
        if (common.get("real_name_switch").getAsInt() == 1 && m.base.get("realNameStatus").getAsInt() != 1)
            throw new Store.ApiError(170001, "Please verify your real name before you pay");
        if (orders.stream().filter(o -> o.get("memberId").getAsLong() == m.id && !o.get("paid").getAsBoolean()).count() >= MAX_UNPAID_ORDERS)
            throw new Store.ApiError(170002, "Too many unpaid orders: payment is blocked for now");
        if (goodsId.startsWith("first_pack") && everRecharged(m))
            throw new Store.ApiError(170003, "The first-recharge offer is only for your first recharge");
        String orderId = "ORD" + (100000 + orders.size());
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("memberId", m.id);
        order.addProperty("goodsId", goodsId);
        order.addProperty("payChannel", Store.num(p, "payChannel"));
        order.addProperty("paid", false);
        orders.add(order);
        int channel = Store.num(p, "payChannel");
        JsonObject wechat = new JsonObject();
        wechat.addProperty("prepay_id", orderId);
        wechat.addProperty("nonceStr", orderId.toLowerCase());
        wechat.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wechat.addProperty("signType", "RSA");
        wechat.addProperty("paySign", "");
        JsonObject o = new JsonObject();
        o.addProperty("gold", (Integer) goods[2]);
        o.addProperty("name", channel == 2 ? "WeChat" : channel == 1 ? "Alipay" : "Web");
        o.addProperty("amount", (String) goods[3]);
        o.addProperty("payResponse", channel == 2 ? wechat.toString() : "https://pay.service.example/order/" + orderId);
        o.addProperty("orderId", orderId);
        return o;
    }

    /** Unpaid orders of the member, newest last (the orders that a payment provider would settle). */
    public static List<String> unpaidOrders(long memberId) {
        PayApi api = current;
        synchronized (api.store) {
            List<String> out = new ArrayList<>();
            for (JsonObject o : api.orders) if (o.get("memberId").getAsLong() == memberId && !o.get("paid").getAsBoolean()) out.add(o.get("goodsId").getAsString());
            return out;
        }
    }

    /** The member's unpaid order of goodsId (the newest), or null. */
    static String unpaidOrderId(long memberId, String goodsId) {
        PayApi api = current;
        synchronized (api.store) {
            String out = null;
            for (JsonObject o : api.orders) if (o.get("memberId").getAsLong() == memberId && !o.get("paid").getAsBoolean()
                    && o.get("goodsId").getAsString().equals(goodsId)) out = o.get("orderId").getAsString();
            return out;
        }
    }

    /** The pay provider's notice that an order is paid: the order is paid and its coins credited once; true the first time. */
    static boolean settle(String orderId) {
        PayApi api = current;
        synchronized (api.store) {
            for (JsonObject o : api.orders) {
                if (!o.get("orderId").getAsString().equals(orderId)) continue;
                if (o.get("paid").getAsBoolean()) return false;
                o.addProperty("paid", true);
                Store.Member m = api.store.members.get(o.get("memberId").getAsLong());
                String goodsId = o.get("goodsId").getAsString();
                for (Object[] g : GOODS) if (g[0].equals(goodsId)) m.gold += (Integer) g[1];
                for (Object[] k : PACKS) if (k[0].equals(goodsId)) m.gold += (Integer) k[2];
                lastRecharge.put(m.id, LocalDate.now());
                return true;
            }
            throw new IllegalArgumentException("no order " + orderId);
        }
    }

    JsonObject firstRechargePack(Store.Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("isFirstRecharge", !everRecharged(m));
        JsonArray packs = new JsonArray();
        for (Object[] k : PACKS) {
            JsonObject pack = new JsonObject();
            pack.addProperty("title", (String) k[1]);
            pack.addProperty("goodId", (String) k[0]);
            JsonArray rewards = new JsonArray();
            for (String r : ((String) k[4]).split(",")) {
                JsonObject reward = new JsonObject();
                reward.addProperty("desc", r);
                reward.addProperty("icon", store.res("reward/" + r.replace(' ', '_')));
                reward.addProperty("type", r.contains("coins") ? 1 : 2);
                rewards.add(reward);
            }
            pack.add("rewardList", rewards);
            packs.add(pack);
        }
        o.add("rechargePackList", packs);
        return o;
    }

    /** code 1: a fast pay way is open; 2: the first-recharge offer still applies. */
    JsonObject paymentList(Store.Member m) {
        JsonArray list = new JsonArray();
        JsonObject fast = new JsonObject();
        fast.addProperty("name", "Fast pay");
        fast.addProperty("code", 1);
        list.add(fast);
        if (!everRecharged(m)) {
            JsonObject first = new JsonObject();
            first.addProperty("name", "First recharge");
            first.addProperty("code", 2);
            list.add(first);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    JsonArray rechargeCards() {
        JsonArray out = new JsonArray();
        int sort = 0;
        for (Object[] g : GOODS) {
            JsonObject c = new JsonObject();
            c.addProperty("cardId", "card_" + g[0]);
            c.addProperty("name", g[1] + " coins card");
            c.addProperty("amount", (Integer) g[1]);
            c.addProperty("price", (Integer) g[1] * 150);
            c.addProperty("sort", sort++);
            out.add(c);
        }
        return out;
    }

    static JsonObject goods(Object[] g) {
        JsonObject o = new JsonObject();
        o.addProperty("goodsId", (String) g[0]);
        o.addProperty("name", g[1] + " coins");
        o.addProperty("description", "");
        o.addProperty("label", "");
        o.addProperty("category", 1);
        o.addProperty("goodsActivityId", (String) g[3]);
        o.addProperty("amount", (Integer) g[1]);
        o.addProperty("content", g[1] + " coins");
        o.addProperty("discount", 1);
        o.addProperty("additional", 0);
        o.addProperty("isSelected", false);
        o.addProperty("priceStr", (String) g[2]);
        return o;
    }

    JsonObject rechargeInfo(Store.Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("amount", String.valueOf(m.gold));
        JsonArray list = new JsonArray();
        for (Object[] g : GOODS) list.add(goods(g));
        o.add("goods", list);
        return o;
    }

    /** Checks each purchase with the store and credits its coins once per order; isSuccess if all were good. */
    JsonObject googleCallback(Store.Member m, JsonObject p) {
        boolean ok = p.has("list") && p.getAsJsonArray("list").size() > 0;
        double paid = 0;
        if (ok) for (JsonElement e : p.getAsJsonArray("list")) {
            String data = Store.str(e.getAsJsonObject(), "googleData"), sig = Store.str(e.getAsJsonObject(), "signature");
            if (data == null || sig == null || !PlayStore.verify(data, sig)) { ok = false; continue; }
            JsonObject purchase = JsonParser.parseString(data).getAsJsonObject();
            String order = purchase.get("orderId").getAsString(), product = purchase.get("productId").getAsString();
            if (!creditedOrders.add(order)) continue; // already credited: the app reports it again until consumed
            for (Object[] g : GOODS) if (g[0].equals(product)) { m.gold += (Integer) g[1]; paid += (Integer) g[1]; lastRecharge.put(m.id, LocalDate.now()); }
        }
        JsonObject o = new JsonObject();
        o.addProperty("isSuccess", ok);
        o.addProperty("paymentAmount", String.valueOf(paid));
        return o;
    }
}
