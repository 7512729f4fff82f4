// Stand-in for the app's backend server: the year-monster event (ROOM-34). The event's schedule sends a
// monster into a room; every gift sent in that room takes its value off the monster's health, and at no
// health left it dies and the room has none. Each change is told to the room as its
// "liveRoomYearMonsterInvadeData" variable (a chat-room queue entry, read by whoever enters): status 1 as
// the monster arrives, 0 while it is fought.
package stubs.backend;

import com.google.gson.JsonObject;
import com.netease.nimlib.standin.NimCore;
import java.util.HashMap;
import java.util.Map;

public final class RoomWidgetsApi {
    private static final class Monster {
        final int level, health, weak;
        final long anchorId;
        int left;

        Monster(int level, int health, int weak, long anchorId) {
            this.level = level;
            this.health = health;
            this.weak = weak;
            this.anchorId = anchorId;
            this.left = health;
        }
    }

    private static final Map<String, Monster> monsters = new HashMap<>(); // room id -> its monster

    private RoomWidgetsApi() {}

    static void register(BackendServer s) {
        synchronized (s.store) { monsters.clear(); } // a new server starts with no monster about
    }

    /** The event's schedule: a monster of [level] with [health] invades the room, weak at [weak] health or less. */
    public static void invade(String roomId, int level, int health, int weak) {
        Store store = BackendServer.running().store;
        synchronized (store) {
            long anchorId = store.rooms.stream().filter(r -> r.roomId.equals(roomId)).findFirst().orElseThrow().anchorId;
            Monster m = new Monster(level, health, weak, anchorId);
            monsters.put(roomId, m);
            tell(roomId, m, 1);
        }
    }

    /** A gift worth [value] coins was sent in the room: it hits the room's monster, if there is one. */
    static void giftSent(String roomId, double value) {
        Monster m = monsters.get(roomId);
        if (m == null) return;
        m.left = Math.max(0, m.left - (int) Math.ceil(value));
        if (m.left == 0) monsters.remove(roomId);
        tell(roomId, m, 0);
    }

    private static void tell(String roomId, Monster m, int status) {
        JsonObject o = new JsonObject();
        o.addProperty("monsterLevel", m.level);
        o.addProperty("monsterLeftValue", m.left);
        o.addProperty("monsterInitValue", m.health);
        o.addProperty("monsterWeakValue", m.weak);
        o.addProperty("anchorId", m.anchorId);
        o.addProperty("status", status);
        NimCore.get().chatRooms().offerQueue(roomId, "liveRoomYearMonsterInvadeData", o.toString());
    }
}
