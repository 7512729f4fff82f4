// Stand-in for the app's backend server, in-room rewards and ranks: the charm contribution ranks of an
// anchor (who sent the anchor the most, today, this month, this year), computed from the gifts sent
// (GiftApi); and the global ranks of anchors (by gifts received) and of the rich (by gifts sent).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.*;

final class RoomRewardsApi {
    /** Rank periods of pribevo/live/room/rank/list: 1 = today, 2 = this month, 3 = this year. */
    private static final int[] PERIODS = {1, 2, 3};

    static void register(BackendServer s) {
        s.get("pribevo/live/room/rank/list", r -> charmRanks(s.store, s.me(r), Store.str(r.p(), "anchorMemberId")));
        s.get("pribevo/trade/rank/getList", r -> globalRank(s.store, s.me(r), Store.num(r.p(), "type")));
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
                top.add(topEntry(m, ranked.get(i).getValue()));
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
            r.addProperty("rankStatus", 1);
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
        o.addProperty("rankStatus", 1);
        o.addProperty("anchorType", me.base.get("userType").getAsInt());
        return o;
    }

    static JsonObject topEntry(Store.Member m, double charm) {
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
        o.addProperty("rankStatus", 1);
        return o;
    }
}
