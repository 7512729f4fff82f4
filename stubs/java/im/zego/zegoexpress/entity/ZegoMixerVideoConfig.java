// Stand-in for the ZEGO Express SDK's ZegoMixerVideoConfig (im.zego.zegoexpress, native, not served here): the
// picture settings of a mixer task output.
package im.zego.zegoexpress.entity;

public class ZegoMixerVideoConfig {
    public int width = 360;
    public int height = 640;
    public int fps = 15;
    public int bitrate = 600;
}
