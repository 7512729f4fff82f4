// Stand-in for the NetEase IM SDK (nimlib; not served in a usable version here, and it loads native code):
// an immutable key/value pair.
package com.netease.nimlib.sdk.util;

import java.io.Serializable;

public class Entry<K, V> implements Serializable {
    public final K key;
    public final V value;

    public Entry(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
