// Stand-in for the ZEGO Express SDK's ZegoUpdateType (im.zego.zegoexpress, native, not served here): whether a
// stream or user list update adds or removes entries.
package im.zego.zegoexpress.constants;

public enum ZegoUpdateType {
    ADD(0),
    DELETE(1);

    private final int value;

    ZegoUpdateType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
