// Stand-in for PersistentCookieJar (com.franmontiel:PersistentCookieJar, not served here): the
// in-memory cookie store of the jar.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {
    /** Adds the cookies, replacing any stored cookie with the same name, domain and path. */
    void addAll(Collection<Cookie> cookies);

    void clear();
}
