// Stand-in for the ZEGO Express SDK's IZegoCustomVideoCaptureHandler (im.zego.zegoexpress, native, not served
// here): told when custom video capture starts and stops on a channel; empty by default.
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.constants.ZegoPublishChannel;

public abstract class IZegoCustomVideoCaptureHandler {
    public void onStart(ZegoPublishChannel channel) {
    }

    public void onStop(ZegoPublishChannel channel) {
    }
}
