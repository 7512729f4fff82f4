// Stand-in for PersistentCookieJar (com.franmontiel:PersistentCookieJar, not served here): an OkHttp
// CookieJar that keeps every cookie in the cache and writes the persistent ones (those with an
// expiry) through the persistor, so they come back in a new jar; expired cookies are dropped when
// requests are built.
package com.franmontiel.persistentcookiejar;

import com.franmontiel.persistentcookiejar.cache.CookieCache;
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {

    private final CookieCache cache;
    private final CookiePersistor persistor;

    public PersistentCookieJar(CookieCache cache, CookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        this.cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        List<Cookie> persistent = new ArrayList<>();
        for (Cookie c : cookies) {
            if (c.persistent()) {
                persistent.add(c);
            }
        }
        persistor.saveAll(persistent);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> valid = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Iterator<Cookie> it = cache.iterator(); it.hasNext(); ) {
            Cookie c = it.next();
            if (c.expiresAt() < now) {
                expired.add(c);
                it.remove();
            } else if (c.matches(url)) {
                valid.add(c);
            }
        }
        persistor.removeAll(expired);
        return valid;
    }
}
