// Stand-in for MMKV (com.tencent:mmkv; native library, cannot load on the JVM host).
// Each MMKV instance is backed by the app's SharedPreferences file "mmkv.<mmapID>" (the default
// instance is "mmkv.mmkv.default"), so values live as long as the app's preferences do and tests can
// read them through Context.getSharedPreferences. Parcelables are stored as Parcel-marshalled bytes,
// Base64 text. Only the members the app calls are provided.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MMKV {

    private static final String DEFAULT_MMAP_ID = "mmkv.default";
    private static final String PREFS_PREFIX = "mmkv.";

    private static Context appContext;
    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final String mmapID;
    private final SharedPreferences prefs;

    private MMKV(String mmapID, SharedPreferences prefs) {
        this.mmapID = mmapID;
        this.prefs = prefs;
    }

    /** Binds MMKV to the application; returns the root directory of the stores. */
    public static String initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (instances) {
            if (appContext != app) {
                // A new application (for example a new Robolectric test) gets fresh instances.
                instances.clear();
                appContext = app;
            }
            rootDir = new File(app.getFilesDir(), "mmkv").getAbsolutePath();
        }
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_MMAP_ID);
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (mmapID == null || mmapID.isEmpty()) {
            throw new IllegalArgumentException("mmapID must not be empty");
        }
        synchronized (instances) {
            if (appContext == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = instances.get(mmapID);
            if (kv == null) {
                // Each id maps to one SharedPreferences file. Writes use apply, which saves to
                // disk asynchronously, whereas MMKV writes straight into a memory-mapped file.
                kv = new MMKV(mmapID, appContext.getSharedPreferences(PREFS_PREFIX + mmapID, Context.MODE_PRIVATE));
                instances.put(mmapID, kv);
            }
            return kv;
        }
    }

    // ---- encode ----

    public boolean encode(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
        // This always returns true, because the write's outcome is not checked. MMKV's encode
        // returns false when a write fails.
        return true;
    }

    public boolean encode(String key, int value) {
        prefs.edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, long value) {
        prefs.edit().putLong(key, value).apply();
        return true;
    }

    /** A null value removes the key. */
    public boolean encode(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
        } else {
            prefs.edit().putString(key, value).apply();
        }
        return true;
    }

    /** A null value removes the key; otherwise the object is marshalled through a Parcel. */
    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            byte[] bytes = parcel.marshall();
            prefs.edit().putString(key, Base64.encodeToString(bytes, Base64.NO_WRAP)).apply();
            return true;
        } finally {
            parcel.recycle();
        }
    }

    // ---- decode ----

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = raw(key);
        // A key stored under a different type yields the default here, since the stored value's
        // Java type is checked. MMKV keeps no type with a value and decodes the stored bytes as
        // the requested type.
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        Object v = raw(key);
        // An int, or a long stored by the other encode, both decode here. A long larger than int
        // range is truncated by intValue.
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        Object v = raw(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object v = raw(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        return decodeParcelable(key, tClass, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass, T defaultValue) {
        Object v = raw(key);
        if (!(v instanceof String) || tClass == null) {
            return defaultValue;
        }
        byte[] bytes;
        try {
            bytes = Base64.decode((String) v, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            if (creator == null) {
                return defaultValue;
            }
            T result = creator.createFromParcel(parcel);
            return result != null ? result : defaultValue;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return defaultValue;
        } finally {
            parcel.recycle();
        }
    }

    // ---- removal ----

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).apply();
    }

    public void clearAll() {
        prefs.edit().clear().apply();
    }

    private Object raw(String key) {
        return key == null ? null : prefs.getAll().get(key);
    }

    @Override
    public String toString() {
        return "MMKV[" + mmapID + "]";
    }
}
