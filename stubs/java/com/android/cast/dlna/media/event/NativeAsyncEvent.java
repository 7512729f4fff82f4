// Stand-in for the DLNA cast library (com.android.cast.dlna, not served here): an event the DLNA
// renderer posts, with its type code and the media it concerns (null when none).
package com.android.cast.dlna.media.event;

import com.android.cast.dlna.media.media.MediaInfo;

public class NativeAsyncEvent {

    public int type;
    public MediaInfo mediaInfo;
}
