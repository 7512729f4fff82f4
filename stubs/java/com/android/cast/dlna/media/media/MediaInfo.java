// Stand-in for the DLNA cast library (com.android.cast.dlna, not served here): the media a DLNA
// controller pushed (title, album art URI, play URL). Plain fields, so Gson writes and reads it as is.
package com.android.cast.dlna.media.media;

public class MediaInfo {

    public String title;
    public String albumArtURI;
    public String url;
}
