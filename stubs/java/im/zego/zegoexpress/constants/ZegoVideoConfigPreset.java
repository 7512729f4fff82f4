// Stand-in for the ZEGO Express SDK's ZegoVideoConfigPreset (im.zego.zegoexpress, native, not served here): the
// video resolution presets, numbered from 180p up.
package im.zego.zegoexpress.constants;

public enum ZegoVideoConfigPreset {
    PRESET_180P(0),
    PRESET_270P(1),
    PRESET_360P(2),
    PRESET_540P(3),
    PRESET_720P(4),
    PRESET_1080P(5);

    private final int value;

    ZegoVideoConfigPreset(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /** The preset with this value; an unknown value gives the engine default, PRESET_360P. */
    public static ZegoVideoConfigPreset getZegoVideoConfigPreset(int value) {
        for (ZegoVideoConfigPreset preset : values()) {
            if (preset.value == value) {
                return preset;
            }
        }
        return PRESET_360P;
    }
}
