// Stand-in for the ZEGO Express SDK's ZegoViewMode (im.zego.zegoexpress, native, not served here): how video is
// fitted into its view.
package im.zego.zegoexpress.constants;

public enum ZegoViewMode {
    ASPECT_FIT,
    ASPECT_FILL,
    SCALE_TO_FILL
}
