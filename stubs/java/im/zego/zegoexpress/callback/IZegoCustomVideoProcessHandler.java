// Stand-in for the ZEGO Express SDK's IZegoCustomVideoProcessHandler (im.zego.zegoexpress, native, not served
// here): receives captured frames for custom processing, and processing start and stop, per channel; empty by
// default.
package im.zego.zegoexpress.callback;

import android.graphics.SurfaceTexture;

import im.zego.zegoexpress.constants.ZegoPublishChannel;

public abstract class IZegoCustomVideoProcessHandler {
    public void onStart(ZegoPublishChannel channel) {
    }

    public void onStop(ZegoPublishChannel channel) {
    }

    public void onCapturedUnprocessedTextureData(int textureID, int width, int height,
            long referenceTimeMillisecond, ZegoPublishChannel channel) {
    }

    /** No input surface unless a handler provides one. */
    public SurfaceTexture getCustomVideoProcessInputSurfaceTexture(int width, int height,
            ZegoPublishChannel channel) {
        return null;
    }
}
