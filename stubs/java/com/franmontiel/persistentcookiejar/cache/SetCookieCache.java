// Stand-in for PersistentCookieJar (com.franmontiel:PersistentCookieJar, not served here): a cookie
// cache keyed by name + domain + path + secure + hostOnly, where a newer cookie replaces an older one.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements CookieCache {

    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    static String identity(Cookie c) {
        return c.name() + "|" + c.domain() + "|" + c.path() + "|" + c.secure() + "|" + c.hostOnly();
    }

    @Override
    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie c : newCookies) {
            String id = identity(c);
            cookies.remove(id);
            cookies.put(id, c);
        }
    }

    @Override
    public synchronized void clear() {
        cookies.clear();
    }

    /** Iterates over a snapshot; remove() drops the cookie from the cache. */
    @Override
    public synchronized Iterator<Cookie> iterator() {
        final Iterator<Cookie> snapshot = new java.util.ArrayList<>(cookies.values()).iterator();
        return new Iterator<Cookie>() {
            private Cookie current;

            @Override
            public boolean hasNext() {
                return snapshot.hasNext();
            }

            @Override
            public Cookie next() {
                current = snapshot.next();
                return current;
            }

            @Override
            public void remove() {
                synchronized (SetCookieCache.this) {
                    cookies.remove(identity(current));
                }
            }
        };
    }
}
