// Stand-in for the ZEGO Express SDK's ZegoMixerInputContentType (im.zego.zegoexpress, native, not served here):
// whether a mixer input contributes audio only or audio and video.
package im.zego.zegoexpress.constants;

public enum ZegoMixerInputContentType {
    AUDIO,
    VIDEO
}
