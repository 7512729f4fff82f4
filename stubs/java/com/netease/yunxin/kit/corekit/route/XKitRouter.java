// Stand-in for the NetEase Yunxin UI kits (corekit-im / chatkit-ui; not served here, built on the native IM SDK):
// page routing by key ("imkit://chat/p2pChat.page"). Kits register an Activity class per key;
// navigate() starts it with the params as Intent extras and returns false when no page is
// registered for the key.
package com.netease.yunxin.kit.corekit.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class XKitRouter {

    private static final Map<String, Class<?>> ROUTES = new ConcurrentHashMap<>();

    private XKitRouter() {
    }

    public static void registerRouter(String key, Class<?> target) {
        ROUTES.put(key, target);
    }

    public static RouterValue withKey(String key) {
        return new RouterValue(key);
    }

    public static final class RouterValue {
        private final String key;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private Context context;

        RouterValue(String key) {
            this.key = key;
        }

        public RouterValue withParam(String name, Object value) {
            params.put(name, value);
            return this;
        }

        public RouterValue withContext(Context context) {
            this.context = context;
            return this;
        }

        public boolean navigate() {
            Class<?> target = ROUTES.get(key);
            if (target == null || context == null || !Activity.class.isAssignableFrom(target)) {
                return false;
            }
            Intent intent = new Intent(context, target);
            for (Map.Entry<String, Object> e : params.entrySet()) {
                Object v = e.getValue();
                if (v instanceof String) intent.putExtra(e.getKey(), (String) v);
                else if (v instanceof Integer) intent.putExtra(e.getKey(), (Integer) v);
                else if (v instanceof Long) intent.putExtra(e.getKey(), (Long) v);
                else if (v instanceof Boolean) intent.putExtra(e.getKey(), (Boolean) v);
                else if (v instanceof Parcelable) intent.putExtra(e.getKey(), (Parcelable) v);
                else if (v instanceof Serializable) intent.putExtra(e.getKey(), (Serializable) v);
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }
    }
}
