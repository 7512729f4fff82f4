// Stand-in for the app's backend server: the mic seats of the voice rooms (seats 1..8; seat 0 is the
// anchor's, which the app fills itself). Members apply for a seat and the anchor or an admin agrees
// (mic/apply, mic/check), the anchor, admins and a seated room owner take, lock and unlock seats (mic/toOn,
// mic/lock, mic/unlock), invite a member to a seat (mic/invite, answered with mic/on), mute a seated member's mic
// or take them off (mic/mute, mic/off), or make one the room's owner and undo it (revoke_or_grant, kept as
// the seat's micHost); a seated member moves (mic/change) or turns their own mic off and
// on (mic/mute). Each change reaches the room as its "mikeInfo" variable (a chat-room queue entry); an
// application reaches it as room scene 20002, an invite as 20001 and its answer as 20003. The seats' sound
// levels that the anchor's app reports (sound/waves) reach the room as its "roomSoundWaves" variable. The
// seat-manage dialog lists the members in the room on no seat (mic/off/list) and the waiting requests
// (mic/apply/list, emptied by mic/apply/clear).
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.standin.NimCore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class VoiceSeatApi {
    static final int SEATS = 8;
    /** Room scene the anchor's room shows as a request to speak (TalkRoomSceneDefine.ROOM_REQUEST_MIC). */
    static final int SCENE_REQUEST_MIC = 20002;
    /** Room scenes of an invite to a seat and of the invited member's answer (ROOM_INVITE_MIC, ROOM_APPROVE_INVITE_MIC). */
    static final int SCENE_INVITE_MIC = 20001, SCENE_INVITE_ANSWER = 20003;
    /** A seated member's micStatus: mic on, turned off by the member, muted by the anchor or an admin. */
    static final int MIC_ON = 1, MIC_OFF_BY_SELF = 0, MIC_MUTED = 2;

    static final class Seat { Long member; boolean locked; int micStatus = MIC_ON; boolean host; }
    /** A member's request for a seat (0 = any free seat), waiting for the anchor or an admin. */
    record Apply(long member, int position) {}

    private final Store store;
    private final RoomApi rooms;
    private final Map<String, Seat[]> seats = new HashMap<>();
    private final Map<String, Map<String, Apply>> applies = new HashMap<>();
    /** Invites to a seat waiting for the invited member's answer, by room and message id. */
    private final Map<String, Map<String, Long>> invites = new HashMap<>();
    private int nextMsgId = 1;

    private VoiceSeatApi(Store store, RoomApi rooms) { this.store = store; this.rooms = rooms; }

    static VoiceSeatApi register(BackendServer s, RoomApi rooms) {
        VoiceSeatApi v = new VoiceSeatApi(s.store, rooms);
        s.post("pribevo/live/chatroom/mic/apply", r -> v.apply(s.me(r), r.p()));
        s.post("pribevo/live/chatroom/mic/check", r -> v.check(s.me(r), r.p()));
        s.post("pribevo/live/chatroom/mic/toOn", r -> v.take(s.me(r), r.p()));
        s.post("pribevo/live/chatroom/mic/change", r -> v.change(s.me(r), r.p()));
        s.post("pribevo/live/chatroom/mic/lock", r -> v.lock(s.me(r), r.p(), true));
        s.post("pribevo/live/chatroom/mic/unlock", r -> v.lock(s.me(r), r.p(), false));
        s.post("pribevo/live/chatroom/mic/invite", r -> v.invite(s.me(r), r.p()));
        s.post("pribevo/live/chatroom/mic/on", r -> v.answer(s.me(r), r.p()));
        s.post("pribevo/live/chatroom/mic/mute", r -> v.mute(s.me(r), r.p()));
        s.post("pribevo/live/chatroom/mic/off", r -> v.off(s.me(r), r.p()));
        s.post("pribevo/live/chatroom/sound/waves", r -> v.waves(s.me(r), r.p()));
        s.get("pribevo/live/chatroom/revoke_or_grant", r -> v.host(s.me(r), r.p()));
        s.post("pribevo/live/chatroom/mic/off/list", r -> v.offList(s.me(r), r.p()));
        s.post("pribevo/live/chatroom/mic/apply/list", r -> v.applyList(s.me(r), r.p()));
        s.post("pribevo/live/chatroom/mic/apply/clear", r -> v.clear(s.me(r), r.p()));
        return v;
    }

    /** A voice room opens with all its seats free and unlocked. */
    void open(String roomId) {
        Seat[] all = new Seat[SEATS + 1];
        for (int i = 1; i <= SEATS; i++) all[i] = new Seat();
        seats.put(roomId, all);
        applies.remove(roomId);
        invites.remove(roomId);
        publish(roomId);
    }

    /** The member leaves the room, and so their seat. */
    void leave(String roomId, long memberId) {
        Seat[] all = seats.get(roomId);
        if (all != null && seatOf(all, memberId) > 0) {
            all[seatOf(all, memberId)].member = null;
            publish(roomId);
        }
    }

    /** Whether the member is on one of the room's seats. */
    boolean onSeat(String roomId, long memberId) {
        Seat[] all = seats.get(roomId);
        return all != null && seatOf(all, memberId) > 0;
    }

    private Seat[] seats(JsonObject p) {
        Seat[] all = seats.get(Store.str(p, "chatRoomId"));
        if (all == null) throw new Store.ApiError(1005, "this room has no mic seats");
        return all;
    }

    private static int position(JsonObject p) {
        int pos = p.has("position") ? Store.num(p, "position") : 0;
        if (pos < 1 || pos > SEATS) throw new Store.ApiError(1005, "no such seat");
        return pos;
    }

    private static int seatOf(Seat[] all, long memberId) {
        for (int i = 1; i <= SEATS; i++) if (all[i].member != null && all[i].member == memberId) return i;
        return 0;
    }

    private static Seat free(Seat[] all, int pos) {
        if (all[pos].locked) throw new Store.ApiError(1005, "this seat is locked");
        if (all[pos].member != null) throw new Store.ApiError(1005, "this seat is taken");
        return all[pos];
    }

    private void mayManage(Store.Member me, String roomId) {
        if (!rooms.manages(me, roomId)) throw new Store.ApiError(1005, "only the anchor or an admin may do this");
    }

    /** A seated room owner (micHost) manages the seats as the anchor and admins do. */
    private void mayManageSeats(Store.Member me, String roomId, Seat[] all) {
        if (seatOf(all, me.id) == 0 || !all[seatOf(all, me.id)].host) mayManage(me, roomId);
    }

    /** Asks for a seat: the anchor's room is told (scene 20002) and the request waits for mic/check. */
    JsonElement apply(Store.Member me, JsonObject p) {
        String roomId = Store.str(p, "chatRoomId");
        Seat[] all = seats(p);
        if (rooms.chat(roomId).kicked.contains(me.id)) throw new Store.ApiError(RoomApi.KICKED, "you were removed from this room");
        if (seatOf(all, me.id) > 0) throw new Store.ApiError(1005, "you are on a mic already");
        int pos = p.has("position") ? position(p) : 0;
        if (pos > 0) free(all, pos);
        String msgId = String.valueOf(nextMsgId++);
        applies.computeIfAbsent(roomId, k -> new LinkedHashMap<>()).put(msgId, new Apply(me.id, pos));
        JsonObject msg = new JsonObject();
        msg.addProperty("memberId", String.valueOf(me.id));
        msg.addProperty("nick", me.base.get("nick").getAsString());
        msg.addProperty("position", pos);
        msg.addProperty("msgId", msgId);
        RoomApi.scene(roomId, SCENE_REQUEST_MIC, msg.toString());
        return new Gson().toJsonTree(true);
    }

    /**
     * The anchor or an admin answers a request: result 0 agrees (the seat asked for, or the first free one).
     * The seat-manage dialog names the request by its member (userId) and sends no msgId.
     */
    JsonElement check(Store.Member me, JsonObject p) {
        String roomId = Store.str(p, "chatRoomId");
        Seat[] all = seats(p);
        mayManage(me, roomId);
        Map<String, Apply> waiting = applies.getOrDefault(roomId, new HashMap<>());
        String msgId = Store.str(p, "msgId");
        if (msgId == null || msgId.isEmpty())
            for (Map.Entry<String, Apply> e : waiting.entrySet()) if (String.valueOf(e.getValue().member()).equals(Store.str(p, "userId"))) msgId = e.getKey();
        Apply a = waiting.get(msgId);
        if (a == null) throw new Store.ApiError(1005, "this request was answered already");
        waiting.remove(msgId);
        if (Store.num(p, "result") != 0 || seatOf(all, a.member()) > 0) return new Gson().toJsonTree(false);
        if (rooms.chat(roomId).kicked.contains(a.member())) throw new Store.ApiError(RoomApi.KICKED, "this member was removed from this room");
        int pos = a.position();
        for (int i = 1; pos == 0 && i <= SEATS; i++) if (all[i].member == null && !all[i].locked) pos = i;
        if (pos == 0) throw new Store.ApiError(1005, "all seats are taken");
        seat(free(all, pos), a.member());
        publish(roomId);
        return new Gson().toJsonTree(true);
    }

    /** The anchor, an admin or the room owner goes on a free seat (leaving the one they were on, still room owner). */
    JsonElement take(Store.Member me, JsonObject p) {
        String roomId = Store.str(p, "chatRoomId");
        Seat[] all = seats(p);
        mayManageSeats(me, roomId, all);
        Seat to = free(all, position(p));
        int from = seatOf(all, me.id);
        if (from > 0) all[from].member = null;
        seat(to, me.id);
        to.host = from > 0 && all[from].host;
        publish(roomId);
        return new Gson().toJsonTree(true);
    }

    /** A seated member moves to another free seat. */
    JsonElement change(Store.Member me, JsonObject p) {
        String roomId = Store.str(p, "chatRoomId");
        Seat[] all = seats(p);
        int from = seatOf(all, me.id);
        if (from == 0) throw new Store.ApiError(1005, "you are not on a mic");
        Seat to = free(all, position(p));
        to.member = me.id;
        to.micStatus = all[from].micStatus;
        to.host = all[from].host;
        all[from].member = null;
        publish(roomId);
        return new Gson().toJsonTree(true);
    }

    /** The anchor, an admin or the room owner locks a seat (whoever sat there leaves it) or unlocks it. */
    JsonElement lock(Store.Member me, JsonObject p, boolean lock) {
        String roomId = Store.str(p, "chatRoomId");
        Seat[] all = seats(p);
        mayManageSeats(me, roomId, all);
        Seat seat = all[position(p)];
        seat.locked = lock;
        if (lock) seat.member = null;
        publish(roomId);
        return new Gson().toJsonTree(true);
    }

    private static void seat(Seat seat, long memberId) {
        seat.member = memberId;
        seat.micStatus = MIC_ON;
        seat.host = false;
    }

    /** The anchor or an admin invites a member of the room who is on no seat: the room is told (scene 20001). */
    JsonElement invite(Store.Member me, JsonObject p) {
        String roomId = Store.str(p, "chatRoomId");
        Seat[] all = seats(p);
        mayManage(me, roomId);
        Store.Member who = store.members.get(Long.parseLong(Store.str(p, "memberId")));
        if (who == null) throw new Store.ApiError(1005, "no such member");
        if (rooms.chat(roomId).kicked.contains(who.id)) throw new Store.ApiError(RoomApi.KICKED, "this member was removed from this room");
        if (seatOf(all, who.id) > 0) throw new Store.ApiError(1005, "this member is on a mic already");
        String msgId = String.valueOf(nextMsgId++);
        invites.computeIfAbsent(roomId, k -> new HashMap<>()).put(msgId, who.id);
        JsonObject msg = new JsonObject();
        msg.addProperty("memberId", String.valueOf(who.id));
        msg.addProperty("nick", me.base.get("nick").getAsString());
        msg.addProperty("message", me.base.get("nick").getAsString() + " invites you to the mic");
        msg.addProperty("msgId", msgId);
        RoomApi.scene(roomId, SCENE_INVITE_MIC, msg.toString());
        return new JsonObject();
    }

    /** The invited member answers (result 1 agrees: the first free seat); the room is told (scene 20003). */
    JsonElement answer(Store.Member me, JsonObject p) {
        String roomId = Store.str(p, "chatRoomId");
        Seat[] all = seats(p);
        Long invited = invites.getOrDefault(roomId, Map.of()).get(Store.str(p, "msgId"));
        if (invited == null || invited != me.id) throw new Store.ApiError(1005, "this invite is no longer open");
        invites.get(roomId).remove(Store.str(p, "msgId"));
        boolean agree = Store.num(p, "result") == 1;
        if (agree) {
            if (rooms.chat(roomId).kicked.contains(me.id)) throw new Store.ApiError(RoomApi.KICKED, "you were removed from this room");
            int pos = 0;
            for (int i = 1; pos == 0 && i <= SEATS; i++) if (all[i].member == null && !all[i].locked) pos = i;
            if (pos == 0) throw new Store.ApiError(1005, "all seats are taken");
            seat(all[pos], me.id);
            publish(roomId);
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("agree", agree ? 1 : 0);
        msg.addProperty("memberId", String.valueOf(me.id));
        msg.addProperty("message", me.base.get("nick").getAsString() + (agree ? " took a mic" : " declined the invite to the mic"));
        RoomApi.scene(roomId, SCENE_INVITE_ANSWER, msg.toString());
        return new JsonObject();
    }

    /**
     * A seated member's mic: mute 1 turns it off (by the member: off; by the anchor or an admin: muted),
     * mute 0 turns it on again. Members turn only their own mic; a muted one only the anchor or an admin.
     */
    JsonElement mute(Store.Member me, JsonObject p) {
        String roomId = Store.str(p, "chatRoomId");
        Seat[] all = seats(p);
        long who = Long.parseLong(Store.str(p, "memberId"));
        boolean manages = rooms.manages(me, roomId);
        if (who != me.id && !manages) throw new Store.ApiError(1005, "only the anchor or an admin may do this");
        int pos = seatOf(all, who);
        if (pos == 0) throw new Store.ApiError(1005, "this member is not on a mic");
        boolean off = Store.num(p, "mute") != 0;
        if (!off && all[pos].micStatus == MIC_MUTED && !manages) throw new Store.ApiError(1005, "your mic was muted by the anchor");
        all[pos].micStatus = !off ? MIC_ON : who == me.id ? MIC_OFF_BY_SELF : MIC_MUTED;
        publish(roomId);
        return new Gson().toJsonTree(true);
    }

    /** The anchor or an admin takes a member off their seat (type 2 moves them off, 3 kicks them off); a member leaves their own. */
    JsonElement off(Store.Member me, JsonObject p) {
        String roomId = Store.str(p, "chatRoomId");
        Seat[] all = seats(p);
        long who = Long.parseLong(Store.str(p, "memberId"));
        if (who != me.id) mayManage(me, roomId);
        int pos = seatOf(all, who);
        if (pos == 0) throw new Store.ApiError(1005, "this member is not on a mic");
        all[pos].member = null;
        publish(roomId);
        return new Gson().toJsonTree(true);
    }

    /** The anchor's app reports the nine seats' sound levels ("1-0-...-0", seat 0 the anchor's): passed on as "roomSoundWaves". */
    JsonElement waves(Store.Member me, JsonObject p) {
        String roomId = Store.str(p, "chatRoomId");
        seats(p);
        mayManage(me, roomId);
        NimCore.get().chatRooms().offerQueue(roomId, "roomSoundWaves", Store.str(p, "sound"));
        return new JsonObject();
    }

    /** The anchor or an admin makes a seated member the room's owner (type 1) or no longer (type 2). */
    JsonElement host(Store.Member me, JsonObject p) {
        String roomId = Store.str(p, "chatRoomId");
        Seat[] all = seats(p);
        mayManage(me, roomId);
        int pos = seatOf(all, Long.parseLong(Store.str(p, "micMemberId")));
        if (pos == 0) throw new Store.ApiError(1005, "this member is not on a mic");
        all[pos].host = Store.num(p, "type") == 1;
        publish(roomId);
        return new JsonObject();
    }

    /** The seat-manage dialog's users: the members in the room on no seat, but the anchor and the one asking. */
    JsonElement offList(Store.Member me, JsonObject p) {
        String roomId = Store.str(p, "chatRoomId");
        Seat[] all = seats(p);
        mayManage(me, roomId);
        List<Long> ids = new ArrayList<>();
        for (long id : rooms.chat(roomId).online) if (id != me.id && id != rooms.room(roomId).anchorId && seatOf(all, id) == 0) ids.add(id);
        return page(me, roomId, ids, p);
    }

    /** The seat-manage dialog's requests: the members of the waiting requests, oldest first. */
    JsonElement applyList(Store.Member me, JsonObject p) {
        String roomId = Store.str(p, "chatRoomId");
        seats(p);
        mayManage(me, roomId);
        List<Long> ids = new ArrayList<>();
        for (Apply a : applies.getOrDefault(roomId, Map.of()).values()) ids.add(a.member());
        return page(me, roomId, ids, p);
    }

    /** The anchor or an admin drops all the room's waiting requests. */
    JsonElement clear(Store.Member me, JsonObject p) {
        String roomId = Store.str(p, "chatRoomId");
        seats(p);
        mayManage(me, roomId);
        applies.remove(roomId);
        return new JsonObject();
    }

    /** Page pageIndex (from 1) of pageSize members, as RoomUserInfoRES rows. */
    private JsonArray page(Store.Member me, String roomId, List<Long> ids, JsonObject p) {
        int size = p.has("pageSize") ? Math.max(1, Store.num(p, "pageSize")) : 20, index = p.has("pageIndex") ? Math.max(1, Store.num(p, "pageIndex")) : 1;
        JsonArray list = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(ids.size(), index * size); i++) list.add(rooms.userInfo(me, store.members.get(ids.get(i)), roomId));
        return list;
    }

    /** The room's "mikeInfo" variable: MicSeatInfo of seats 1..8; the session's mic time counts who sits on them. */
    private void publish(String roomId) {
        JsonArray list = new JsonArray();
        Seat[] all = seats.get(roomId);
        List<Long> seated = new ArrayList<>();
        for (int i = 1; i <= SEATS; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("position", i);
            o.addProperty("locked", all[i].locked);
            o.addProperty("soundWavesStatus", "0");
            Store.Member m = all[i].member == null ? null : store.members.get(all[i].member);
            if (m != null) {
                seated.add(m.id);
                JsonObject member = new JsonObject();
                member.addProperty("memberId", String.valueOf(m.id));
                member.addProperty("icon", store.res("avatar/" + m.id));
                member.addProperty("nick", m.base.get("nick").getAsString());
                member.addProperty("micStatus", all[i].micStatus);
                member.addProperty("nobility", 0);
                member.addProperty("micHost", all[i].host);
                member.addProperty("soundWavesHost", false);
                o.add("member", member);
            }
            list.add(o);
        }
        NimCore.get().chatRooms().offerQueue(roomId, "mikeInfo", list.toString());
        AnchorApi.seated(store, roomId, seated);
    }
}
