// Stand-in for the ZEGO Express SDK's IZegoDestroyCompletionCallback (im.zego.zegoexpress, native, not served
// here): told when an engine has been destroyed.
package im.zego.zegoexpress.callback;

public interface IZegoDestroyCompletionCallback {
    void onDestroyCompletion();
}
