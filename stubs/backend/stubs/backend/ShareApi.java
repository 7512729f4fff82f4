// Stand-in for the app's backend server, its share side: the member's share link
// (pribevo/member/getShareUrl): the invite page with the member's number, a title, a text and the
// share picture (a generated image under res/).
package stubs.backend;

import com.google.gson.JsonObject;

final class ShareApi {
    private ShareApi() {}

    static void register(BackendServer s) {
        s.get("pribevo/member/getShareUrl", r -> {
            Store.Member m = s.me(r);
            String userNo = m.base.get("userNo").getAsString();
            JsonObject o = new JsonObject();
            o.addProperty("shareUrl", s.url() + "invite?userNo=" + userNo);
            o.addProperty("shareTitle", "Bintang Live");
            o.addProperty("shareContent", m.base.get("nick").getAsString() + " invites you to Bintang Live, ID " + userNo);
            o.addProperty("shareImageUrl", s.store.res("share/" + userNo));
            o.addProperty("shareType", r.p().has("type") ? r.p().get("type").getAsInt() : 0);
            return o;
        });
    }
}
