// Stand-in for the app's backend server, account part: the endpoints the profile and phone screens call
// beyond those BackendServer serves itself (binding a phone with an SMS code),
// working on Store's members.
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class AccountApi {
    private AccountApi() {}

    static void register(BackendServer s) {
        // binds (or replaces) the member's mobile: uid is the new number, sms the code sent to it
        s.post("pribevo/member/memberBind", r -> {
            Store.Member m = s.me(r);
            String mobile = Store.str(r.p(), "uid");
            s.store.validateSms(json("mobile", mobile, "smsCode", Store.str(r.p(), "sms")));
            for (Store.Member o : s.store.members.values())
                if (o != m && mobile.equals(o.base.get("mobile").getAsString())) throw new Store.ApiError(1006, "this number is bound to another account");
            m.base.addProperty("mobile", mobile);
            return json("uid", mobile);
        });
    }

    /** The Google account id (sub) of a sign-in ID token (a JWT) issued to [email]; refused otherwise. */
    static String googleSub(String idToken, String email) {
        try {
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(idToken.split("\\.")[1]),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            if (claims.has("sub") && claims.get("email").getAsString().equals(email)) return claims.get("sub").getAsString();
        } catch (RuntimeException e) {
            // falls through to the refusal
        }
        throw new Store.ApiError(1001, "invalid google token");
    }

    private static JsonObject json(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /** A copy of a member's base info (userBaseInfo without the token). */
    public static JsonObject member(long id) {
        BackendServer s = BackendServer.running();
        synchronized (s.store) { return s.store.members.get(id).base.deepCopy(); }
    }

    /** The member id of an account (a phone number, or "google:<id>"), or null. */
    public static Long memberId(String account) {
        BackendServer s = BackendServer.running();
        synchronized (s.store) {
            Store.Member m = s.store.byAccount.get(account);
            return m == null ? null : m.id;
        }
    }
}
