// Stand-in for the ZEGO Express SDK's ZegoStreamRelayCDNInfo (im.zego.zegoexpress, native, not served here): the
// state of a stream relayed to a CDN (the app only passes it through).
package im.zego.zegoexpress.entity;

public class ZegoStreamRelayCDNInfo {
}
