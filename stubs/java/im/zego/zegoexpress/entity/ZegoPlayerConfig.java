// Stand-in for the ZEGO Express SDK's ZegoPlayerConfig (im.zego.zegoexpress, native, not served here): how a
// stream is played (resource mode and CDN address).
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamResourceMode;

public class ZegoPlayerConfig {
    public ZegoStreamResourceMode resourceMode = ZegoStreamResourceMode.DEFAULT;
    public ZegoCDNConfig cdnConfig;
}
