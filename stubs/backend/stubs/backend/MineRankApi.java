// Stand-in for the app's backend server, the ranks of a member's profile and of "my ranks": the lucky
// contribution rank (who sent the member the most lucky gifts today, this month, this year, a page at
// a time) and the guard rank (the members guarding an anchor, by what they gave the anchor). Both are
// computed from the gifts GiftApi keeps; the guards are Mine2Api's.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.*;

final class MineRankApi {
    /** Rows a page of pribevo/live/room/rank/lucky/list. */
    private static final int PAGE_SIZE = 20;
    /** The gift type of a lucky gift (GiftType.ROOM_LUCKY). */
    private static final int LUCKY = 22;

    private MineRankApi() {}

    static void register(BackendServer s) {
        s.get("pribevo/live/room/rank/lucky/list", r -> lucky(s.store, Store.str(r.p(), "anchorMemberId"),
                Store.num(r.p(), "type"), r.p().has("page") ? Math.max(1, Store.num(r.p(), "page")) : 1));
    }

    /** One page of the senders of lucky gifts to the member in the period (1 today, 2 this month, 3 this year), most first. */
    static JsonArray lucky(Store store, String memberId, int period, int page) {
        long to = memberId == null || memberId.isBlank() ? 0 : Long.parseLong(memberId.trim());
        GiftApi gifts = GiftApi.of(store);
        Map<Long, Double> bySender = new HashMap<>();
        for (GiftApi.Sent s : gifts.sent)
            if (s.receiverId() == to && RoomRewardsApi.inPeriod(s.time(), period) && gifts.gift(s.giftId()).get("type").getAsInt() == LUCKY)
                bySender.merge(s.senderId(), s.value(), Double::sum);
        return ranked(store, bySender, (page - 1) * PAGE_SIZE, page * PAGE_SIZE);
    }

    /** The CharmContributionBean of type 4: the anchor's guards now, by the value of the gifts each sent the anchor. */
    static JsonObject guards(Store store, long anchor) {
        Map<Long, Double> byGuard = new HashMap<>();
        long now = System.currentTimeMillis();
        synchronized (Mine2Api.class) {
            for (Map.Entry<Long, List<long[]>> e : Mine2Api.guards.entrySet())
                for (long[] g : e.getValue()) if (g[0] == anchor && g[2] >= now) byGuard.put(e.getKey(), 0.0);
        }
        for (GiftApi.Sent s : GiftApi.of(store).sent)
            if (s.receiverId() == anchor && byGuard.containsKey(s.senderId())) byGuard.merge(s.senderId(), s.value(), Double::sum);
        JsonObject bean = new JsonObject();
        bean.addProperty("type", 4);
        bean.add("top", ranked(store, byGuard, 0, byGuard.size()));
        return bean;
    }

    private static JsonArray ranked(Store store, Map<Long, Double> scores, int from, int to) {
        List<Map.Entry<Long, Double>> list = new ArrayList<>(scores.entrySet());
        list.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(to, list.size()); i++) {
            Store.Member m = store.members.get(list.get(i).getKey());
            if (m != null) out.add(RoomRewardsApi.topEntry(store, m, list.get(i).getValue()));
        }
        return out;
    }
}
