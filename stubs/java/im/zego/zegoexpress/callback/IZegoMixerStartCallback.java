// Stand-in for the ZEGO Express SDK's IZegoMixerStartCallback (im.zego.zegoexpress, native, not served here): the
// result of starting (or updating) a mixer task.
package im.zego.zegoexpress.callback;

import org.json.JSONObject;

public interface IZegoMixerStartCallback {
    void onMixerStartResult(int errorCode, JSONObject extendedData);
}
