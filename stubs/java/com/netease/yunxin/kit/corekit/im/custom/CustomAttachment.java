// Stand-in for the NetEase Yunxin UI kits (corekit-im / chatkit-ui; not served here, built on the native IM SDK):
// base of the app's custom message payloads. The JSON form is {"type": customType, "data": {...}},
// where data is what packData() writes and parseData() reads.
package com.netease.yunxin.kit.corekit.im.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CustomAttachment implements MsgAttachment {

    private final int customType;

    protected CustomAttachment(int customType) {
        this.customType = customType;
    }

    public int getCustomType() {
        return customType;
    }

    /** Text that stands for the message in lists and notifications; null when there is none. */
    public String getContent() {
        return null;
    }

    protected abstract JSONObject packData();

    protected abstract void parseData(JSONObject data);

    /** Fills this attachment from its JSON form (the whole object, or just its "data"). */
    public void fromJson(JSONObject json) {
        if (json == null) {
            parseData(null);
            return;
        }
        JSONObject data = json.optJSONObject("data");
        parseData(data != null ? data : json);
    }

    @Override
    public String toJson(boolean send) {
        JSONObject out = new JSONObject();
        try {
            out.put("type", customType);
            JSONObject data = packData();
            if (data != null) {
                out.put("data", data);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return out.toString();
    }
}
