// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native code):
// a listener registered with the observe* calls; events arrive on the main thread.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
