// Stand-in for the app's backend server, the room effects part: a gift worth SPECIAL_GIFT_COINS or
// more, and a guard opened for an anchor, are announced in every live room (scene messages, custom
// type 1000, that the rooms run as marquees; the guard's over a plain SVGA background holding the
// guest's avatar; the anchor's own room also plays the guard animation, scene 12007), and each entrance effect carries the movie that a room plays
// when a member wearing it enters (served under res/anim/, as the gift effects are), with the
// entrant's name written into it.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class RoomEffectsApi {
    /** The scene of a gift announced in the rooms (TalkRoomSceneDefine.SPECIAL_GIFT). */
    static final int SPECIAL_GIFT = 10000;
    static final double SPECIAL_GIFT_COINS = 1000;
    /** The scene of a guard opened for an anchor (TalkRoomSceneDefine.GUARD). */
    static final int GUARD = 10004;
    /** The guard animation in the guarded anchor's room (TalkRoomSceneDefine.OPEN_GUARD_ANIMATION). */
    static final int OPEN_GUARD_ANIMATION = 12007;

    private RoomEffectsApi() {}

    /** Runs after Mine2Api, which lists the entrance effects. */
    static void register(BackendServer s) {
        for (JsonElement e : s.store.config.getAsJsonArray("enterroom_anim_type")) {
            JsonObject effect = e.getAsJsonObject();
            if (Store.str(effect, "url") == null || Store.str(effect, "url").isEmpty())
                effect.addProperty("url", s.url() + "res/anim/enter" + effect.get("effectId").getAsInt() + ".svga");
            JsonObject name = new JsonObject();
            name.addProperty("type", 1);
            name.addProperty("key", "name");
            name.addProperty("fullText", "#NAME# arrived");
            JsonArray text = new JsonArray();
            text.add(name);
            effect.add("text", text);
            effect.add("icon", new JsonArray());
        }
    }

    /** The entrance effect the member wears (an EnterRoomConfig), or one with id 0 when none. */
    static JsonObject worn(Store store, Store.Member me) {
        int id = me.base.has("effectId") ? me.base.get("effectId").getAsInt() : 0;
        for (JsonElement e : store.config.getAsJsonArray("enterroom_anim_type"))
            if (e.getAsJsonObject().get("effectId").getAsInt() == id) return e.getAsJsonObject();
        JsonObject none = new JsonObject();
        none.addProperty("effectId", 0);
        return none;
    }

    /** A gift was sent ([bean] is its GiftRoomSceneBean): one worth enough is announced in every live room. */
    static void giftSent(Store store, JsonObject bean, double value) {
        if (value < SPECIAL_GIFT_COINS) return;
        for (Store.Room r : store.rooms) if (r.live) RoomApi.scene(r.roomId, SPECIAL_GIFT, bean.toString());
    }

    /** [me] opened a guard of [type] for [anchor]: announced in every live room (a GuardRoomSceneBean). */
    static void guardOpened(Store store, Store.Member me, Store.Member anchor, int type) {
        JsonObject bean = new JsonObject();
        bean.addProperty("guestNick", me.base.get("nick").getAsString());
        bean.addProperty("guestIcon", me.base.get("icon").getAsString());
        bean.addProperty("anchorNick", anchor.base.get("nick").getAsString());
        bean.addProperty("anchorIcon", anchor.base.get("icon").getAsString());
        bean.addProperty("anchorGender", anchor.base.get("gender").getAsInt());
        bean.addProperty("guardType", type);
        JsonObject avatar = new JsonObject();
        avatar.addProperty("type", 1);
        avatar.addProperty("key", "avatar");
        JsonArray icons = new JsonArray();
        icons.add(avatar);
        JsonObject background = new JsonObject();
        background.addProperty("url", BackendServer.running().url() + "res/anim/guard" + type + ".svga");
        background.add("icon", icons);
        background.add("text", new JsonArray());
        bean.add("screenBackground", background);
        for (Store.Room r : store.rooms) if (r.live) RoomApi.scene(r.roomId, GUARD, bean.toString());
        for (Store.Room r : store.rooms) if (r.live && r.anchorId == anchor.id) RoomApi.scene(r.roomId, OPEN_GUARD_ANIMATION, bean.toString());
    }
}
