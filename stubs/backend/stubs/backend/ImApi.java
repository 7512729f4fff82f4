// Stand-in for the app's backend server, its IM side: issuing IM tokens (registered with the IM
// stand-in, com.netease.nimlib.standin.NimCore, which then accepts only them), members' private
// messages sent through the server (pribevo/message/sendYXPrivateMsg), and the server's system notices
// (custom type 1003 from the official service account) and service messages (type 1002).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.standin.NimCore;
import java.util.Map;

final class ImApi {
    private ImApi() {}

    static void register(BackendServer s) {
        s.get("pribevo/live/getYXToken", r -> {
            Store.Member m = s.me(r);
            NimCore.get().registerAccount(String.valueOf(m.id), m.imToken);
            profile(m);
            return new JsonPrimitive(m.imToken);
        });
        s.post("pribevo/message/sendYXPrivateMsg", r -> {
            Store.Member me = s.me(r);
            Store.Member to = s.store.members.get(r.p().get("toMemberId").getAsLong());
            if (to == null) throw new Store.ApiError(1001, "no such member");
            JsonObject body = r.p().has("body") && r.p().get("body").isJsonObject() ? r.p().getAsJsonObject("body") : new JsonObject();
            String text = body.has("msg") ? body.get("msg").getAsString() : "";
            send(me, to, MsgTypeEnum.text, text, null);
            return new JsonPrimitive(NimCore.get().history(String.valueOf(me.id), String.valueOf(to.id)).size());
        });
    }

    /** A system notice (type 1003) from the official service account; extra is the app's SystemNotifyExtra. */
    static void systemNotice(Store store, Store.Member to, int sceneType, String value) {
        JsonObject extra = new JsonObject();
        extra.addProperty("sceneType", sceneType);
        extra.addProperty("value", value);
        send(service(store), to, MsgTypeEnum.custom, null, custom(1003, "", extra.toString()));
    }

    /** A customer-service message (type 1002) from the official account; extra holds its link ranges. */
    static void serviceMessage(Store store, Store.Member to, String content, JsonObject extra) {
        send(service(store), to, MsgTypeEnum.custom, content, custom(1002, content, extra.toString()));
    }

    private static Store.Member service(Store store) {
        long id = store.config.getAsJsonObject("common_config").get("sys_customer_service_id").getAsLong();
        return store.members.get(id);
    }

    private static String custom(int type, String content, String extra) {
        JsonObject data = new JsonObject();
        data.addProperty("content", content);
        data.addProperty("extra", extra);
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.add("data", data);
        return o.toString();
    }

    private static void send(Store.Member from, Store.Member to, MsgTypeEnum type, String text, String attach) {
        profile(from);
        NimCore.get().sendP2P(String.valueOf(from.id), String.valueOf(to.id), type, text, attach);
    }

    /** The server keeps the IM profile of its members: nickname and avatar. */
    private static void profile(Store.Member m) {
        NimCore.get().putUserInfo(String.valueOf(m.id), Map.of(UserInfoFieldEnum.Name, string(m.base.get("nick")),
                UserInfoFieldEnum.AVATAR, string(m.base.get("icon"))));
    }

    private static String string(JsonElement e) { return e == null || e.isJsonNull() ? "" : e.getAsString(); }
}
