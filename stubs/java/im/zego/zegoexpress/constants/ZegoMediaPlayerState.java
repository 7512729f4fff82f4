// Stand-in for the ZEGO Express SDK's ZegoMediaPlayerState (im.zego.zegoexpress, native, not served here): the
// play state of a media player.
package im.zego.zegoexpress.constants;

public enum ZegoMediaPlayerState {
    NO_PLAY,
    PLAYING,
    PAUSING,
    PLAY_ENDED
}
