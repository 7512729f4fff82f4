// Stand-in for the app's backend server: the chat-room side of the rooms (who is in each room, its
// admins, muted and kicked members; voice rooms that members create) and the audience's room
// endpoints. Room state reaches the members in a room through the NIM chat-room stand-in, as the
// real server's does: room variables as queue entries (roomManagerList, gagMemberList, a voice room's
// roomInfo and setting (its background, one of the backgrounds it lists), every room's online count roomGuestNum, its
// anchor's charm, gift income and top three givers as gifts arrive) and notices
// as public-screen messages (custom type 1001, posted with NimChatRooms.postCustom) and scene
// messages (custom type 1000).
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.standin.NimCore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RoomApi {
    /** Code the app reads as "kicked out of this room" (EnterRoomErrorHandler). */
    static final int KICKED = 5107;
    /** Code the app reads as "balance too low" (BaseRoomViewModel.checkBarrage). */
    static final int NOT_ENOUGH = 10001;
    static final double BARRAGE_PRICE = 1;
    /** Scene type of the warning / mute pop-up (TalkRoomSceneDefine.WARN_FORBID_POP). */
    static final int WARN_FORBID_POP = 15000;
    private static final List<String> BANNED_WORDS = List.of("scam", "fraud");
    /** The voice rooms' backgrounds (chatroom/background/list): id, name; their pictures are the seed's placeholders. */
    private static final String[][] BACKGROUNDS = {{"1", "Starry night"}, {"2", "Sunset"}, {"3", "Ocean"}};

    static final class ChatRoom {
        final Set<Long> online = new LinkedHashSet<>(), managers = new LinkedHashSet<>(),
                gagged = new LinkedHashSet<>(), kicked = new LinkedHashSet<>();
    }

    private final Store store;
    private final Map<String, ChatRoom> chatRooms = new HashMap<>();
    private VoiceSeatApi seats;

    private RoomApi(Store store) { this.store = store; }

    static void register(BackendServer s) {
        RoomApi api = new RoomApi(s.store);
        api.seats = VoiceSeatApi.register(s, api);
        RoomExtrasApi.register(s, api);
        s.store.config.getAsJsonObject("common_config").addProperty("chat_room_welcome",
                "Welcome! Be kind in the room; rude or fraudulent words get you muted.");
        // entering a room joins its chat (and is refused while kicked out of it)
        s.post("pribevo/live/enterRoom", r -> { api.join(s.me(r), Store.str(r.p(), "roomId")); return s.store.enterRoom(s.me(r), r.p()); });
        s.get("pribevo/live/chatroom/join", r -> { api.join(s.me(r), Store.str(r.p(), "chatRoomId")); return new JsonObject(); });
        s.post("pribevo/live/chatroom/create", r -> api.create(s.me(r), r.p()));
        s.post("pribevo/live/chatroom/background/list", r -> { s.me(r); JsonArray a = new JsonArray(); for (String[] b : BACKGROUNDS) a.add(api.background(b[0])); return a; });
        s.post("pribevo/live/exitRoom", r -> api.exit(s.me(r), Store.str(r.p(), "roomId"), Store.num(r.p(), "roomType")));
        s.get("pribevo/member/shumei/textFilter", r -> new Gson().toJsonTree(clean(Store.str(r.p(), "content"))));
        s.get("pribevo/live/bul", r -> new Gson().toJsonTree(api.mayBarrage(s.me(r), Store.str(r.p(), "roomId"))));
        s.get("pribevo/live/getMemberEffectInfo", r -> RoomEffectsApi.worn(s.store, s.me(r)));
        s.post("pribevo/live/gagOrNotChatroomUser", r -> api.gag(s.me(r), r.p()));
        s.post("pribevo/live/kickoutOrNotRoomMember", r -> api.kick(s.me(r), r.p()));
        s.post("pribevo/live/saveRoomManager", r -> api.manager(s.me(r), r.p(), true));
        s.post("pribevo/live/deleteRoomManager", r -> api.manager(s.me(r), r.p(), false));
        s.get("pribevo/live/roomManagerList", r -> api.managerList(s.me(r)));
        s.post("pribevo/live/chatroom/members", r -> api.members(s.me(r), r.p()));
        s.post("pribevo/live/roomMemberList", r -> api.members(s.me(r), r.p()));
    }

    Store.Room room(String roomId) {
        return store.rooms.stream().filter(x -> x.roomId.equals(roomId)).findFirst()
                .orElseThrow(() -> new Store.ApiError(1005, "room not found"));
    }

    ChatRoom chat(String roomId) { return chatRooms.computeIfAbsent(room(roomId).roomId, k -> new ChatRoom()); }

    /** The member enters the room's chat: refused while kicked out of it. The room is told its lucky bag. */
    void join(Store.Member me, String roomId) {
        ChatRoom c = chat(roomId);
        if (c.kicked.contains(me.id)) throw new Store.ApiError(KICKED, "you were removed from this room");
        if (c.online.add(me.id)) guestNum(roomId);
        AnchorApi.entered(store, room(roomId).roomId, me.id);
        RoomLuckyApi.of(store).tell(room(roomId).anchorId);
    }

    /** A voice room of the member (one per member), live at once; answers its OpenLiveStreamRES. */
    JsonObject create(Store.Member me, JsonObject p) {
        String name = Store.str(p, "roomName");
        if (name == null || name.isBlank()) throw new Store.ApiError(1005, "the room needs a name");
        Store.Room r = store.rooms.stream().filter(x -> x.anchorId == me.id).findFirst().orElse(null);
        if (r == null) {
            r = new Store.Room(String.valueOf(600001 + store.rooms.size()), me.id, name, "ID", 0);
            store.rooms.add(r);
        }
        r.live = true;
        r.roomType = 2;
        r.name = name.trim();
        r.notice = Store.str(p, "remark");
        r.background = Store.str(p, "imageId");
        r.location = Store.str(p, "location");
        AnchorApi.opened(store, r, me);
        chat(r.roomId).online.add(me.id);
        seats.open(r.roomId);
        // the room's variables, read by whoever enters: its name and notice, its background, how many are in it
        JsonObject info = new JsonObject();
        info.addProperty("roomInfoName", r.name);
        info.addProperty("roomInfoRemark", r.notice == null ? "" : r.notice);
        NimCore.get().chatRooms().offerQueue(r.roomId, "roomInfo", info.toString());
        if (r.background != null) NimCore.get().chatRooms().offerQueue(r.roomId, "setting", background(r.background).toString());
        guestNum(r.roomId);
        JsonObject q = new JsonObject();
        q.addProperty("roomId", r.roomId);
        q.addProperty("roomType", 2);
        JsonObject o = store.enterRoom(me, q);
        o.addProperty("roomName", name);
        o.addProperty("rtmpPublishUrl", "rtmp://127.0.0.1/live/" + r.roomId);
        return o;
    }

    /** A background (RoomBgInfoRES) by its id: its name from the list, its picture the placeholder at res/background/<id>. */
    private JsonObject background(String id) {
        JsonObject bg = new JsonObject();
        bg.addProperty("id", id);
        for (String[] b : BACKGROUNDS) if (b[0].equals(id)) bg.addProperty("backgroundName", b[1]);
        bg.addProperty("backgroundPic", store.res("background/" + id));
        bg.addProperty("vip", 0);
        bg.addProperty("price", "0");
        bg.addProperty("isSelected", false);
        return bg;
    }

    /** Tells the room how many are in it (its "roomGuestNum" variable). */
    private void guestNum(String roomId) {
        NimCore.get().chatRooms().offerQueue(roomId, "roomGuestNum", String.valueOf(chat(roomId).online.size()));
    }

    /**
     * A gift was sent in the room: tells it, from the gifts sent there, its anchor's charm (the gifts to the
     * anchor) and gift income (all its gifts, those to guests on its seats too) as "anchorCharm" and
     * "anchorIncome", and its top three givers by value (RoomTopListRES, type 3: all time) as "roomTop3Guest".
     */
    static void giftSent(Store store, String roomId) {
        long anchorId = store.rooms.stream().filter(r -> r.roomId.equals(roomId)).mapToLong(r -> r.anchorId).findFirst().orElse(0);
        double charm = 0, income = 0;
        Map<Long, Double> given = new LinkedHashMap<>();
        for (GiftApi.Sent s : GiftApi.of(store).sent) {
            if (!s.roomId().equals(roomId)) continue;
            income += s.value();
            if (s.receiverId() == anchorId) charm += s.value();
            given.merge(s.senderId(), s.value(), Double::sum);
        }
        JsonArray top = new JsonArray();
        given.entrySet().stream().sorted(Map.Entry.<Long, Double>comparingByValue().reversed()).limit(3).forEach(e -> {
            JsonObject o = new JsonObject();
            o.addProperty("memberId", String.valueOf(e.getKey()));
            o.addProperty("icon", store.members.get(e.getKey()).base.get("icon").getAsString());
            o.addProperty("type", 3);
            o.addProperty("rank", top.size() + 1);
            top.add(o);
        });
        NimCore.get().chatRooms().offerQueue(roomId, "anchorCharm", String.valueOf(charm));
        NimCore.get().chatRooms().offerQueue(roomId, "anchorIncome", String.valueOf(income));
        NimCore.get().chatRooms().offerQueue(roomId, "roomTop3Guest", top.toString());
    }

    /** Leaves the room; answers other live rooms of its type (the end page lists them as such) to go on to (ExitRoomRecommendRES). */
    JsonArray exit(Store.Member me, String roomId, int roomType) {
        if (chat(roomId).online.remove(me.id)) guestNum(roomId);
        seats.leave(roomId, me.id);
        JsonArray out = new JsonArray();
        for (Store.Room r : store.rooms) {
            if (!r.live || r.roomId.equals(roomId) || r.roomType != roomType) continue;
            Store.Member a = store.members.get(r.anchorId);
            JsonObject o = new JsonObject();
            o.addProperty("id", Long.parseLong(r.roomId));
            o.addProperty("roomIdStr", r.roomId);
            o.addProperty("chatRoomId", r.roomId);
            o.addProperty("roomName", r.name);
            o.addProperty("memberId", String.valueOf(a.id));
            o.addProperty("nick", a.base.get("nick").getAsString());
            o.addProperty("icon", store.cover(r));
            o.addProperty("dataType", 1);
            o.addProperty("memberType", 1);
            o.addProperty("roomType", r.roomType);
            out.add(o);
        }
        return out;
    }

    static boolean clean(String text) {
        String t = text == null ? "" : text.toLowerCase();
        return BANNED_WORDS.stream().noneMatch(t::contains);
    }

    /** A paid barrage costs one coin: code 10001 when the balance is short, false while muted. */
    boolean mayBarrage(Store.Member me, String roomId) {
        if (chat(roomId).gagged.contains(me.id)) return false;
        if (me.gold < BARRAGE_PRICE) throw new Store.ApiError(NOT_ENOUGH, "not enough coins");
        me.gold -= BARRAGE_PRICE;
        return true;
    }

    /** The anchor of the room, or one of its admins, may act on its members. */
    private void mayManage(Store.Member me, Store.Room r) {
        if (me.id != r.anchorId && !chat(r.roomId).managers.contains(me.id))
            throw new Store.ApiError(1005, "only the anchor or an admin may do this");
    }

    /** Whether the member is the room's anchor or one of its admins. */
    boolean manages(Store.Member me, String roomId) {
        Store.Room r = room(roomId);
        return me.id == r.anchorId || chat(r.roomId).managers.contains(me.id);
    }

    private Store.Member member(JsonObject p, String key) {
        String id = Store.str(p, key);
        Store.Member m = id == null ? null : store.members.get(Long.parseLong(id));
        if (m == null) throw new Store.ApiError(1005, "no such member");
        return m;
    }

    JsonElement gag(Store.Member me, JsonObject p) {
        Store.Room r = room(Store.str(p, "roomId"));
        mayManage(me, r);
        Store.Member m = member(p, "memberId");
        ChatRoom c = chat(r.roomId);
        boolean on = p.has("gagOrNot") && p.get("gagOrNot").getAsBoolean();
        if (on ? c.gagged.add(m.id) : c.gagged.remove(m.id)) {
            publish(r.roomId, "gagMemberList", c.gagged);
            notice(r.roomId, nick(m) + (on ? " was muted by " : " may speak again, allowed by ") + nick(me));
            // the muted member is told in a pop-up: a scene message (WARN_FORBID_POP) for that member
            if (on) {
                JsonObject warn = new JsonObject();
                warn.addProperty("title", "You were muted");
                warn.addProperty("message", nick(me) + " muted you in this room");
                warn.addProperty("type", 2);
                warn.addProperty("memberId", m.id);
                scene(r.roomId, WARN_FORBID_POP, warn.toString());
            }
        }
        return new Gson().toJsonTree(true);
    }

    JsonElement kick(Store.Member me, JsonObject p) {
        Store.Room r = room(Store.str(p, "roomId"));
        mayManage(me, r);
        Store.Member m = member(p, "memberId");
        if (m.id == r.anchorId) throw new Store.ApiError(1005, "the anchor cannot be removed");
        ChatRoom c = chat(r.roomId);
        if (c.online.remove(m.id)) guestNum(r.roomId);
        c.kicked.add(m.id);
        seats.leave(r.roomId, m.id);
        notice(r.roomId, nick(m) + " was removed from the room by " + nick(me));
        return new Gson().toJsonTree(true);
    }

    /** Only the anchor names or removes the room's admins. */
    JsonElement manager(Store.Member me, JsonObject p, boolean add) {
        Store.Room r = store.rooms.stream().filter(x -> x.anchorId == me.id).findFirst()
                .orElseThrow(() -> new Store.ApiError(1005, "only the anchor may change admins"));
        Store.Member m = member(p, "manageMemberId");
        ChatRoom c = chat(r.roomId);
        if (add ? c.managers.add(m.id) : c.managers.remove(m.id)) {
            publish(r.roomId, "roomManagerList", c.managers);
            notice(r.roomId, nick(m) + (add ? " is now an admin of the room" : " is no longer an admin of the room"));
        }
        return new Gson().toJsonTree(true);
    }

    /** The admins of the anchor's room (RoomUserInfoRES), in the order they were named. */
    JsonArray managerList(Store.Member me) {
        Store.Room r = store.rooms.stream().filter(x -> x.anchorId == me.id).findFirst()
                .orElseThrow(() -> new Store.ApiError(1005, "you have no room"));
        JsonArray list = new JsonArray();
        for (long id : chat(r.roomId).managers) list.add(userInfo(me, store.members.get(id), r.roomId));
        return list;
    }

    /** BasePagingBean of RoomUserInfoRES: the members in the room, the anchor first. */
    JsonObject members(Store.Member me, JsonObject p) {
        String roomId = Store.str(p, "roomId") != null ? Store.str(p, "roomId") : Store.str(p, "chatRoomId");
        Store.Room r = room(roomId);
        List<Long> ids = new java.util.ArrayList<>(chat(r.roomId).online);
        ids.remove(r.anchorId);
        ids.add(0, r.anchorId);
        JsonArray list = new JsonArray();
        for (long id : ids) {
            Store.Member m = store.members.get(id);
            if (m != null) list.add(userInfo(me, m, r.roomId));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", list.size());
        o.addProperty("pageSize", list.size());
        o.addProperty("pageNo", 1);
        o.add("data", list);
        o.add("list", list);
        return o;
    }

    /** RoomUserInfoRES of a member in [roomId], as [me] sees them: inRoomStatus 1 while on one of its seats, else 0. */
    JsonObject userInfo(Store.Member me, Store.Member m, String roomId) {
        JsonObject o = new JsonObject();
        o.addProperty("memberId", String.valueOf(m.id));
        o.add("userNo", m.base.get("userNo"));
        o.addProperty("nick", nick(m));
        o.addProperty("icon", store.res("avatar/" + m.id));
        o.addProperty("gender", m.base.has("gender") ? m.base.get("gender").getAsInt() : 0);
        o.addProperty("level", m.base.get("level").getAsInt());
        o.addProperty("inRoomStatus", seats.onSeat(roomId, m.id) ? 1 : 0);
        o.addProperty("followStatus", me.follows.contains(m.id) ? 1 : 0);
        return o;
    }

    private static String nick(Store.Member m) { return m.base.get("nick").getAsString(); }

    /** Sets a room variable: the chat room's queue entry, which members in the room are told of. */
    private static void publish(String roomId, String key, Set<Long> ids) {
        JsonArray a = new JsonArray();
        for (long id : ids) a.add(String.valueOf(id));
        NimCore.get().chatRooms().offerQueue(roomId, key, a.toString());
    }

    /** A room scene message (custom type 1000) whose extra is {sceneType, value}. */
    static void scene(String roomId, int sceneType, String value) {
        JsonObject extra = new JsonObject();
        extra.addProperty("sceneType", sceneType);
        extra.addProperty("value", value);
        NimCore.get().chatRooms().postCustom(roomId, null, 1000, "", extra.toString());
    }

    /** A system line on the room's public screen (public message itemType 1). */
    static void notice(String roomId, String text) {
        JsonObject msg = new JsonObject();
        msg.addProperty("content", text);
        msg.addProperty("contentColor", "#FFCC5F");
        JsonObject extra = new JsonObject();
        extra.addProperty("itemType", 1);
        NimCore.get().chatRooms().postCustom(roomId, null, 1001, msg.toString(), extra.toString());
    }
}
