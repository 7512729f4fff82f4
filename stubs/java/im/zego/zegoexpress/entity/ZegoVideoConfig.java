// Stand-in for the ZEGO Express SDK's ZegoVideoConfig (im.zego.zegoexpress, native, not served here): the capture
// and encoding resolution, frame rate and bitrate of published video.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;

public class ZegoVideoConfig {
    public int captureWidth;
    public int captureHeight;
    public int encodeWidth;
    public int encodeHeight;
    public int fps;
    /** Kbps. */
    public int bitrate;

    /** The engine default, 360p. */
    public ZegoVideoConfig() {
        this(ZegoVideoConfigPreset.PRESET_360P);
    }

    public ZegoVideoConfig(ZegoVideoConfigPreset preset) {
        // Portrait sizes (width x height), 15 fps, with the bitrate rising with the size.
        switch (preset) {
            case PRESET_180P: set(180, 320, 300); break;
            case PRESET_270P: set(270, 480, 400); break;
            case PRESET_540P: set(540, 960, 1200); break;
            case PRESET_720P: set(720, 1280, 1500); break;
            case PRESET_1080P: set(1080, 1920, 3000); break;
            default: set(360, 640, 600); break;
        }
    }

    private void set(int width, int height, int bitrate) {
        captureWidth = encodeWidth = width;
        captureHeight = encodeHeight = height;
        fps = 15;
        this.bitrate = bitrate;
    }
}
