// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native code):
// a pending result that can be abandoned; an aborted call reports nothing.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
