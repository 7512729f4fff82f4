// Stand-in for the ZEGO Express SDK's IZegoMediaPlayerSeekToCallback (im.zego.zegoexpress, native, not served
// here): the result of a media player seek.
package im.zego.zegoexpress.callback;

public interface IZegoMediaPlayerSeekToCallback {
    void onSeekToTimeCallback(int errorCode);
}
