// Stand-in for the ZEGO Express SDK's IZegoApiCalledEventHandler (im.zego.zegoexpress, native, not served here):
// receives the result of each engine API call; empty by default.
package im.zego.zegoexpress.callback;

public abstract class IZegoApiCalledEventHandler {
    public void onApiCalledResult(int errorCode, String funcName, String info) {
    }
}
