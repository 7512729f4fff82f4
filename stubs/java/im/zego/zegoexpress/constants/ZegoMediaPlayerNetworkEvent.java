// Stand-in for the ZEGO Express SDK's ZegoMediaPlayerNetworkEvent (im.zego.zegoexpress, native, not served here):
// network events a media player reports while loading a network resource.
package im.zego.zegoexpress.constants;

public enum ZegoMediaPlayerNetworkEvent {
    BUFFER_BEGIN,
    BUFFER_ENDED
}
