// Stand-in for the ZEGO Express SDK's ZegoCustomVideoProcessConfig (im.zego.zegoexpress, native, not served here):
// the buffer form of custom video processing.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoBufferType;

public class ZegoCustomVideoProcessConfig {
    public ZegoVideoBufferType bufferType = ZegoVideoBufferType.RAW_DATA;
}
