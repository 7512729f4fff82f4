// Stand-in for the app's backend server: the rooms an audience member swipes through without leaving the room
// screen. pribevo/live/recommend_for_entry: the rooms offered on entering a room, which the room screen pages after
// it (the live rooms but that one, hottest first, as Home lists them). pribevo/live/recommend_for_slide: the live
// rooms before and after a room in that order, for the switch when the room swiped to is no longer live.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class RoomSwipeApi {
    private RoomSwipeApi() {}

    static void register(BackendServer s) {
        Store store = s.store;
        s.get("pribevo/live/recommend_for_entry", r -> {
            String id = Store.str(r.p(), "roomId");
            JsonArray out = new JsonArray();
            for (Store.Room room : ordered(store)) if (room.live && !room.roomId.equals(id)) out.add(item(store, room));
            return out;
        });
        s.get("pribevo/live/recommend_for_slide", r -> {
            String id = Store.str(r.p(), "roomId");
            List<Store.Room> all = ordered(store);
            int at = 0;
            while (at < all.size() && !all.get(at).roomId.equals(id)) at++;
            JsonArray pre = new JsonArray(), next = new JsonArray();
            for (int i = at - 1; i >= 0; i--) if (all.get(i).live) pre.add(item(store, all.get(i)));
            for (int i = at + 1; i < all.size(); i++) if (all.get(i).live) next.add(item(store, all.get(i)));
            JsonObject o = new JsonObject();
            o.add("roomListPre", pre);
            o.add("roomListNext", next);
            return o;
        });
    }

    /** All rooms, hottest first. */
    private static List<Store.Room> ordered(Store store) {
        List<Store.Room> all = new ArrayList<>(store.rooms);
        all.sort(Comparator.comparingLong((Store.Room room) -> -room.hotNum));
        return all;
    }

    /** A live room as a list item (OpenLiveStreamRES, RoomListBean). */
    private static JsonObject item(Store store, Store.Room room) {
        JsonObject o = store.roomItem(room);
        o.addProperty("roomType", room.roomType);
        o.addProperty("status", 1);
        return o;
    }
}
