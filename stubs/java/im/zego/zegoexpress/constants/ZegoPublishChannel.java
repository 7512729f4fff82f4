// Stand-in for the ZEGO Express SDK's ZegoPublishChannel (im.zego.zegoexpress, native, not served here): the
// publish channel (the main camera channel or the auxiliary one).
package im.zego.zegoexpress.constants;

public enum ZegoPublishChannel {
    MAIN,
    AUX
}
