// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native code):
// the result of an asynchronous SDK call, delivered on the main thread.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    /** code is an SDK/server error code, for example 302 for a wrong account or token. */
    void onFailed(int code);

    void onException(Throwable exception);
}
