// Stand-in for the app's backend server, account part: the endpoints the login, profile and phone screens call
// beyond those BackendServer serves itself, working on Store's members.
package stubs.backend;

public final class AccountApi {
    private AccountApi() {}

    static void register(BackendServer s) {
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
