// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native code):
// registration of incoming-message listeners.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public interface MsgServiceObserve {
    /** register true adds the observer, false removes it. */
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);
}
