// Stand-in for the app's backend server, account part: the endpoints the login, profile and phone screens call
// beyond those BackendServer serves itself, working on Store's members.
package stubs.backend;

import com.google.gson.JsonObject;

public final class AccountApi {
    private AccountApi() {}

    static void register(BackendServer s) {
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
