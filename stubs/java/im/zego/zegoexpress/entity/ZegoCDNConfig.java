// Stand-in for the ZEGO Express SDK's ZegoCDNConfig (im.zego.zegoexpress, native, not served here): the CDN
// address a stream is published to or pulled from.
package im.zego.zegoexpress.entity;

public class ZegoCDNConfig {
    public String url;
}
