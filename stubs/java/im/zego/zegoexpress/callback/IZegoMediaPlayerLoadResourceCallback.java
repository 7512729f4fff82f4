// Stand-in for the ZEGO Express SDK's IZegoMediaPlayerLoadResourceCallback (im.zego.zegoexpress, native, not
// served here): the result of loading a media player resource.
package im.zego.zegoexpress.callback;

public interface IZegoMediaPlayerLoadResourceCallback {
    void onLoadResourceCallback(int errorCode);
}
