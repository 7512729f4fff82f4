// Stand-in for PersistentCookieJar (com.franmontiel:PersistentCookieJar, not served here): keeps the
// persistent cookies in the SharedPreferences file "CookiePersistence", one entry per cookie, its
// fields tab-separated.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

/**
 * Each cookie is stored under a key built from its scheme (secure or not), domain, path and name,
 * so saving a cookie with the same key overwrites the old entry. loadAll skips any entry that is
 * not a String, lacks exactly eight fields or fails to parse. Every write is committed with
 * apply().
 */
public class SharedPrefsCookiePersistor implements CookiePersistor {

    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        this(context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE));
    }

    public SharedPrefsCookiePersistor(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private static String key(Cookie c) {
        return (c.secure() ? "https" : "http") + "://" + c.domain() + c.path() + "|" + c.name();
    }

    private static String encode(Cookie c) {
        return c.name() + "\t" + c.value() + "\t" + c.expiresAt() + "\t" + c.domain() + "\t" + c.path()
                + "\t" + c.secure() + "\t" + c.httpOnly() + "\t" + c.hostOnly();
    }

    private static Cookie decode(String s) {
        String[] f = s.split("\t", -1);
        if (f.length != 8) {
            return null;
        }
        try {
            Cookie.Builder b = new Cookie.Builder().name(f[0]).value(f[1]).expiresAt(Long.parseLong(f[2])).path(f[4]);
            if (Boolean.parseBoolean(f[7])) {
                b.hostOnlyDomain(f[3]);
            } else {
                b.domain(f[3]);
            }
            if (Boolean.parseBoolean(f[5])) {
                b.secure();
            }
            if (Boolean.parseBoolean(f[6])) {
                b.httpOnly();
            }
            return b.build();
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public List<Cookie> loadAll() {
        List<Cookie> out = new ArrayList<>();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            if (e.getValue() instanceof String) {
                Cookie c = decode((String) e.getValue());
                if (c != null) {
                    out.add(c);
                }
            }
        }
        return out;
    }

    @Override
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie c : cookies) {
            editor.putString(key(c), encode(c));
        }
        editor.apply();
    }

    @Override
    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie c : cookies) {
            editor.remove(key(c));
        }
        editor.apply();
    }

    @Override
    public void clear() {
        prefs.edit().clear().apply();
    }
}
