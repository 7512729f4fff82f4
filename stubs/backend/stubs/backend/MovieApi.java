// Stand-in for the app's backend server, movie (screen-cast) rooms: an anchor opens a movie room for the media
// cast to the phone (a live session like AnchorApi's openRoom, so closeRoom ends it and it becomes a living
// record); it shows in Home's lists as a movie room (dataType 5). Per room it keeps what the anchor's screen
// reports: the media cast, its play state and the anchor's camera and microphone switches.
package stubs.backend;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;

final class MovieApi {
    /** A movie room's state as its anchor last reported it. */
    static final class Movie {
        String title, albumArt;
        int camera = 1, mic = 1, status;
        long duration, lastStartDuration, lastStartTime;
    }

    private final Store store;
    private final AnchorApi anchors;
    final Map<String, Movie> movies = new HashMap<>();

    private MovieApi(Store store, AnchorApi anchors) { this.store = store; this.anchors = anchors; }

    static void register(BackendServer s, AnchorApi anchors) {
        MovieApi m = new MovieApi(s.store, anchors);
        s.post("pribevo/live/chatroom/movie/create", r -> m.create(s.me(r), r.p()));
        s.post("pribevo/live/chatroom/movie/camera/status", r -> { m.movie(s.me(r), r.p()).camera = Store.num(r.p(), "anchorCameraStatus"); return new JsonObject(); });
        s.post("pribevo/live/chatroom/movie/mic/status", r -> { m.movie(s.me(r), r.p()).mic = Store.num(r.p(), "anchorMicStatus"); return new JsonObject(); });
        s.post("pribevo/live/chatroom/movie/play/state", r -> m.playState(s.me(r), r.p()));
        s.post("pribevo/live/chatroom/movie/media/info", r -> m.mediaInfo(s.me(r), r.p()));
    }

    /** Opens the anchor's room as a movie room showing the media cast (title, albumArt); answers its OpenLiveStreamRES. */
    JsonObject create(Store.Member me, JsonObject p) {
        JsonObject q = new JsonObject();
        q.addProperty("roomTitle", Store.str(p, "roomName"));
        q.addProperty("roomType", 3);
        JsonObject o = anchors.openRoom(me, q);
        String roomId = o.get("roomIdStr").getAsString();
        store.rooms.stream().filter(r -> r.roomId.equals(roomId)).forEach(r -> r.roomType = 3);
        Movie movie = new Movie();
        movie.title = Store.str(p, "title");
        movie.albumArt = Store.str(p, "albumArt");
        movies.put(roomId, movie);
        // the anchor's own camera goes out as a second stream beside the cast
        o.addProperty("anchorRtmpPublishUrl", "rtmp://127.0.0.1/live/" + roomId + "_anchor");
        o.addProperty("anchorRtmpPlayUrl", "rtmp://127.0.0.1/live/" + roomId + "_anchor");
        return o;
    }

    /** The live movie room chatRoomId, as its anchor only may change it. */
    Movie movie(Store.Member me, JsonObject p) {
        String roomId = Store.str(p, "chatRoomId");
        Movie movie = movies.get(roomId);
        boolean mine = store.rooms.stream().anyMatch(r -> r.roomId.equals(roomId) && r.live && r.anchorId == me.id);
        if (movie == null || !mine) throw new Store.ApiError(1102, "not your live movie room");
        return movie;
    }

    JsonObject playState(Store.Member me, JsonObject p) {
        Movie movie = movie(me, p);
        movie.status = Store.num(p, "status");
        movie.duration = lng(p, "duration");
        movie.lastStartDuration = lng(p, "lastStartDuration");
        movie.lastStartTime = lng(p, "lastStartTime");
        return new JsonObject();
    }

    private static long lng(JsonObject p, String k) {
        String s = Store.str(p, k);
        return s == null || s.isEmpty() ? 0 : (long) Double.parseDouble(s);
    }

    JsonObject mediaInfo(Store.Member me, JsonObject p) {
        Movie movie = movie(me, p);
        movie.title = Store.str(p, "title");
        movie.albumArt = Store.str(p, "albumArt");
        return new JsonObject();
    }
}
