// Stand-in for the ZEGO Express SDK's ZegoVideoMirrorMode (im.zego.zegoexpress, native, not served here): which of
// preview and published video are mirrored.
package im.zego.zegoexpress.constants;

public enum ZegoVideoMirrorMode {
    ONLY_PREVIEW_MIRROR(0),
    BOTH_MIRROR(1),
    NO_MIRROR(2),
    ONLY_PUBLISH_MIRROR(3);

    private final int value;

    ZegoVideoMirrorMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /** The mode with this value; an unknown value gives the default, ONLY_PREVIEW_MIRROR. */
    public static ZegoVideoMirrorMode getZegoVideoMirrorMode(int value) {
        for (ZegoVideoMirrorMode mode : values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        return ONLY_PREVIEW_MIRROR;
    }
}
