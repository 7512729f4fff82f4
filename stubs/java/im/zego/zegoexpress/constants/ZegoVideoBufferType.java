// Stand-in for the ZEGO Express SDK's ZegoVideoBufferType (im.zego.zegoexpress, native, not served here): the
// frame buffer form used by custom video capture and processing.
package im.zego.zegoexpress.constants;

public enum ZegoVideoBufferType {
    RAW_DATA,
    GL_TEXTURE_2D
}
