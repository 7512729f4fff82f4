// Stand-in for the ZEGO Express SDK's IZegoMixerStopCallback (im.zego.zegoexpress, native, not served here): the
// result of stopping a mixer task.
package im.zego.zegoexpress.callback;

public interface IZegoMixerStopCallback {
    void onMixerStopResult(int errorCode);
}
