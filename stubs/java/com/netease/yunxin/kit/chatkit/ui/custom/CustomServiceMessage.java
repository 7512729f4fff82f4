// Stand-in for the NetEase Yunxin chat kit (chatkit-ui; not served here, built on the native IM SDK):
// the customer-service message (custom type 1002): its text and a JSON "extra" with link ranges.
package com.netease.yunxin.kit.chatkit.ui.custom;

import com.netease.yunxin.kit.corekit.im.custom.CustomAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomServiceMessage extends CustomAttachment {

    public static final int TYPE = 1002;

    private String content;
    private String extra;

    public CustomServiceMessage() {
        super(TYPE);
    }

    @Override
    public String getContent() {
        return content;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        try {
            data.put("content", content);
            data.put("extra", extra);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        if (data != null) {
            content = data.optString("content", null);
            extra = data.optString("extra", null);
        }
    }
}
