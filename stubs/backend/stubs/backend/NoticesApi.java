// Stand-in for the app's backend server, the room notices part: a lucky gift for nobles in the gift
// configuration. The gift panel locks it for members below its nobility level (levelLimitsNew); its
// notice tells who may send it (descriptionNew) and the most one send can win (luckyMaxTimes, the top
// multiple of GiftApi's lucky odds). And a guard bought for an anchor outside the app, as the guard dialog buys one.
package stubs.backend;

import com.google.gson.JsonObject;

public final class NoticesApi {
    private NoticesApi() {}

    static void register(BackendServer s) {
        JsonObject g = new JsonObject();
        g.addProperty("giftId", 6);
        g.addProperty("name", "Lucky Star");
        g.addProperty("icon", s.store.res("gift/6"));
        g.addProperty("gold", 100.0);
        g.addProperty("type", 22);
        g.addProperty("levelLimitsNew", 1);
        g.addProperty("descriptionNew", "Nobles of level 1 and above can send the Lucky Star");
        g.addProperty("luckyMaxTimes", 1000);
        s.store.config.getAsJsonArray("gift_config").add(g);
    }

    /** A member guards an anchor for the type's days, as the guard dialog's Confirm does (the tests' stand-in for another viewer's purchase). */
    public static void guard(long memberId, long anchorId, int type) {
        Store store = BackendServer.running().store;
        synchronized (store) { RoomRewardsApi.guard(store, store.members.get(memberId), String.valueOf(anchorId), type); }
    }
}
