// Stand-in for the app's backend server: what a room's public screen and bottom bar read besides the chat
// itself. The room's activity banner (pribevo/live/bannerList with bannerType 1, showScene 3): the weekly-star
// activity, which ranks the live rooms' anchors by their income (Store.Member.star) and shows the room's anchor
// their place and points; the other banner places are Store's. The room shows its banner beside the lucky gifts it
// offers (the intercept gifts of gift_config, type 22: Store's Lucky Clover). The chat emojis
// (config emoji_chat_config_type), one of them for VIP members only and one with three result pictures drawn at random.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.List;

final class RoomBannerApi {
    private RoomBannerApi() {}

    static void register(BackendServer s) {
        Store store = s.store;
        JsonArray emojis = new JsonArray();
        emojis.add(emoji(store, 1, "Laugh", 0, 0));
        emojis.add(emoji(store, 2, "Dice", 0, 3));
        emojis.add(emoji(store, 3, "Crown", 1, 0));
        store.config.add("emoji_chat_config_type", emojis);
        s.post("pribevo/live/bannerList", r -> {
            JsonObject p = r.p();
            if (Store.num(p, "bannerType") != 1 || Store.num(p, "showScene") != 3) return store.banners(p);
            JsonArray out = new JsonArray();
            synchronized (store) { out.add(weeklyStar(store, p.has("anchorMemberId") ? p.get("anchorMemberId").getAsLong() : 0)); }
            return out;
        });
    }

    private static JsonObject emoji(Store store, int id, String name, int needVip, int results) {
        JsonObject e = new JsonObject();
        e.addProperty("emojiId", id);
        e.addProperty("emojiName", name);
        e.addProperty("emojiSign", store.res("emoji/" + id));
        e.addProperty("emojiSignStatic", store.res("emoji/" + id));
        e.addProperty("needVip", needVip);
        JsonArray texts = new JsonArray();
        for (int i = 1; i <= results; i++) texts.add(store.res("emoji/" + id + "-" + i));
        e.add("emojiText", texts);
        return e;
    }

    /** The weekly-star banner as the anchor [anchorId] sees it: their place among the live anchors by income. */
    private static JsonObject weeklyStar(Store store, long anchorId) {
        List<Store.Member> anchors = store.rooms.stream().filter(room -> room.live).map(room -> store.members.get(room.anchorId))
                .distinct().sorted(Comparator.comparingDouble((Store.Member m) -> -m.star).thenComparingLong(m -> m.id)).toList();
        Store.Member anchor = store.members.get(anchorId);
        JsonObject b = new JsonObject();
        b.addProperty("bannerType", 1);
        b.addProperty("showScene", 3);
        b.addProperty("activityId", 7);
        b.addProperty("activityIcon", store.res("banner/weekly-star"));
        b.addProperty("activityLink", store.url + "activity/weekly-star");
        b.addProperty("activityTitle", "Weekly star");
        b.addProperty("activityTitleRank", "Weekly star");
        b.addProperty("activityTitlePoint", "Points");
        b.addProperty("rank", anchors.contains(anchor) ? "No. " + (anchors.indexOf(anchor) + 1) : "Not ranked");
        b.addProperty("point", String.valueOf(anchor == null ? 0 : (long) anchor.star));
        b.addProperty("startTime", 0L);
        b.addProperty("endTime", 4102444800L);
        b.addProperty("orderNo", 1);
        b.addProperty("showType", 1);
        return b;
    }
}
