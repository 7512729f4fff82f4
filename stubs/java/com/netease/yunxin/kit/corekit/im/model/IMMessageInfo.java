// Stand-in for the NetEase Yunxin UI kits (corekit-im / chatkit-ui; not served here, built on the native IM SDK):
// a message as the kit's lists hold it.
package com.netease.yunxin.kit.corekit.im.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

public class IMMessageInfo implements Serializable {
    private final IMMessage message;

    public IMMessageInfo(IMMessage message) {
        this.message = message;
    }

    public IMMessage getMessage() {
        return message;
    }
}
