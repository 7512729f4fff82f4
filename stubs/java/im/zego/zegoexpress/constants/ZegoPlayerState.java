// Stand-in for the ZEGO Express SDK's ZegoPlayerState (im.zego.zegoexpress, native, not served here): the state of
// a played stream.
package im.zego.zegoexpress.constants;

public enum ZegoPlayerState {
    NO_PLAY,
    PLAY_REQUESTING,
    PLAYING
}
