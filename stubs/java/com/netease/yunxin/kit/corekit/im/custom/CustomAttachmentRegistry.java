// Stand-in for the NetEase Yunxin UI kits (corekit-im; not served here): not a library class. The
// custom attachment types registered through ChatKitClient.addCustomAttach, and the parser that turns
// the JSON form {"type": n, "data": {...}} back into an attachment of the registered class.
package com.netease.yunxin.kit.corekit.im.custom;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CustomAttachmentRegistry {

    private static final Map<Integer, Class<? extends CustomAttachment>> TYPES = new ConcurrentHashMap<>();

    private CustomAttachmentRegistry() {
    }

    public static void register(int type, Class<? extends CustomAttachment> clazz) {
        TYPES.put(type, clazz);
    }

    public static Class<? extends CustomAttachment> typeOf(int type) {
        return TYPES.get(type);
    }

    /** Null when the text is not JSON, has no registered type, or the class cannot be created. */
    public static CustomAttachment parse(String json) {
        try {
            JSONObject o = new JSONObject(json);
            Class<? extends CustomAttachment> clazz = TYPES.get(o.optInt("type", Integer.MIN_VALUE));
            if (clazz == null) {
                return null;
            }
            CustomAttachment a = clazz.getDeclaredConstructor().newInstance();
            a.fromJson(o);
            return a;
        } catch (JSONException | ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
