// Stand-in for the ZEGO Express SDK's ZegoStreamResourceMode (im.zego.zegoexpress, native, not served here): where
// a played stream is pulled from.
package im.zego.zegoexpress.constants;

public enum ZegoStreamResourceMode {
    DEFAULT,
    ONLY_CDN,
    ONLY_L3,
    ONLY_RTC
}
