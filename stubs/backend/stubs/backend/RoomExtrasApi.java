// Stand-in for the app's backend server: what an anchor adds to a room. The background music catalogue
// of the voice rooms and each member's favourites (chatroom/music/list, music/favorite/list,
// music/favorite/operate); the text stickers an anchor places on their live room (stickerList,
// updateMemberSticker, deleteMemberSticker), kept per room and told to the room as its "memberSticker"
// variable; the room settings the anchor or an admin edits (chatroom/edit: name and notice), told to the
// room as its "roomInfo" variable. Room variables are chat-room queue entries, read by whoever enters.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.standin.NimCore;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class RoomExtrasApi {
    // The music catalogue: id, name, singer.
    private static final Object[][] MUSIC = {{1, "Moonlight Walk", "Aria"}, {2, "Summer Rain", "Leo"}, {3, "City Lights", "Mira"}};
    // The stickers an anchor may place: id, name.
    private static final Object[][] STICKERS = {{1, "Heart"}, {2, "Star"}, {3, "Cloud"}};

    private final Store store;
    private final RoomApi rooms;
    private final Map<Long, Set<Integer>> favourites = new HashMap<>();

    private RoomExtrasApi(Store store, RoomApi rooms) { this.store = store; this.rooms = rooms; }

    static void register(BackendServer s, RoomApi rooms) {
        RoomExtrasApi x = new RoomExtrasApi(s.store, rooms);
        s.post("pribevo/live/chatroom/music/list", r -> x.music(s.me(r), false));
        s.post("pribevo/live/chatroom/music/favorite/list", r -> x.music(s.me(r), true));
        s.post("pribevo/live/chatroom/music/favorite/operate", r -> x.favourite(s.me(r), r.p()));
        s.get("pribevo/live/stickerList", r -> x.stickers());
        s.post("pribevo/live/updateMemberSticker", r -> x.placeSticker(s.me(r), r.p()));
        s.post("pribevo/live/deleteMemberSticker", r -> x.deleteSticker(s.me(r)));
        s.post("pribevo/live/chatroom/edit", r -> x.edit(s.me(r), r.p()));
    }

    /** The catalogue (MusicRES), or only the member's favourites. */
    JsonArray music(Store.Member me, boolean favouritesOnly) {
        Set<Integer> mine = favourites.getOrDefault(me.id, Set.of());
        JsonArray out = new JsonArray();
        for (Object[] m : MUSIC) {
            int id = (Integer) m[0];
            if (favouritesOnly && !mine.contains(id)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("musicName", (String) m[1]);
            o.addProperty("singer", (String) m[2]);
            o.addProperty("musicIcon", store.res("music/" + id));
            o.addProperty("musicUrl", store.res("music/" + id).replace(".png", ".mp3"));
            o.addProperty("vip", false);
            o.addProperty("price", 0);
            o.addProperty("favorite", mine.contains(id) ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    /** favorite 1 adds the song to the member's favourites, 0 takes it out. */
    JsonElement favourite(Store.Member me, JsonObject p) {
        int id = Store.num(p, "id");
        boolean known = false;
        for (Object[] m : MUSIC) known |= (Integer) m[0] == id;
        if (!known) throw new Store.ApiError(1005, "no such song");
        Set<Integer> mine = favourites.computeIfAbsent(me.id, k -> new LinkedHashSet<>());
        if (Store.num(p, "favorite") == 1) mine.add(id); else mine.remove(id);
        return new Gson().toJsonTree(true);
    }

    JsonArray stickers() {
        JsonArray out = new JsonArray();
        for (Object[] s : STICKERS) {
            JsonObject o = new JsonObject();
            o.addProperty("id", (Integer) s[0]);
            o.addProperty("stickerName", (String) s[1]);
            o.addProperty("stickerUrl", store.res("sticker/" + s[0]));
            o.addProperty("needVip", false);
            out.add(o);
        }
        return out;
    }

    /** The anchor's live room: stickers go on it. */
    private Store.Room liveRoom(Store.Member me) {
        return store.rooms.stream().filter(r -> r.anchorId == me.id && r.live).findFirst()
                .orElseThrow(() -> new Store.ApiError(1102, "room is not live"));
    }

    /** Places (or replaces) the anchor's sticker: a known sticker with its text, at ratios of the stream's size. */
    JsonElement placeSticker(Store.Member me, JsonObject p) {
        Store.Room room = liveRoom(me);
        int id = Store.num(p, "stickerId");
        String text = Store.str(p, "stickerTxt");
        if (text == null || text.isBlank()) throw new Store.ApiError(1005, "the sticker needs a text");
        String name = null;
        for (Object[] s : STICKERS) if ((Integer) s[0] == id) name = (String) s[1];
        if (name == null) throw new Store.ApiError(1005, "no such sticker");
        JsonObject o = new JsonObject();
        o.addProperty("stickerId", id);
        o.addProperty("stickerX", Math.max(0, Math.min(1, p.get("stickerX").getAsFloat())));
        o.addProperty("stickerY", Math.max(0, Math.min(1, p.get("stickerY").getAsFloat())));
        o.addProperty("stickerTxt", text.trim());
        o.addProperty("memberId", String.valueOf(me.id));
        o.addProperty("stickerUrl", store.res("sticker/" + id));
        NimCore.get().chatRooms().offerQueue(room.roomId, "memberSticker", o.toString());
        return new Gson().toJsonTree(true);
    }

    /** Takes the anchor's sticker off their room. */
    JsonElement deleteSticker(Store.Member me) {
        NimCore.get().chatRooms().offerQueue(liveRoom(me).roomId, "memberSticker", "");
        return new Gson().toJsonTree(true);
    }

    /** The anchor or an admin renames the room and sets its notice. */
    JsonElement edit(Store.Member me, JsonObject p) {
        String roomId = Store.str(p, "chatRoomId");
        if (!rooms.manages(me, roomId)) throw new Store.ApiError(1005, "only the anchor or an admin may do this");
        String name = Store.str(p, "roomName"), notice = Store.str(p, "remark");
        if (name == null || name.isBlank() || notice == null || notice.isBlank()) throw new Store.ApiError(1005, "the room needs a name and a notice");
        Store.Room room = store.rooms.stream().filter(r -> r.roomId.equals(roomId)).findFirst().orElseThrow();
        room.name = name.trim();
        JsonObject info = new JsonObject();
        info.addProperty("roomInfoName", room.name);
        info.addProperty("roomInfoRemark", notice.trim());
        NimCore.get().chatRooms().offerQueue(roomId, "roomInfo", info.toString());
        return new Gson().toJsonTree(true);
    }
}
